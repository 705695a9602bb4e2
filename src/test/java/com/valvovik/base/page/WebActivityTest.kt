/*
 * Hosts WebActivity through FragmentAttachActivity with the url extra built by
 * AgreementPages.urlOf. Through the WebView's shadow, it checks that the page for SECONDARY loads
 * from the app's asset folder.
 */
package com.valvovik.base.page

import android.content.Intent
import android.webkit.WebView
import com.valvovik.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun loadsTheAgreementFromTheAppAssets() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", WebActivity::class.java.name)
            .putExtra("url", AgreementPages.urlOf(AgreementPages.SECONDARY))
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        // The fragment's root view must itself be the WebView, or the cast fails.
        val web = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView() as WebView
        assertEquals("file:///android_asset/agreement/privacy.html", shadowOf(web).lastLoadedUrl)
    }
}
