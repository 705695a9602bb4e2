/*
 * Exercises the VIP purchase logic without a page: the view model's goods loading, and the pay
 * plugin's three steps chained in order.
 */
package com.valvovik.base.base.buyvip

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.galdador.xctkgl.App
import com.valvovik.commonbase.plugin.pay.PayException
import injection.SingletonComponentImpl
import injection.ViewModelComponentImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.runBlocking
import loginstate.LoginStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuyVipTest {
    /**
     * A getter, so each use reads the component of the application for the current test run.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl

    @Test
    fun goodsListedWithTheDefaultChosen() {
        val viewModel = ViewModelComponentImpl(component, SavedStateHandle()).hiltViewModelMap[BuyVipViewModel::class.java]!!.get() as BuyVipViewModel
        // loadGoods suspends; runBlocking waits for it. The default choice is the second of the
        // three goods.
        runBlocking { viewModel.loadGoods() }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), viewModel.goodsList.value!!.map { it.group_name })
        assertEquals("年度会员", viewModel.selectedGoods.value!!.group_name)
    }

    /**
     * The steps PayChannelFlow runs for a chosen package: the order is never paid.
     */
    @Test
    fun payForAChoiceStaysUnpaid() {
        val pay = component.payPluginProvider.get()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val error = runCatching {
            // payFlow gets the package name and 6800. Each later step starts from the values the
            // earlier flow emits, collect rethrows the failure, and runCatching captures it.
            runBlocking { pay.payFlow("年度会员", 6800).flatMapConcat { pay.payStep(activity) }.flatMapConcat { pay.payResult() }.collect() }
        }.exceptionOrNull()
        // The exact class is compared, so a subclass of PayException would fail this check.
        assertEquals(PayException::class.java, error!!.javaClass)
        assertEquals("支付未完成", error.message)
        assertNull(LoginStateHolder.userInfo.value)
    }
}
