package com.valvovik.commonbase.plugin.pay

/**
 * Payment through Alipay.
 */
abstract class AliPayPlugin : PayPlugin()
