/*
 * Shows a dialog built from a lazily created DialogConfig, either as a Material bottom sheet or as
 * a plain AppCompat dialog, with content from a layout resource or from a ViewBinding class
 * inflated by reflection. The framework calls onCreateDialog, then onCreateView, then
 * onViewCreated, which hands any binding to onBindingReady. onStart then styles the window each
 * time the fragment starts.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvovik.base.base.DispatchFunction
import com.nopever.viewx.data.DialogConfig

@Suppress("UNCHECKED_CAST")
class ConfigDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set only by the bindingClassName path and cleared in onDismiss.
     */
    var binding: ViewBinding? = null
    /**
     * Built from DispatchFunction on first access, which whichever lifecycle method below runs
     * first will trigger.
     */
    val config: DialogConfig by lazy(DispatchFunction(18, this) as () -> DialogConfig)
    var onDismissListener: (() -> Any?)? = null
    var onBindingReady: ((ViewBinding, ConfigDialogFragment) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (config.bottomStyle) {
            // Once the sheet is shown, its container turns transparent so only the content's own
            // background is visible.
            super.onCreateDialog(savedInstanceState).also {
                (it as BottomSheetDialog).setOnShowListener { _ ->
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        } else {
            AppCompatDialog(requireContext(), theme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return when {
            // A nonzero layoutId takes priority and keeps no binding, so onBindingReady never
            // fires in that case.
            config.layoutId != 0 -> inflater.inflate(config.layoutId, container, false)
            config.bindingClassName != null -> {
                try {
                    val bindingClass = Class.forName(config.bindingClassName!!)
                    // Finds the static inflate(LayoutInflater, ViewGroup, boolean) of a generated
                    // binding class; Boolean::class.java is the primitive type that this signature
                    // needs, and invoke is given a null receiver because the method is static.
                    val inflateMethod = bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java,
                    )

                    val binding = inflateMethod.invoke(null, inflater, container, false) as ViewBinding
                    this.binding = binding
                    binding.root
                } catch (e: Exception) {
                    // Any reflection failure, such as an unknown class name, is printed and leaves
                    // the dialog without a content view.
                    e.printStackTrace()
                    null
                }
            }

            else -> null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            // 设置透明背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Size, gravity, offsets and animations apply only to the plain dialog; the bottom
            // sheet only gets the dim amount.
            if (!config.bottomStyle) {
                val attributes = window.attributes

                val displayMetrics = resources.displayMetrics

                // 设置对话框宽度
                attributes.width = when {
                    // Positive pixels win, then a screen ratio (0.8 on a 1080 px screen gives
                    // 864), else the raw value passes through, so MATCH_PARENT (-1) or
                    // WRAP_CONTENT (-2) still work.
                    config.width > 0 -> config.width
                    config.widthRatio > 0f -> (displayMetrics.widthPixels * config.widthRatio).toInt()
                    else -> config.width
                }
                // 设置对话框高度
                attributes.height = when {
                    // Height uses the same order of precedence, with a fraction of the screen
                    // height as the second choice.
                    config.height > 0 -> config.height
                    config.heightPercent > 0f -> (displayMetrics.heightPixels * config.heightPercent).toInt()
                    else -> config.height
                }

                attributes.alpha = config.alpha // 设置透明度
                attributes.dimAmount = config.dimAmount // 设置背景暗淡程度

                // 处理完全自定义位置模式
                if (config.customPosition) {
                    // 设置窗口重力
                    window.setGravity(config.gravity)

                    // 设置重力
                    attributes.gravity = config.gravity

                    // 设置窗口位置
                    attributes.x = config.offsetX
                    // 计算属性 y 坐标
                    // 窗口偏移量值 = 绝对位置 - 状态栏高度
                    val newY = config.offsetY
                    val context = requireContext()
                    // The status bar height is 0 when the platform dimen is absent; an offsetY of
                    // 300 with a 72 px bar gives a y of 228.
                    val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                    val statusBarHeight = if (statusBarId > 0) {
                        context.resources.getDimensionPixelSize(statusBarId)
                    } else {
                        0
                    }
                    attributes.y = newY - statusBarHeight

                } else {
                    window.setGravity(config.gravity)
                    attributes.gravity = config.gravity
                }
                window.attributes = attributes

                if (config.animationStyle != 0) {
                    window.setWindowAnimations(config.animationStyle)
                }
            } else {
                // 底部样式
                window.setDimAmount(config.dimAmount) // 设置背景暗淡程度
            }
            // Cancel rules are applied only when the dialog has a window.
            isCancelable = config.cancelable
            dialog?.setCanceledOnTouchOutside(config.cancelOnTouchOutside)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentBinding = binding
        if (currentBinding != null) {
            onBindingReady?.invoke(currentBinding, this)
        } else {
            SparseArray<Any?>()
        }
    }
}
