package com.valvovik.base.data.bean

/**
 * A server answer: its payload is [data].
 */
data class BaseResponse<T>(val data: T)
