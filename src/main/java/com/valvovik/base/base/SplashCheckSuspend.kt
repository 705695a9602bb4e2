/*
 * Launches callState for this activity as a child coroutine of the given producer scope.
 */
package com.valvovik.base.base

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * 在闪屏页的数据流中启动状态处理
 */
fun BaseSplashActivity.SplashCheckSuspend(scope: ProducerScope<Int>) =
    scope.launch {
        callState(this@SplashCheckSuspend)
    }
