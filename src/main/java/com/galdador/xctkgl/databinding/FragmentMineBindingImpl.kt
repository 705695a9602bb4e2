/*
 * Binds a profile-style fragment layout to the account state in CommonUtil and to a MineFragment
 * page variable, turning change notifications into bits of a dirty mask that executeBindings
 * consumes on the next rebind. User-info changes, page assignment and a full invalidation each set
 * their own bit; executeBindings snapshots and clears the mask, then refreshes only the view
 * groups whose bits are set. Five views get numbered click callbacks that funnel into
 * _internalCallbackOnClick, which dispatches by id to login, menu actions, activity launches or
 * the password toggle. Six menu rows get cached listener objects pointed at the current page. init
 * must map and untag views, create callbacks, then invalidate everything so the first pass binds
 * all views.
 */
package com.galdador.xctkgl.databinding

import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import callback.InternalClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.Preconditions
import com.hfarl.widget.view.ListMenuItem
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.CommonUtil
import com.valvovik.base.util.FragmentContextUtil
import com.valvovik.base.util.LoginAction
import com.valvovik.base.util.ViewBindingUtils
import com.valvovik.commonbase.bean.MemberUserInfo
import com.nopever.viewx.data.DialogConfig
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.belrenor.util.GeneralUtils
import com.galdador.app.module.activity.password.PasswordActivity
import com.galdador.xctkgl.module.fragment.mine.MineFragment
import com.galdador.xctkgl.module.fragment.mine.MineMenuAction
import com.galdador.xctkgl.view.GradientTextView
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil
import app.util.AppHelper
import app.res.DrawableRes
import app.res.ViewIds
import app.dialog.binding.DialogBinderFactory
import app.ui.getApp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Receives the 19-slot view array produced by mapBindings and hands fixed slots to the base
 * binding as its named views. The 2 is the number of observable local fields: slot 0 for the
 * user-info LiveData and slot 1 for the VIP LiveData, matching the ids handled in onFieldChange.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>,
) : FragmentMineBinding(
    bindingComponent,
    root,
    2,
    bindings[2] as QMUIRadiusImageView?,
    bindings[9] as ImageView?,
    bindings[1] as LinearLayout?,
    bindings[18] as FrameLayout?,
    bindings[17] as QMUIProgressBar?,
    bindings[3] as TextView?,
),
    InternalClickHandler {

    /**
     * Entry point used to inflate-bind: mapBindings walks the root view tree and fills 19 slots,
     * using sViewsWithIds for the two views that carry plain ids rather than binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds),
    )

    /**
     * Listener objects for the six page-driven menu rows, created lazily in executeBindings and
     * reused across rebinds; only their fragment reference is updated when the page changes.
     */
    private var mPageAccountSettingAndroidViewViewOnClickListener: AccountSettingClickListener? = null
    private var mPageCheckVersionAndroidViewViewOnClickListener: EmptyClickListener? = null
    private var mPageContactUsAndroidViewViewOnClickListener: AboutClickListener? = null
    private var mPageFeedbackAndroidViewViewOnClickListener: FeedbackClickListener? = null
    private var mPagePrivacyPolicyAndroidViewViewOnClickListener: MineSecondaryClickListener? = null
    private var mPageUserPolicyAndroidViewViewOnClickListener: MineActionClickListener? = null
    /**
     * Bit mask of pending work: 0x1 user info changed, 0x2 VIP flag changed, 0x4 page set, 0x8
     * full invalidation. Within executeBindings, 0x10/0x20 and 0x40/0x80 mark the not-VIP/VIP and
     * logged-out/logged-in branches. It starts at all bits until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Views reached only through the mapped array, kept so executeBindings and the click wiring
     * can address them directly.
     */
    private val mboundView0: LinearLayout
    private val mboundView10: ListMenuItem
    private val mboundView11: ListMenuItem
    private val mboundView12: ListMenuItem
    private val mboundView13: ListMenuItem
    private val mboundView14: ListMenuItem
    private val mboundView15: ListMenuItem
    private val mboundView16: ListMenuItem
    private val mboundView4: GradientTextView
    private val mboundView5: GradientTextView
    private val mboundView6: GradientTextView
    private val mboundView7: QMUIButton
    private val mboundView8: LinearLayout
    /**
     * Click callbacks carrying the source ids 1 to 5; each forwards to _internalCallbackOnClick
     * with its id, so one dispatcher serves all five views.
     */
    private val mCallback17: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    init {
        // Mapped views carry binding tags only so mapBindings can locate them; clearing the tags
        // leaves the views free for other uses once they are mapped.
        imgAvatar.tag = null
        ivPasswordSwitch.tag = null
        llLogin.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView10 = bindings[10] as ListMenuItem
        mboundView10.tag = null
        mboundView11 = bindings[11] as ListMenuItem
        mboundView11.tag = null
        mboundView12 = bindings[12] as ListMenuItem
        mboundView12.tag = null
        mboundView13 = bindings[13] as ListMenuItem
        mboundView13.tag = null
        mboundView14 = bindings[14] as ListMenuItem
        mboundView14.tag = null
        mboundView15 = bindings[15] as ListMenuItem
        mboundView15.tag = null
        mboundView16 = bindings[16] as ListMenuItem
        mboundView16.tag = null
        mboundView4 = bindings[4] as GradientTextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as GradientTextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as GradientTextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as QMUIButton
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        tvName.tag = null
        // Stores this binding on the root view so the binding can later be looked up from the
        // inflated layout.
        setRootTag(root)
        // Id mapping: 1 login row, 2 mboundView7 button, 3 mboundView8 row, 4 password switch, 5
        // mboundView10 item; the ids are the case labels in _internalCallbackOnClick.
        mCallback17 = ClickCallback(this, 2)
        mCallback19 = ClickCallback(this, 4)
        mCallback20 = ClickCallback(this, 5)
        mCallback16 = ClickCallback(this, 1)
        mCallback18 = ClickCallback(this, 3)
        // Forces the first executeBindings to bind every group, because 0x8 is included in the
        // user-info, VIP and page masks alike.
        invalidateAll()
    }

    /**
     * Reports pending work whenever any bit remains, including the branch bits, so a rebind is
     * pending until executeBindings clears the mask.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than OR-ing, which discards narrower pending bits; they are redundant
            // because 0x8 already selects every group.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Routes LiveData notifications by observer slot: slot 0 is the user-info LiveData and slot 1
     * is the VIP LiveData. Any other slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, other: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeCommonUtilINSTANCEUserInfo(
                    other as MutableLiveData<MemberUserInfo?>?,
                    fieldId
                )
            }

            1 -> {
                return onChangeCommonUtilINSTANCEIsVip(other as LiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeCommonUtilINSTANCEUserInfo(
        CommonUtilINSTANCEUserInfo: MutableLiveData<MemberUserInfo?>?,
        fieldId: Int,
    ): Boolean {
        // Only field id 0, the whole-value notification LiveData observers deliver, marks bit 0x1;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeCommonUtilINSTANCEIsVip(
        CommonUtilINSTANCEIsVip: LiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 17, the page variable, is accepted; any other id returns false so callers
     * can detect an unsupported variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the page and marks bit 0x4 so the next pass rewires only the page-driven listeners.
     */
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // Announces the change to property observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Runs on the rebind pass. Each view group is gated by a mask of the dirty bits it depends on,
     * so cheap partial updates happen when only one source changed.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen under the same lock, so a notification arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val Page: MineFragment? = mPage
        // User-dependent views refresh on a user-info change or a full invalidation: a dirty mask
        // of 0x1 gives 0x1 & 0x9 = 0x1, and 0x4 alone gives 0, which skips this block.
        val userInfoFlags = dirtyFlags and 0x9L
        var userInfo: MemberUserInfo?
        var userInfoHeaderUrl: String?
        var vipEndLong: Long
        if (userInfoFlags != 0L) {
            val CommonUtilINSTANCEUserInfo = CommonUtil.getUserInfo()
            // Re-registers observer slot 0 on whatever LiveData getUserInfo returns now, so later
            // value changes reach onFieldChange with id 0.
            updateLiveDataRegistration(0, CommonUtilINSTANCEUserInfo)
            if (userInfoFlags != 0L) {
                // Records the login state as a branch bit, 0x80 when logged in and 0x40 otherwise,
                // which later gates use of the nickname.
                if (CommonUtil.isLogin()) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            // A null LiveData or null value leaves the avatar URL null and the expiry time 0,
            // which the avatar and date code below treat as defaults.
            userInfo = CommonUtilINSTANCEUserInfo?.value
            if (userInfo != null) {
                userInfoHeaderUrl = userInfo.avatar
                vipEndLong = userInfo.memberExpireTimeInLong
            } else {
                vipEndLong = 0L
                userInfoHeaderUrl = null
            }
        } else {
            vipEndLong = 0L
            userInfo = null
            userInfoHeaderUrl = null
        }
        // VIP-dependent branch bits are computed only on a full invalidation, because the mask is
        // 0x8 alone.
        val vipFlags = dirtyFlags and 0x8L
        if (vipFlags != 0L) {
            if (vipFlags != 0L) {
                dirtyFlags =
                    if (ViewDataBinding.safeUnbox(CommonUtil.isVipDelegate.value.value)) {
                        dirtyFlags or 0x20L
                    } else {
                        dirtyFlags or 0x10L
                    }
            }
        }
        // Listener rewiring runs when the page was set or everything was invalidated: 0x4 & 0xC =
        // 0x4 and 0x8 & 0xC = 0x8; a user-info-only mask of 0x1 gives 0.
        val pageFlags = dirtyFlags and 0xCL
        var mPagePrivacyPolicyAndroidViewViewOnClickListener: MineSecondaryClickListener?
        var mPageFeedbackAndroidViewViewOnClickListener: FeedbackClickListener?
        var mPageUserPolicyAndroidViewViewOnClickListener: MineActionClickListener?
        var mPageContactUsAndroidViewViewOnClickListener: AboutClickListener?
        var mPageAccountSettingAndroidViewViewOnClickListener: AccountSettingClickListener?
        var mPageCheckVersionAndroidViewViewOnClickListener: EmptyClickListener?
        if (pageFlags != 0L && Page != null) {
            // Each listener is created once, then reused, with only its fragment field pointed at
            // the current page.
            mPagePrivacyPolicyAndroidViewViewOnClickListener =
                this.mPagePrivacyPolicyAndroidViewViewOnClickListener
            if (mPagePrivacyPolicyAndroidViewViewOnClickListener == null) {
                mPagePrivacyPolicyAndroidViewViewOnClickListener = MineSecondaryClickListener()
                this.mPagePrivacyPolicyAndroidViewViewOnClickListener =
                    mPagePrivacyPolicyAndroidViewViewOnClickListener
            }
            mPagePrivacyPolicyAndroidViewViewOnClickListener.fragment = Page
            mPageFeedbackAndroidViewViewOnClickListener =
                this.mPageFeedbackAndroidViewViewOnClickListener
            if (mPageFeedbackAndroidViewViewOnClickListener == null) {
                mPageFeedbackAndroidViewViewOnClickListener = FeedbackClickListener()
                this.mPageFeedbackAndroidViewViewOnClickListener =
                    mPageFeedbackAndroidViewViewOnClickListener
            }
            mPageFeedbackAndroidViewViewOnClickListener.fragment = Page
            mPageUserPolicyAndroidViewViewOnClickListener =
                this.mPageUserPolicyAndroidViewViewOnClickListener
            if (mPageUserPolicyAndroidViewViewOnClickListener == null) {
                mPageUserPolicyAndroidViewViewOnClickListener = MineActionClickListener()
                this.mPageUserPolicyAndroidViewViewOnClickListener =
                    mPageUserPolicyAndroidViewViewOnClickListener
            }
            mPageUserPolicyAndroidViewViewOnClickListener.fragment = Page
            mPageContactUsAndroidViewViewOnClickListener =
                this.mPageContactUsAndroidViewViewOnClickListener
            if (mPageContactUsAndroidViewViewOnClickListener == null) {
                mPageContactUsAndroidViewViewOnClickListener = AboutClickListener()
                this.mPageContactUsAndroidViewViewOnClickListener =
                    mPageContactUsAndroidViewViewOnClickListener
            }
            mPageContactUsAndroidViewViewOnClickListener.fragment = Page
            mPageAccountSettingAndroidViewViewOnClickListener =
                this.mPageAccountSettingAndroidViewViewOnClickListener
            if (mPageAccountSettingAndroidViewViewOnClickListener == null) {
                mPageAccountSettingAndroidViewViewOnClickListener = AccountSettingClickListener()
                this.mPageAccountSettingAndroidViewViewOnClickListener =
                    mPageAccountSettingAndroidViewViewOnClickListener
            }
            mPageAccountSettingAndroidViewViewOnClickListener.fragment = Page
            mPageCheckVersionAndroidViewViewOnClickListener =
                this.mPageCheckVersionAndroidViewViewOnClickListener
            if (mPageCheckVersionAndroidViewViewOnClickListener == null) {
                mPageCheckVersionAndroidViewViewOnClickListener = EmptyClickListener()
                this.mPageCheckVersionAndroidViewViewOnClickListener =
                    mPageCheckVersionAndroidViewViewOnClickListener
            }
            mPageCheckVersionAndroidViewViewOnClickListener.fragment = Page
        } else {
            // With no page, or no page bit set, all six locals stay null; if the page bit was set,
            // the rows below then receive null listeners.
            mPageAccountSettingAndroidViewViewOnClickListener = null
            mPageCheckVersionAndroidViewViewOnClickListener = null
            mPageUserPolicyAndroidViewViewOnClickListener = null
            mPageContactUsAndroidViewViewOnClickListener = null
            mPagePrivacyPolicyAndroidViewViewOnClickListener = null
            mPageFeedbackAndroidViewViewOnClickListener = null
        }
        // The nickname is read only when the logged-in bit 0x80 was set above, so a logged-out
        // user never shows a stale nickname.
        var userInfoNickname: String? =
            if ((0x80L and dirtyFlags) != 0L && userInfo != null) userInfo.nickname else null
        // Name, avatar and expiry date share the user-info gate. When it is off, the nickname is
        // nulled but also never applied, because the block below uses the same gate.
        val loginFlags = 0x9L and dirtyFlags
        if (loginFlags != 0L) {
            if (!CommonUtil.isLogin()) {
                // When logged out, the name view shows this fixed prompt literal instead of a
                // nickname.
                userInfoNickname = "请登录"
            }
        } else {
            userInfoNickname = null
        }
        // Avatar, expiry date and name refresh together on the same gate as the user-info read
        // above.
        if (loginFlags != 0L) {
            val imgAvatar: QMUIRadiusImageView = this.imgAvatar
            val drawable: Drawable? =
                AppCompatResources.getDrawable(imgAvatar.context, DrawableRes.ic_avatar)
            // A null or empty URL skips Glide entirely and shows the default avatar drawable
            // directly.
            if (userInfoHeaderUrl != null && userInfoHeaderUrl.length != 0) {
                val options = RequestOptions()
                // The default avatar doubles as placeholder and error image. If it fails to load,
                // the request runs with no fallback image.
                if (drawable != null) {
                    options.placeholder(drawable)
                    options.error(drawable)
                }
                val context: Context = imgAvatar.context
                // Throws NullPointerException with this message when the view has no context,
                // before any Glide request starts.
                Preconditions.checkNotNull(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                // Gets a request manager tied to the view's context, then loads the URL into the
                // avatar with the options above.
                Glide.get(context).requestManagerRetriever.get(context)
                    .load(userInfoHeaderUrl)
                    .apply(options)
                    .into(imgAvatar)
            } else {
                imgAvatar.setImageDrawable(drawable)
            }
            val mboundView6: TextView = this.mboundView6
            val vipEnd: Long = vipEndLong
            // The Long is formatted as epoch milliseconds in the Chinese locale, with literal text
            // in the pattern. An expiry of 0 from a missing user formats as the epoch date.
            mboundView6.text =
                SimpleDateFormat("会员到期日:yyyy年MM月dd日", Locale.CHINA).format(vipEnd)
            // The binding adapter sets the text; a null nickname comes through as null text.
            TextViewBindingAdapter.setText(tvName, userInfoNickname)
        }
        // The fixed click callbacks and VIP-dependent views are bound only on a full invalidation,
        // since their gate is bit 0x8.
        if ((dirtyFlags and 0x8L) != 0L) {
            ViewBindingUtils.setOnClick(ivPasswordSwitch, mCallback19)
            ViewBindingUtils.setOnClick(llLogin, mCallback16)
            ViewBindingUtils.setOnClick(mboundView10, mCallback20)
            val mboundView4: GradientTextView = this.mboundView4
            // safeUnbox turns a null Boolean into false, so an unset VIP value selects the non-VIP
            // label.
            val isVipDelegate = CommonUtil.isVipDelegate
            TextViewBindingAdapter.setText(
                mboundView4,
                if (ViewDataBinding.safeUnbox(isVipDelegate.value.value)) {
                    "\u5c0a\u656c\u4f1a\u5458\u60a8\u597d\uff1a"
                } else {
                    "\u5f00\u901a\u4f1a\u5458"
                }
            )
            // mboundView5 and the button are visible only for non-VIP users and the expiry date
            // only for VIP users, so exactly one of those states shows.
            ViewBindingUtils.setVisible(
                mboundView5,
                ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isVipDelegate.value.value))
            )
            ViewBindingUtils.setVisible(
                this.mboundView6,
                ViewDataBinding.safeUnbox(isVipDelegate.value.value)
            )
            ViewBindingUtils.setOnClick(mboundView7, mCallback17)
            ViewBindingUtils.setVisible(
                mboundView7,
                ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isVipDelegate.value.value))
            )
            ViewBindingUtils.setOnClick(mboundView8, mCallback18)
        }
        // Applies the page listeners computed above; these six rows are the only views whose
        // clicks go straight to the page listener objects.
        if (pageFlags != 0L) {
            ViewBindingUtils.setOnClick(mboundView11, mPageContactUsAndroidViewViewOnClickListener)
            ViewBindingUtils.setOnClick(mboundView12, mPageFeedbackAndroidViewViewOnClickListener)
            ViewBindingUtils.setOnClick(mboundView13, mPagePrivacyPolicyAndroidViewViewOnClickListener)
            ViewBindingUtils.setOnClick(mboundView14, mPageUserPolicyAndroidViewViewOnClickListener)
            ViewBindingUtils.setOnClick(mboundView15, mPageAccountSettingAndroidViewViewOnClickListener)
            ViewBindingUtils.setOnClick(mboundView16, mPageCheckVersionAndroidViewViewOnClickListener)
        }
    }

    /**
     * Single dispatcher for the five numbered callbacks. Each branch reads the page at click time
     * and does nothing if no page is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                // Login row: starts the login flow only when logged out; a click while logged in
                // does nothing.
                if (this.mPage != null && !CommonUtil.isLogin()) {
                    CommonUtil.runWithLogin(LoginAction(8))
                }
            }

            2 -> {
                val mPage: MineFragment? = this.mPage
                if (mPage != null) {
                    // mboundView7 click: the menu action with code 0 runs through runWithLogin.
                    CommonUtil.runWithLogin(
                        MineMenuAction(mPage, 0)
                    )
                }
            }

            3 -> {
                val mPage: Fragment? = this.mPage
                if (mPage != null) {
                    // mboundView8 click: opens the generic host activity and names the fragment it
                    // should display through the fragmentClass extra.
                    val context: Context = FragmentContextUtil.contextOf(mPage)
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "fragmentClass",
                        "com.galdador.xctkgl.module.fragment.mine.RecycleBinFragment"
                    )
                    intent.putExtras(bundle)
                    mPage.startActivity(intent, null)
                }
            }

            4 -> {
                val mPage: MineFragment? = this.mPage
                if (mPage != null) {
                    val context: Context = mPage.requireContext()
                    // Password switch toggle, driven by the enabled flag and whether a stored hash
                    // exists: enabled with hash asks for verification, enabled without hash turns
                    // off, disabled with hash turns on, disabled without hash offers setup.
                    val enabled: Boolean =
                        AppHelper.getPasswordPrefs(context).getBoolean(
                            "password_enabled",
                            false
                        )
                    if (enabled) {
                        val hashContext: Context = mPage.requireContext()
                        val hash: String? =
                            AppHelper.getPasswordPrefs(hashContext).getString(
                                "password_hash",
                                null
                            )
                        if (hash != null) {
                            val intent = Intent(mPage.requireContext(), PasswordActivity::class.java)
                            intent.putExtra("extra_mode", "VERIFY")
                            // Request code 1002 identifies this verification launch when the
                            // result comes back to the page.
                            mPage.startActivityForResult(intent, 1002)
                        } else {
                            // The flag is on but no hash is stored, so the flag is cleared, the
                            // switch redrawn and a fixed toast shown.
                            AppHelper.setPasswordEnabled(mPage.requireContext(), false)
                            mPage.refreshPasswordSwitch()
                            ToastUtil.showToast(
                                mPage,
                                "\u5df2\u5173\u95ed\u79c1\u5bc6\u6587\u6863\u5bc6\u7801"
                            )
                        }
                    } else {
                        val hashContext: Context = mPage.requireContext()
                        val hash0: String? =
                            AppHelper.getPasswordPrefs(hashContext).getString(
                                "password_hash",
                                null
                            )
                        if (hash0 != null) {
                            // A hash already exists, so enabling needs no new password: set the
                            // flag, redraw the switch and show a fixed toast.
                            AppHelper.setPasswordEnabled(mPage.requireContext(), true)
                            mPage.refreshPasswordSwitch()
                            ToastUtil.showToast(
                                mPage,
                                "\u5df2\u5f00\u542f\u79c1\u5bc6\u6587\u6863\u5bc6\u7801"
                            )
                        } else {
                            // No password set yet: ask whether to go and set one
                            val activity: FragmentActivity = mPage.requireActivity()
                            val onClickConfirm = MineMenuAction(mPage, 1)
                            // The tip dialog is configured from a binding class, a message and a
                            // confirm action; the confirm action is the page's menu action with
                            // code 1.
                            val tipListener = DialogBinderFactory(
                                1,
                                "\u79c1\u5bc6\u6587\u6863\u5bc6\u7801\u672a\u8bbe\u7f6e\uff0c\u662f\u5426\u524d\u5f80\u8bbe\u7f6e\uff1f",
                                onClickConfirm
                            )
                            val manager: FragmentManager = ToastUtil.fragmentManagerOf(activity)
                            val config: DialogConfig = GeneralUtils.createDialogConfig(
                                manager,
                                "fragmentManager",
                                DialogTipBinding::class.java,
                                "clazz"
                            )
                            config.bindingClassName = DialogTipBinding::class.java.name
                            // The dialog width is set to 0.8 of the available width, a fraction
                            // rather than a pixel size.
                            config.widthRatio = 0.8f
                            val bindCallback = FileDialogCallback(4, tipListener)
                            // The tag used for the dialog transaction is derived from the config.
                            val tag: String = GeneralUtils.currentTimeString(config, "config")
                            val tipDialog = ConfigDialogFragment()
                            GeneralUtils.setDialogArguments("dialog_config", config, tipDialog)
                            // The binding-ready callback wires the tip listener into the dialog's
                            // views once they exist, and no dismiss handler is set.
                            tipDialog.onBindingReady = bindCallback
                            tipDialog.onDismissListener = null
                            // Showing can throw, for example if the fragment manager is no longer
                            // usable; the exception is printed and the click ends without a
                            // dialog.
                            try {
                                tipDialog.show(manager, tag)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            5 -> {
                val mPage: Fragment? = this.mPage
                if (mPage != null) {
                    // An interstitial ad is requested before the host activity opens the
                    // password-change fragment.
                    getApp().iAdConfig.showInterstitial(mPage, "inters_ad_page")
                    val context: Context = FragmentContextUtil.contextOf(mPage)
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "fragmentClass",
                        "com.galdador.xctkgl.module.fragment.mine.ChangePrivacyPasswordFragment"
                    )
                    intent.putExtras(bundle)
                    mPage.startActivity(intent, null)
                }
            }
        }
    }

    companion object {
        /**
         * The layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Two views have plain ids rather than binding tags; this map places them in slots 17
            // and 18, which the constructor passes on as the progress bar and native ad container.
            sViewsWithIds.put(ViewIds.progress_bar, 17)
            sViewsWithIds.put(ViewIds.native_ad_view, 18)
        }
    }
}
