/*
 * Binds the password-change layout to a ChangePrivacyPasswordFragment page. No fields are
 * observed, so the only binding work is attaching two click listeners on a full rebind. The
 * ImageView click finishes the activity. The confirm click reads the three password fields, stores
 * an error message and editability on the page, and refreshes it. On success it saves a hash of
 * the new password, replaces any earlier dialog with a non-cancelable success dialog, and starts a
 * countdown job tied to the page's lifecycle.
 */
package com.galdador.xctkgl.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.util.ViewBindingUtils
import com.galdador.xctkgl.module.fragment.mine.ChangePrivacyPasswordFragment
import com.galdador.xctkgl.module.fragment.mine.countdownKnowButton
import app.res.LayoutRes
import app.res.ViewIds
import app.util.AppHelper
import callback.ClickCallback
import callback.InternalClickHandler
import kotlinx.coroutines.launch

open class FragmentChangePrivacyPasswordBindingImpl : FragmentChangePrivacyPasswordBinding, InternalClickHandler {

    //--------------------------------------------- Class Variables ---------------------------------------------//
    
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        
        /**
         * Slots 3 to 10 hold views that have ids but no expressions. Slots 0 to 2 are the tagged
         * root, ImageView and confirm button, giving eleven slots in total.
         */
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray().apply {
                put(ViewIds.tv_label_old, 3)
                put(ViewIds.et_old_password, 4)
                put(ViewIds.tv_label_new, 5)
                put(ViewIds.et_new_password, 6)
                put(ViewIds.tv_label_confirm, 7)
                put(ViewIds.et_confirm_password, 8)
                put(ViewIds.layout_error_top, 9)
                put(ViewIds.tv_error_top, 10)
            }
        }
    }
    
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x2. Bits: 0x1 page set, 0x2 full
     * rebind.
     */
    private var mDirtyFlags = -1L
    
    
    private val mCallback26: View.OnClickListener?
    private val mCallback27: View.OnClickListener?
    
    //--------------------------------------------- View Binding Objects ---------------------------------------------//
    
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    
    //--------------------------------------------- Constructors ---------------------------------------------//
    
    constructor(bindingComponent: DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))
    
    /**
     * The 0 passed to super means no observable fields, which matches onFieldChange always
     * returning false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
        : super(bindingComponent, root, 0
            , bindings[2] as TextView
            , bindings[8] as EditText
            , bindings[6] as EditText
            , bindings[4] as EditText
            , bindings[9] as LinearLayout
            , bindings[10] as TextView
            , bindings[7] as TextView
            , bindings[5] as TextView
            , bindings[3] as TextView) {
        btnConfirm.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        setRootTag(root)
        // Ids 2 and 1 select the confirm and ImageView branches of _internalCallbackOnClick; the
        // order of creation does not matter.
        mCallback27 = ClickCallback(this, 2)
        mCallback26 = ClickCallback(this, 1)
        invalidateAll()
    }
    
    //--------------------------------------------- Public Methods ---------------------------------------------//
    
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            17 ->
                setPage(variable as ChangePrivacyPasswordFragment?)
            else ->
                variableSet = false
        }
        return variableSet
    }
    
    /**
     * Only bit 0x1 is set, and executeBindings never tests it. The page is read at click time
     * instead.
     */
    public override fun setPage(Page: ChangePrivacyPasswordFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }
    
    //--------------------------------------------- Methods ---------------------------------------------//
    
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }
    
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Listeners are attached only on a full rebind.
        if ((dirtyFlags and 0x2L) != 0L) {
                // api target 1

                ViewBindingUtils.setOnClick(this.btnConfirm, mCallback27)
                ViewBindingUtils.setOnClick(this.mboundView1, mCallback26)
        }
    }
    // Listener Stub Implementations
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View): Unit  {
        when(sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.requireActivity().finish()
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    // Null editor text becomes an empty string before any check runs.
                    val oldPassword = (page.binding as FragmentChangePrivacyPasswordBinding).etOldPassword.text?.toString().orEmpty()
                    val newPassword = (page.binding as FragmentChangePrivacyPasswordBinding).etNewPassword.text?.toString().orEmpty()
                    val confirmPassword = (page.binding as FragmentChangePrivacyPasswordBinding).etConfirmPassword.text?.toString().orEmpty()

                    // The checks run in order. A failed old-password check gives the first
                    // message. Otherwise, both new entries must pass isSixDigits and be equal to
                    // clear the error, and any other outcome gives the second message. Example: a
                    // correct old password with new 123456 and confirm 123457 gives the second
                    // message.
                    page.errorMessage = if (!page.verifyOldPassword(oldPassword))
                        "原密码输入错误，请重新输入"
                    else if (ChangePrivacyPasswordFragment.isSixDigits(newPassword)
                        && ChangePrivacyPasswordFragment.isSixDigits(confirmPassword)
                        && newPassword == confirmPassword)
                        null
                    else
                        "二次密码不一致，请重新输入"
                    // verifyOldPassword is called a second time here. Editability follows only the
                    // old-password result, so mismatched new entries still leave the fields
                    // editable.
                    page.passwordEditable = page.verifyOldPassword(oldPassword)
                    page.updateUi()

                    // Nothing is saved or shown unless every check above passed.
                    if (page.errorMessage == null) {
                        val context = page.requireContext()
                        val passwordHash = AppHelper.hashPassword(newPassword)
                        // Only the hash is stored, under password_hash. apply writes
                        // asynchronously, so the write may finish after the dialog appears.
                        AppHelper.getPasswordPrefs(context).edit().putString("password_hash", passwordHash).apply()

                        // Any dialog still held in loadingDialog is dismissed before the new one
                        // is shown.
                        val previousDialog = page.loadingDialog
                        if (previousDialog != null) {
                            previousDialog.dismiss()
                        }

                        // success dialog whose "know" button is driven by a countdown job
                        val dialog = AlertDialog.Builder(page.requireContext()).create()
                        val dialogView = page.layoutInflater.inflate(LayoutRes.dialog_change_password_success, null)
                        // The !! throws if the inflated layout has no view with ViewIds.btn_know.
                        val knowButton = dialogView.findViewById<TextView>(ViewIds.btn_know)!!
                        dialog.setView(dialogView)
                        // The dialog cannot be cancelled, so it closes through the know button.
                        // That button cancels the countdown, dismisses and clears the dialog, and
                        // finishes the activity.
                        dialog.setCancelable(false)
                        val window = dialog.window
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent)
                        }
                        knowButton.setOnClickListener {
                            page.pendingJob?.cancel()
                            page.loadingDialog?.dismiss()
                            page.loadingDialog = null
                            page.requireActivity().finish()
                        }
                        dialog.show()
                        // Stored after show, so the know button and a later successful confirm can
                        // dismiss this exact dialog.
                        page.loadingDialog = dialog

                        // Cancelling the previous job before launching a new one keeps at most one
                        // countdown running. lifecycleScope also cancels the new job when the
                        // page's lifecycle is destroyed.
                        val previousJob = page.pendingJob
                        if (previousJob != null) {
                            previousJob.cancel()
                        }
                        page.pendingJob = page.lifecycleScope.launch { countdownKnowButton(knowButton, page) }
                    }
                }
            }
        }
    }
    // Listener Stub Implementations
}
