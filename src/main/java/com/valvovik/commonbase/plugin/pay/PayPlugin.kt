package com.valvovik.commonbase.plugin.pay

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/**
 * A payment channel, in three steps: [payFlow] places the order for a package, [payStep] hands it to the channel's
 * app, [payResult] answers whether the order is paid.
 */
abstract class PayPlugin {
    abstract fun payFlow(name: String, cents: Int): Flow<Any?>

    abstract fun payStep(activity: Activity): Flow<Any?>

    abstract fun payResult(): Flow<Boolean>
}
