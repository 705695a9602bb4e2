package com.valvovik.base.data.bean

/**
 * One service switch of the server's configuration, e.g. "splash_ad".
 */
data class ServiceConfig(val key_name: String, val is_delivery: Boolean?)
