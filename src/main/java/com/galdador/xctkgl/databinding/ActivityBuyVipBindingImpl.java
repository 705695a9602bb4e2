/*
 * Implements the buy-VIP binding by mapping layout views into the fields of ActivityBuyVipBinding
 * and tracking changed inputs in a dirty-flag bitmask. Setting vm or page, a change in the
 * observed goods LiveData, or invalidateAll each sets one bit and requests a rebind.
 * executeBindings then takes and clears the mask under the lock and applies only what the bits
 * call for. That means pushing the goods list, the selected-goods map and the page into the
 * RecyclerView. Clicks on the image view go through one callback to page.finishHostActivity.
 */
package com.galdador.xctkgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.InternalClickHandler;
import app.res.ViewIds;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding implements InternalClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings builds; slots 0, 1 and 2 are not listed
     * here and are handled through tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.wechat_pay, 3);
        sViewsWithIds.put(ViewIds.ali_pay, 4);
        sViewsWithIds.put(ViewIds.pay_now, 5);
        sViewsWithIds.put(ViewIds.pay_agreement, 6);
        sViewsWithIds.put(ViewIds.check_vip, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * One click listener whose source id 1 is passed back to _internalCallbackOnClick; it is
     * created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivityBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index (7) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing vm.goodsList; each array index
        // must agree with the id table, for example index 4 is ali_pay and index 3 is wechat_pay.
        super(bindingComponent, root, 1, (android.widget.CheckedTextView) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.CheckedTextView) bindings[6],
                (com.qmuiteam.qmui.layout.QMUIButton) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (android.widget.CheckedTextView) bindings[3]);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new callback.ClickCallback(this, 1);
        // Sets the mask to 0x8 alone, so the first executeBindings both attaches the click
        // listener and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it; 0x8 by itself satisfies both the 0x8 and
            // the 0xf tests in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (26 == variableId) {
            setVm((com.valvovik.base.base.buyvip.BuyVipViewModel) variable);
        } else if (17 == variableId) {
            setPage((com.galdador.xctkgl.module.activity.vip.BuyVipActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valvovik.base.base.buyvip.BuyVipViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 marks vm as changed; notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable com.galdador.xctkgl.module.activity.vip.BuyVipActivity Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the goods LiveData registered in executeBindings, which is the only
                // registration this binding makes, so the cast matches it.
                return onChangeVmGoodsList((androidx.lifecycle.MutableLiveData<java.util.List<com.valvovik.base.data.bean.ChannelGroups>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmGoodsList(androidx.lifecycle.MutableLiveData<java.util.List<com.valvovik.base.data.bean.ChannelGroups>> VmGoodsList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask while holding the lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valvovik.base.data.bean.ChannelGroups> vmGoodsListGetValue = null;
        com.valvovik.base.base.buyvip.BuyVipViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.valvovik.base.data.bean.ChannelGroups>> vmGoodsList = null;
        java.util.Map vmSelectedGoodsByKey = null;
        com.galdador.xctkgl.module.activity.vip.BuyVipActivity page = mPage;

        // Any of the bits 0x1 (goods), 0x2 (vm), 0x4 (page) or 0x8 (full) recomputes the list
        // inputs; with vm null, all of them stay null.
        if ((dirtyFlags & 0xfL) != 0) {


            if (vm != null) {
                // read vm.selectedGoodsByKey
                vmSelectedGoodsByKey = vm.getSelectedGoodsByKey();
                // read vm.goodsList
                vmGoodsList = vm.getGoodsList();
            }
            // Registers slot 0 again on each pass, so swapping the view model moves the observer
            // to the new LiveData; a null value clears the registration.
            updateLiveDataRegistration(0, vmGoodsList);


            if (vmGoodsList != null) {
                // read vm.goodsList.getValue()
                vmGoodsListGetValue = vmGoodsList.getValue();
            }
        }
        // The listener object never changes, so only a full invalidate attaches it, and partial
        // rebinds skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valvovik.base.util.ViewBindingUtils.setOnClick(this.mboundView2, mCallback25);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the list value, the selected map and the page together, so a change to any
            // one of them rebinds the whole item list.
            com.valvovik.base.util.ViewBindingUtils.bindItems(this.recyclerView, app.res.LayoutRes.item_vip_goods, vmGoodsListGetValue, vmSelectedGoodsByKey, page);
        }
    }

    /**
     * sourceId is not checked because this layout has a single click callback; the page is copied
     * to a local so the null check and the call see the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galdador.xctkgl.module.activity.vip.BuyVipActivity page = mPage;


        // callback impl to page.finishHostActivity()
        if (page != null) {
            page.finishHostActivity();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
