package com.galdador.xctkgl.module.fragment.mine

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import callback.CallbackFunction

import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.layout.QMUILayoutHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.s_2
import com.qmuiteam.qmui.widget.dialog.u
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.galdador.xctkgl.core.util.FileActionUtils
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listener.RequestCallback

/**
 * Runs one of three actions chosen by kind: 0 removes recycle-bin entries, 1 starts an upload,
 * anything else runs an action behind the storage permission. The fragment and payload casts throw
 * ClassCastException if their types don't match kind.
 */
class MineActionFunction(
    val fragment: Fragment,
    val payload: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = fragment as RecycleBinFragment
                val entities = payload as List<RecycleBinEntity>
                val viewModel = fragment.viewModel
                // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when
                // the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    entities.forEach {
                        FileActionUtils.deleteFiles(
                            it.path
                        )
                        // The row is removed only after deleteFiles returns for the same path. If
                        // deleteFiles throws, the loop stops and the remaining entries keep their
                        // rows.
                        viewModel.repository.deleteRecycleBinFiles(it)
                    }
                }
            }

            1 -> {
                (fragment as UploadDocFragment).viewModel.moveToRecycleBin(payload as List<com.galdador.xctkgl.data.bean.FileInfo>)
            }

            else -> {
                val fragment = fragment
                val context = fragment.requireContext()
                // This is the single permission that is checked here and requested below.
                val permissions = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                val action = payload as () -> Unit
                // onGranted wraps the caller's action. onDenied gets the permission list and
                // context.
                val onGranted = CallbackFunction(5, action, fragment)
                val onDenied = CallbackFunction(6, permissions, context)
                val message = "存储权限说明：\n导入文件需要申请存储权限，拒绝后将无法使用此功能"
                if (XXPermissions.isGranted(context, permissions)) {
                    // When the permission is already held, the request and dialog are skipped. The
                    // call uses the same (permissions, allGranted) shape as a granted result, and
                    // toMutableList passes a new list, not the shared one.
                    onGranted.invoke(permissions.toMutableList(), true)
                } else {
                    // Build the explanation dialog shown while the system permission request is open
                    val builder: com.qmuiteam.qmui.widget.dialog.q = com.qmuiteam.qmui.widget.dialog.n_2()
                    builder.f = ArrayList()
                    builder.g = 0.75f
                    builder.a = context
                    // The explanation is used as the dialog title, so the title view below is
                    // always created.
                    builder.c = message + context.getString(R.string.qmui_tool_fixellipsize)
                    val dialog = QMUIDialog(builder.a, R.style.QMUI_Dialog)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    builder.b = dialog
                    val dialogContext = dialog.context
                    val dialogView = u(dialogContext)
                    dialogView.background =
                        QMUIResHelper.getAttrDrawable(dialogContext, R.attr.qmui_skin_support_dialog_bg)
                    dialogView.setRadius(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_radius))
                    // The skin builder is pooled. It is released straight after setSkinValue and
                    // must not be touched afterwards.
                    val backgroundSkin = QMUISkinValueBuilder.acquire()
                    backgroundSkin.background(R.attr.qmui_skin_support_dialog_bg)
                    QMUISkinHelper.setSkinValue(dialogView, backgroundSkin)
                    QMUISkinValueBuilder.release(backgroundSkin)
                    builder.e = dialogView
                    val contentView = builder.e
                    // -2 is WRAP_CONTENT
                    val rootParams = FrameLayout.LayoutParams(-2, -2)
                    val rootLayout = s_2(dialogContext)
                    rootLayout.w = false
                    rootLayout.x = 0.75f
                    rootLayout.y = false
                    rootLayout.A = 0
                    rootLayout.q = contentView
                    rootLayout.r = rootParams
                    rootLayout.addView(contentView, rootParams)
                    rootLayout.s = QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_min_width)
                    rootLayout.t = QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_max_width)
                    rootLayout.u = QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_inset_hor)
                    rootLayout.v = QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_inset_ver)
                    rootLayout.id = R.id.qmui_dialog_root_layout
                    builder.d = rootLayout
                    rootLayout.setCheckKeyboardOverlay(false)
                    builder.d.setOverlayOccurInMeasureCallback(com.qmuiteam.qmui.widget.dialog.o(builder))
                    builder.d.setMaxPercent(builder.g)
                    builder.e = builder.d.dialogView
                    builder.e.setOnDecorationListener(null)

                    val title = builder.c
                    val titleView: QMUISpanTouchFixTextView? = if (title != null && title.length != 0) {
                        val textView = QMUISpanTouchFixTextView(dialogContext)
                        textView.id = R.id.qmui_dialog_title_id
                        textView.text = builder.c
                        QMUIResHelper.assignTextViewWithAttr(textView, R.attr.qmui_dialog_title_style)
                        val titleSkin = QMUISkinValueBuilder.acquire()
                        titleSkin.textColor(R.attr.qmui_skin_support_dialog_title_text_color)
                        QMUISkinHelper.setSkinValue(textView, titleSkin)
                        QMUISkinValueBuilder.release(titleSkin)
                        textView
                    } else {
                        null
                    }
                    if (titleView != null) {
                        // The TypedArray must be recycled once read. indexCount only covers
                        // attributes that the style actually sets.
                        val array = dialogContext.obtainStyledAttributes(
                            null, R.styleable.QMUIDialogTitleTvCustomDef,
                            R.attr.qmui_dialog_title_style, 0
                        )
                        val indexCount = array.indexCount
                        for (i in 0 until indexCount) {
                            val index = array.getIndex(i)
                            if (index == R.styleable.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent) {
                                titleView.setPadding(
                                    titleView.paddingLeft, titleView.paddingTop, titleView.paddingRight,
                                    array.getDimensionPixelSize(index, titleView.paddingBottom)
                                )
                            }
                        }
                        array.recycle()
                    }

                    val actions = builder.f
                    val size = actions.size
                    // builder.f was set to an empty list above, so size is 0 here. This branch is
                    // skipped and actionLayout stays null.
                    val actionLayout: QMUILinearLayout? = if (size > 0) {
                        val array = dialogContext.obtainStyledAttributes(
                            null,
                            R.styleable.QMUIDialogActionContainerCustomDef, R.attr.qmui_dialog_action_container_style,
                            0
                        )
                        val indexCount = array.indexCount
                        var spaceIndex = 0
                        var justifyContent = 1
                        for (i in 0 until indexCount) {
                            val index = array.getIndex(i)
                            if (index
                                == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content
                            ) {
                                justifyContent = array.getInteger(index, justifyContent)
                            } else if (index
                                == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index
                            ) {
                                spaceIndex = array.getInteger(index, 0)
                            } else if (index == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_space) {
                                array.getDimensionPixelSize(index, 0)
                            } else if (index == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_height) {
                                array.getDimensionPixelSize(index, 0)
                            }
                        }
                        array.recycle()
                        // justifyContent picks where the flexible Space goes. 0 puts it after the
                        // last action (spaceIndex = size), 1 puts it before the first (0), and 3
                        // keeps the styled custom index. Any other value disables it (-1). With 2
                        // actions and justifyContent 0, spaceIndex becomes 2.
                        if (justifyContent == 0) {
                            spaceIndex = size
                        } else if (justifyContent == 1) {
                            spaceIndex = 0
                        } else if (justifyContent != 3) {
                            spaceIndex = -1
                        }
                        val containerStyle = R.attr.qmui_dialog_action_container_style
                        val layout = QMUILinearLayout(dialogContext, null, containerStyle)
                        layout.r = QMUILayoutHelper(dialogContext, null, containerStyle, layout)
                        layout.setChangeAlphaWhenPress(false)
                        layout.setChangeAlphaWhenDisable(false)
                        layout.id = R.id.qmui_dialog_operator_layout_id
                        // 0 is LinearLayout.HORIZONTAL.
                        layout.orientation = 0
                        val separatorSkin = QMUISkinValueBuilder.acquire()
                        val separatorColor = R.attr.qmui_skin_support_dialog_action_container_separator_color
                        separatorSkin.a.put("topSeparator", separatorColor.toString())
                        QMUISkinHelper.setSkinValue(layout, separatorSkin)
                        QMUISkinValueBuilder.release(separatorSkin)
                        if (size > 0) {
                            if (spaceIndex == 0) {
                                val space = Space(dialogContext)
                                val spaceParams = LinearLayout.LayoutParams(0, 0)
                                spaceParams.weight = 1.0f
                                space.layoutParams = spaceParams
                                layout.addView(space)
                            }
                            actions[0].javaClass
                            throw ClassCastException()
                        }
                        if (spaceIndex == size) {
                            val space = Space(dialogContext)
                            val spaceParams = LinearLayout.LayoutParams(0, 0)
                            spaceParams.weight = 1.0f
                            space.layoutParams = spaceParams
                            layout.addView(space)
                        }
                        layout.addOnLayoutChangeListener(com.qmuiteam.qmui.widget.dialog.p_2(builder, layout))
                        layout
                    } else {
                        null
                    }

                    val titleId = R.id.qmui_dialog_title_id
                    if (titleView != null && titleView.id == -1) {
                        titleView.id = titleId
                    }
                    val operatorLayoutId = R.id.qmui_dialog_operator_layout_id
                    if (actionLayout != null && actionLayout.id == -1) {
                        actionLayout.id = operatorLayoutId
                    }
                    if (titleView != null) {
                        // Width 0 is MATCH_CONSTRAINT, so the view spans between the parent edges.
                        // Height -2 is WRAP_CONTENT.
                        val titleParams = ConstraintLayout.LayoutParams(0, -2)
                        // 0 is ConstraintLayout PARENT_ID.
                        titleParams.leftToLeft = 0
                        titleParams.rightToRight = 0
                        titleParams.topToTop = 0
                        // 2 is CHAIN_PACKED. When both views exist, the title and action bar link
                        // to each other and form one packed vertical chain.
                        titleParams.verticalChainStyle = 2
                        if (actionLayout != null) {
                            titleParams.bottomToTop = actionLayout.id
                        } else {
                            titleParams.bottomToBottom = 0
                        }
                        builder.e.addView(titleView, titleParams)
                    }
                    if (actionLayout != null) {
                        val actionParams = ConstraintLayout.LayoutParams(0, -2)
                        actionParams.leftToLeft = 0
                        actionParams.rightToRight = 0
                        actionParams.bottomToBottom = 0
                        actionParams.verticalChainStyle = 2
                        if (titleView != null) {
                            actionParams.topToBottom = titleView.id
                        } else {
                            actionParams.topToTop = 0
                        }
                        builder.e.addView(actionLayout, actionParams)
                    }
                    builder.b.addContentView(builder.d, ViewGroup.LayoutParams(-2, -2))
                    builder.b.setCancelable(true)
                    builder.b.setCanceledOnTouchOutside(true)
                    builder.b.c(null)
                    val permissionDialog = builder.b
                    // These override the cancelable flags set earlier. The explanation dialog
                    // can't be dismissed by back or an outside touch while the request is pending.
                    permissionDialog.setCancelable(false)
                    permissionDialog.setCanceledOnTouchOutside(false)
                    // The dialog is shown before the request starts. It is handed to
                    // RequestCallback together with both callbacks.
                    permissionDialog.show()
                    val window = permissionDialog.window
                    if (window != null) {
                        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL
                        window.setGravity(49)
                    }
                    XXPermissions.with(context).permission(permissions)
                        .request(RequestCallback(7, permissionDialog, onGranted, onDenied))
                }
            }
        }
    }
}
