// A stand-in for the Alipay payment plugin (the Alipay SDK is not served): no order is ever paid. The order is placed
// locally, no Alipay app is called, and the result is always "not paid".
package com.valvovik.pay.alipay

import android.app.Activity
import com.valvovik.commonbase.plugin.pay.AliPayPlugin
import com.valvovik.commonbase.plugin.pay.PayException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class AliPayPluginImpl : AliPayPlugin() {
    override fun payFlow(name: String, cents: Int): Flow<Any?> = flowOf(name to cents)

    override fun payStep(activity: Activity): Flow<Any?> = flowOf(Unit)

    override fun payResult(): Flow<Boolean> = flow { throw PayException("支付未完成") }
}
