package com.galdador.xctkgl.module.base

import androidx.databinding.ViewDataBinding
import com.valvovik.base.base.BaseBindingFragment

/**
 * A binding fragment that names its view model type VM and hands its view model out.
 */
abstract class BaseViewModelFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<VB>() {
    abstract fun getViewModel(): BaseViewModel
}

typealias BaseFragment<VB, VM> = BaseViewModelFragment<VB, VM>
