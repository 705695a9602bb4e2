package com.valvovik.commonbase.plugin.pay

/**
 * Payment through WeChat.
 */
abstract class WechatPayPlugin : PayPlugin()
