/*
 * Checks that FragmentAttachActivity builds the fragment named by the fragmentClass extra inside
 * android.R.id.content, passes the path extra on in the fragment's arguments, and gives the
 * fragment a generated Hilt fragment component.
 */
package com.valvovik.base.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import injection.FragmentComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An empty fragment, so the test sees only what the activity supplies.
 */
class HostedFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class FragmentAttachActivityTest {
    @Test
    fun hostsTheNamedFragmentWithItsComponent() {
        val extras = Bundle()
        // The class name is put in as a Serializable String; the activity has to accept it in that
        // form.
        extras.putSerializable("fragmentClass", HostedFragment::class.java.name)
        extras.putString("path", "MyFiles/默认文档")
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as HostedFragment
        assertEquals("MyFiles/默认文档", fragment.requireArguments().getString("path"))
        assertTrue(FragmentComponentManager(fragment).generatedComponent() is FragmentComponentImpl)
    }
}
