package com.bytedance.android.push.permission.boot.custom.dialog.business

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.bytedance.android.push.permission.boot.component.BusinessTstSysActivity
import com.bytedance.android.push.permission.boot.listener.IAddButtonViewResultCallback
import com.bytedance.android.push.permission.boot.utils.OriginUtils
import com.bytedance.common.push.ActivityLifecycleObserver
import com.bytedance.push.helper.PushUiResourceHelper
import com.bytedance.push.settings.permission.boot.ItemBusinessCustomSysDialogConfig
import com.bytedance.push.utils.DoubleReflectUtils
import com.bytedance.push.utils.Logger
import com.bytedance.push.utils.SystemUtils
import com.ss.android.message.util.DpUtils

/**
 * Vivo originOs 设备定制化权限弹窗
 */
class OriginOsCustomPermissionDialogAbility : AbsBusinessCustomPermissionDialogAbility() {
    private val logTag = "OriginOsCustomPermissionDialogAbility"
    // 弹窗体回调是否已经完成
    private var callbackDelivered = false
    override fun getLogTag(): String {
        return logTag
    }

    override fun getDialogName(): String {
        return "vv"
    }

    override fun isAllowed(): Boolean {
        return false
    }

    override fun showCustomDialogView(finallyDialogView: View) {
        when {
            !OriginUtils.isBetweenAndroid11And12L() -> {
                super.showCustomDialogView(finallyDialogView)
            }
            itemConfig.backgroundColor == ItemBusinessCustomSysDialogConfig.ITEM_LIMIT -> {
                BusinessTstSysActivity.getCurrentActivity()?.let {
                    val buildViewResource = buildViewResource(finallyDialogView)
                    //添加弹窗体
                    addToActivityWindow(it, buildViewResource.mainWindowView)
                    //记录添加的window弹窗
                    addedViews.add(buildViewResource.mainWindowView.view)
                }
            }
        }
    }

    override fun isAvailable(context: Context?): String {
        Logger.d(logTag, "[isAvailable]mAvailable:$mAvailable")
        val superAvailable = super.checkAvailability(context)
        if (!TextUtils.equals(superAvailable, "1")) {
            Logger.d(logTag, "[isAvailable]return false because superAvailable:$superAvailable")
            mAvailable = superAvailable
            return mAvailable
        }
        val displayMetrics = DisplayMetrics()
        val realScreenInfo = SystemUtils.getRealScreenRect(context)
        ActivityLifecycleObserver.getIns()
            .getTopActivity()
            .windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        if (screenHeight < screenWidth) {// 横屏则直接跳过
            Logger.i(
                logTag,
                "[isAvailable]landscape mode," + "screenWidth:" + screenWidth + " screenHeight:" + screenHeight
            )

            return "not support landscape mode"
        } else {
            if (realScreenInfo != null) {
                val realScreenWidth = realScreenInfo.right - realScreenInfo.left
                val realScreenHeight = realScreenInfo.bottom - realScreenInfo.top
                Logger.i(
                    logTag, "[isAvailable]screenWidth:" + screenWidth + " realScreenWidth:" +
                            realScreenWidth + " screenHeight:" + screenHeight + " realScreenHeight:" + realScreenHeight
                )
                if (realScreenWidth != screenWidth) {
                    return "device width not match app width"
                }
            }
        }
        try {
            if (OriginUtils.isBetweenAndroid11And12L()) {
                if (context == null) {
                    return "context == null"
                }
                attrs.sysAlertDialogThemeId = Resources.getSystem().getIdentifier(
                    "vivo:style/Theme.Vigour.Light.Dialog.Alert.Slide",
                    null,
                    null
                )
                if (attrs.sysAlertDialogThemeId <= 0) {
                    Logger.e(
                        logTag,
                        "[curDeviceSupportCustomSysDialog]return false because sysAlertDialogThemeId<0"
                    )
                    return "sysAlertDialogThemeId<0".also { attrs = null }
                }

                attrs.parentPanelId = Resources.getSystem()
                    .getIdentifier("parentPanel", "id", "android")
                if (attrs.parentPanelId <= 0) {
                    Logger.e(
                        logTag,
                        "[curDeviceSupportCustomSysDialog]return false because parentPanelId<0"
                    )
                    return "parentPanelId<0".also {
                        attrs = null
                    }
                }
            } else if (OriginUtils.isSupported()) {
                val systemUi = context?.createPackageContext(
                    "com.vivo.systemuiplugin",
                    Context.CONTEXT_IGNORE_SECURITY
                )

                attrs.dialogVerticalMargin = PushUiResourceHelper.getDimensionPixelSize(
                    systemUi, "originui_dialog_margin", "com.vivo.systemuiplugin"
                )
                Logger.e(
                    logTag,
                    "[curDeviceSupportCustomSysDialog]mDialogVerticalMargin: " + attrs.dialogVerticalMargin
                )
                if (attrs.dialogVerticalMargin <= 0) {
                    return "mSysDialogButtonBottomY <= 0".also {
                        attrs = null
                    }
                }

                val buttonPanel1 = PushUiResourceHelper.getDimensionPixelSize(
                    systemUi,
                    "originui_dialog_button_panel_top_margin",
                    "com.vivo.systemuiplugin"
                )
                val buttonPanel2 = PushUiResourceHelper.getDimensionPixelSize(
                    systemUi,
                    "originui_dialog_button_panel_bottom_margin",
                    "com.vivo.systemuiplugin"
                )
                attrs.buttonPanelId = systemUi?.resources?.getIdentifier(
                    "VToolbar.Button_Action", "style", "com.vivo.systemuiplugin"
                ) ?: 0
                Logger.e(
                    logTag,
                    "[curDeviceSupportCustomSysDialog]buttonPanelId: " + attrs.buttonPanelId
                )
                if (attrs.buttonPanelId <= 0) {
                    return "buttonPanelId <= 0".also {
                        attrs = null
                    }
                }

                attrs.sysAlertDialogThemeId = systemUi?.resources?.getIdentifier(
                    "VToolbar.Widget.Light", "style", "com.vivo.systemuiplugin"
                ) ?: 0
                Logger.e(
                    logTag,
                    "[curDeviceSupportCustomSysDialog]sysAlertDialogThemeId: " + attrs.sysAlertDialogThemeId
                )
                if (attrs.sysAlertDialogThemeId <= 0) {
                    return "sysAlertDialogThemeId <= 0".also {
                        attrs = null
                    }
                }

                val maxH = systemUi?.obtainStyledAttributes(
                    attrs.sysAlertDialogThemeId, intArrayOf(android.R.attr.maxButtonHeight)
                )?.getDimensionPixelSize(0, 0) ?: 0
                val minH = systemUi?.obtainStyledAttributes(
                    attrs.buttonPanelId, intArrayOf(android.R.attr.minHeight)
                )?.getDimensionPixelSize(0, 0) ?: 0
                val paddingV = systemUi?.obtainStyledAttributes(
                    attrs.buttonPanelId, intArrayOf(android.R.attr.paddingBottom)
                )?.getDimensionPixelSize(0, 0)
                    ?: systemUi?.obtainStyledAttributes(
                        attrs.buttonPanelId, intArrayOf(android.R.attr.paddingTop)
                    )?.getDimensionPixelSize(0, 0)
                    ?: 0
                val textSize = systemUi?.obtainStyledAttributes(
                    attrs.buttonPanelId, intArrayOf(android.R.attr.textSize)
                )?.getDimensionPixelSize(0, 0) ?: 0
                val maxBtnH = if (maxH > 0) maxH else Integer.MAX_VALUE
                val btnH = (paddingV * 2 + textSize).coerceIn(minH, maxBtnH)
                attrs.buttonPanelHeight = btnH * 2 + Math.max(buttonPanel1, buttonPanel2) * 3

                Logger.e(
                    logTag,
                    "[curDeviceSupportCustomSysDialog]buttonPanelHeight: " + attrs.buttonPanelHeight
                )
                if (attrs.buttonPanelHeight <= 0) {
                    return "buttonPanelHeight <= 0".also {
                        attrs = null
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.e(logTag, "[curDeviceSupportCustomSysDialog]exception:" + e.localizedMessage)
            return "exception-" + e.localizedMessage.also {
                attrs = null
            }
        }
        return "1"
    }

    /**
     * 包裹圆角背景
     */
    private fun wrapWithRoundedBackground(view: View, context: Context): View {
        val container = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val children = FrameLayout.LayoutParams(
            view.width, view.height
        ).apply {
            bottomMargin = attrs.dialogVerticalMargin
        }
        container.addView(view, children)

        val background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii =
                floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    attrs.cornerRadius,
                    attrs.cornerRadius,
                    attrs.cornerRadius,
                    attrs.cornerRadius
                )
        }

        val backgroundWidth = view.width
        val backgroundHeight =
            attrs.dialogVerticalMargin + attrs.cornerRadius.toInt()
        attrs.dialogVerticalMargin = 0
        val backgroundParams = FrameLayout.LayoutParams(backgroundWidth, backgroundHeight).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }

        val backgroundView = ImageView(context).apply {
            setImageDrawable(background)
        }

        container.addView(backgroundView, backgroundParams)
        return container
    }

    override fun addButtonView(
        context: Context,
        hostCustomView: View,
        callback: IAddButtonViewResultCallback
    ) {
        if (OriginUtils.isBetweenAndroid11And12L()) {
            buildDialogViewForHook(context, hostCustomView, callback)
        } else if (OriginUtils.isSupported()) {
            showPlainDialogView(context, hostCustomView, callback)
        } else {
            callback.onResult(null)
        }
    }

    /**
     * 构建并显示一个隐藏的系统样式弹窗，
     * 读取其底部边距、圆角大小与按钮高度后回调包裹后的弹窗体
     */
    private fun buildDialogViewForHook(
        context: Context,
        hostCustomView: View,
        callback: IAddButtonViewResultCallback
    ) {
        Logger.d(logTag, "[buildCustomDialogViewForHook]")
        val builder = AlertDialog.Builder(context, attrs.sysAlertDialogThemeId)
        val contentView = LayoutInflater.from(context).inflate(R.layout.push_business_tst_sys_dialog_layout, null)
        val container = contentView.findViewById<FrameLayout>(R.id.push_dialog_content_root)
        container.addView(hostCustomView) // 先添加到容器中
        builder.setView(contentView)
        val dialog = builder.create()
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(p0: DialogInterface) {
                val window = dialog.window!!
                val decorView = window.decorView
                decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            decorView.viewTreeObserver.removeOnPreDrawListener(this)
                            val parent = contentView.parent.parent.parent as View
                            // 系统通栏高度
                            attrs.dialogVerticalMargin = (parent.parent as View).bottom - parent.bottom
                            Logger.d(logTag,
                                "bottom margin = [${(parent.parent as View).bottom}, ${parent.bottom}]"
                            )
                            // 系统窗口圆角
                            attrs.cornerRadius = 90f
                            DoubleReflectUtils.getFieldValue(
                                parent,
                                "mCornerRadius"
                            )?.let {
                                if (it is Int) {
                                    attrs.cornerRadius = it.toFloat()
                                }
                            }
                            Logger.d(logTag, "radius = $${attrs.cornerRadius}")
                            //设置自定义圆角
                            val background = GradientDrawable().apply {
                                setColor(Color.WHITE)
                                cornerRadii = floatArrayOf(
                                    attrs.cornerRadius,
                                    attrs.cornerRadius,
                                    attrs.cornerRadius,
                                    attrs.cornerRadius,
                                    0f, 0f, 0f, 0f
                                )
                            }
                            contentView?.let {
                                it.background = background
                            }
                            container?.let {
                                it.id = 1
                            }
                            // 获取系统按钮高度
                            val button = contentView.findViewById<LinearLayout>(
                                R.id.push_permission_boot_vv_categroy_layout
                            )
                            attrs.buttonPanelHeight = button.height
                            button.id = 4
                            (contentView.parent as ViewGroup?)?.removeView(contentView)
                            dialog.dismiss()
                            callback.onResult(
                                wrapWithRoundedBackground(
                                    contentView,
                                    context
                                )
                            )
                        }
                        return true
                    }
                })
            }

        })
        Logger.d(logTag, "[addButtonToFinalView]invoke dialog show")
        dialog.show()
        // 隐藏[dialog]
        ((dialog.findViewById<View>(attrs.parentPanelId).parent.parent
            .parent as View)).visibility = View.INVISIBLE
    }

    /**
     * 弹窗沉降处理（对齐 OriginOs）
     */
    private fun showPlainDialogView(
        context: Context,
        view: View,
        callback: IAddButtonViewResultCallback
    ) {
        val bottomY = attrs.dialogVerticalMargin
        view.id = 1
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val drawable = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = DpUtils.dp2px(context, 30f)
            }
            background = drawable
            addView(view) // 先添加到容器中
        }

        val buttonPanelHeight = attrs.buttonPanelHeight
        val bottomPanel = View(context).apply {
            id = 4
            setBackgroundColor(Color.WHITE)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonPanelHeight
            )
        }
        container.addView(bottomPanel)

        val host = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(container)
        }

        // ---------- 创建 Dialog ----------
        val dialog = Dialog(context).apply {
            setContentView(host)
            setOnShowListener {
                // 处理调整
                window?.run {
                    val screenW = context.resources.displayMetrics.widthPixels
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(screenW, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val lp = attributes.apply {
                        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        y = bottomY
                    }
                    attributes = lp
                }
                window?.decorView?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        //所有测量和布局结束后,执行后面的一次性处理
                        if (!callbackDelivered) {
                            callbackDelivered = true
                            container.visibility = View.VISIBLE
                            host.removeView(container)
                            dismiss()
                            Logger.d(
                                "BusinessTstSysActivity",
                                "callback.onResult"
                            )
                            callback.onResult(container)
                        }
                        return true
                    }
                })
            }
        }

        // ---------- 显示 ----------
        dialog.show()
        ((host.parent.parent.parent) as? View)?.visibility = View.INVISIBLE
    }
}
