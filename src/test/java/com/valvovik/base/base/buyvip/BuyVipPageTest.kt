/*
 * Builds the VIP page by class name in FragmentAttachActivity and checks it through its views. The
 * checks cover the goods list, which pay options are shown, the agreement sheet that appears when
 * paying without the agreement ticked, and the outcome of paying for a chosen package. page()
 * reaches the fragment's view model so a test can clear or read the chosen goods.
 */
package com.valvovik.base.base.buyvip

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.R
import com.valvovik.base.base.FragmentAttachActivity
import loginstate.LoginStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The VIP page as the Mine tab opens it: by class name in FragmentAttachActivity. */
@RunWith(RobolectricTestRunner::class)
class BuyVipPageTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): FragmentAttachActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", "com.galdador.xctkgl.module.activity.vip.BuyVipActivity")
        // Idles after setup, so work posted while the page was created has run before any check.
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun page(activity: FragmentAttachActivity) =
        activity.supportFragmentManager.findFragmentById(android.R.id.content) as BaseBuyVipFragment<*, *>

    @Test
    fun goodsListedAndPayWithoutChoiceAsksForOne() {
        val activity = open()
        val goods = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        // Three goods are listed; Ali pay is shown and WeChat pay is hidden.
        assertEquals(3, goods.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.ali_pay).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.wechat_pay).visibility)

        // Clearing the default choice makes pay_now reach the missing-choice check. The agreement
        // is still unticked, so the sheet's confirm first ticks it, and then the toast asks for a
        // package.
        page(activity).getBuyVipViewModel().selectedGoods.value = null
        activity.requireViewById<View>(R.id.pay_now).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm)!!.performClick()
        idle()
        assertTrue(activity.requireViewById<CheckedTextView>(R.id.pay_agreement).isChecked)
        assertEquals("请先选择会员套餐", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun payForAChosenPackageStaysUnpaid() {
        val activity = open()
        val goods = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        // The list needs a measure and layout pass before it creates item views. AT_MOST 1920 lets
        // it take its content height, after which the first child, 月度会员, can be clicked.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        goods.layout(0, 0, 1080, goods.measuredHeight)
        goods.getChildAt(0).performClick()
        assertEquals("月度会员", page(activity).getBuyVipViewModel().selectedGoods.value!!.group_name)

        // Ticking the box directly means no agreement sheet comes between the tap and the payment.
        activity.requireViewById<CheckedTextView>(R.id.pay_agreement).isChecked = true
        activity.requireViewById<View>(R.id.pay_now).performClick()
        idle()
        // Payment never completes: the toast reports it, no user info is set, and the page stays
        // open.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertNull(LoginStateHolder.userInfo.value)
        assertFalse(activity.isFinishing)
    }
}
