/*
 * Builds and styles a modal tips dialog whose title, message, two buttons, optional close button,
 * custom content and callbacks are gathered by a Builder. build() passes that Builder to the
 * private constructor. The overridden createRootView, createContentView and onContentViewCreated
 * hooks then inflate the layout and copy each setting onto the views. Views are found by id on the
 * dialog and cached on first read, so they must not be read before the content is in place. Button
 * clicks go through companion helpers, which close the dialog only when the stored action returns
 * true. The file-level opt-in allows the experimental OverloadResolutionByLambdaReturnType, which
 * the Builder's Unit/Boolean button overloads rely on.
 */
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.bytedance.dreamina.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.R
import com.bytedance.dreamina.ui.font.setTypefaceStyle
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkDialogButton
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.SupportMaxHeightNestScrollView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingHorizontal
import com.mimenix.ui.widget.RoundCornerTextView

/**
 * The constructor is private, so instances come only from Builder.build. The builder is kept by
 * the base class and read again at every setup step, not copied into fields here.
 */
class DreaminaDialog private constructor(
    builder: Builder,
    context: Context
) : AbsDreaminaDialog<DreaminaDialog.Builder>(builder, context) {
    /**
     * The patch call here is only a notification: its result is ignored and construction always
     * continues.
     */
    init {
        redirect?.let { PatchProxy.proxy(builder, context, this, it, false, 55144) }
    }

    /**
     * The base window setup runs first, then FLAG_NOT_FOCUSABLE is cleared only when the builder
     * asked for it, so the dialog window can take input focus. Skipping super would lose whatever
     * the base configures.
     */
    override fun setupWindow(window: Window) {
        if (redirect != null && PatchProxy.proxy(window, this, redirect, false, 55139).isSupported) {
            return
        }
        super.setupWindow(window)
        if (builder.getClearWindowFlags()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    /**
     * These helpers are static and receive the dialog explicitly, so the click and dismiss
     * listeners can forward to them without capturing extra state.
     */
    companion object {
        /**
         * Despite its name, this restyles the text view inside the positive button, not the title.
         * It is invoked from a post() in applyDialogLayout, so it runs after the button has been
         * configured.
         */
        private fun applyTitleStyle(dialog: DreaminaDialog) {
            if (redirect != null && PatchProxy.proxy(dialog, null, redirect, true, 55137).isSupported) {
                return
            }
            // A null result means the button layout has no tv_button_text child, and the restyling
            // is skipped silently.
            val textView = dialog.getPositiveButton().findViewById<TextView>(R.id.tv_button_text)
            if (textView != null) {
                textView.includeFontPadding = false
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                textView.setTypefaceStyle(500)
                textView.paint.isFakeBoldText = false
            }
        }

        /**
         * The Boolean returned by the action decides the outcome: true dismisses the dialog and
         * false keeps it open. For example, a validation step can return false to stay on screen.
         */
        private fun onPositiveClick(action: () -> Boolean, dialog: DreaminaDialog, view: View) {
            if (redirect != null && PatchProxy.proxy(action, dialog, view, null, redirect, true, 55135).isSupported) {
                return
            }
            // The clicked view is not used; only the action's result matters.
            if (action.invoke()) {
                dialog.dismiss()
            }
        }

        /**
         * Same contract as the positive click, but a true result calls cancel() instead of
         * dismiss(), so any cancel listener on the dialog fires as well as the dismiss listener.
         */
        private fun onNegativeClick(action: () -> Boolean, dialog: DreaminaDialog, view: View) {
            if (redirect != null && PatchProxy.proxy(action, dialog, view, null, redirect, true, 55149).isSupported) {
                return
            }
            if (action.invoke()) {
                dialog.cancel()
            }
        }

        /**
         * Bridges a no-argument action to the OnDismissListener signature; the DialogInterface
         * argument is dropped.
         */
        private fun invokeOnDismiss(action: () -> Unit, di: DialogInterface) {
            if (redirect != null && PatchProxy.proxy(action, di, null, redirect, true, 55141).isSupported) {
                return
            }
            action.invoke()
        }

        // Hotfix hook: when a patch is installed, the guarded methods are redirected to it
        @JvmField
        var redirect: ChangeQuickRedirect? = null
    }

    /**
     * The lazy delegate caches the first findViewById result, so an early read would keep whatever
     * the lookup returned at that moment.
     */
    private val titleView: Lazy<TextView> = lazy {
        findViewById<TextView>(R.id.dd_tv_title)
    }

    /**
     * Like the other view getters, this returns a patched view when a redirect answers, and
     * otherwise returns the cached lazy lookup.
     */
    private fun getTitleView(): TextView {
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 55145)
            if (result.isSupported) {
                return result.result as TextView
            }
        }
        return titleView.value
    }

    /**
     * The scrolling area that wraps the message. Its max height and width are set from the
     * builder, and it is hidden when no message is given.
     */
    private val scrollView: Lazy<SupportMaxHeightNestScrollView> = lazy {
        findViewById<SupportMaxHeightNestScrollView>(R.id.dd_scroll_content)
    }

    private fun getScrollView(): SupportMaxHeightNestScrollView {
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 55138)
            if (result.isSupported) {
                return result.result as SupportMaxHeightNestScrollView
            }
        }
        return scrollView.value
    }

    /**
     * Read only by the compact layout, which stretches it to full width.
     */
    private val containerLayout: Lazy<LinearLayout> = lazy {
        findViewById<LinearLayout>(R.id.dd_ll_scroll_container)
    }

    private fun getContentContainer(): LinearLayout {
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 55148)
            if (result.isSupported) {
                return result.result as LinearLayout
            }
        }
        return containerLayout.value
    }

    /**
     * The message text view inside the scroll view. Text, gravity, selectability and text size
     * from the builder land here.
     */
    private val contentTextView: Lazy<TextView> = lazy {
        findViewById<TextView>(R.id.dd_tv_content)
    }

    private fun getContentView(): TextView {
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 55136)
            if (result.isSupported) {
                return result.result as TextView
            }
        }
        return contentTextView.value
    }

    /**
     * The positive button is a custom button type, so its label is set through setText and
     * setCustomBgColor rather than TextView properties.
     */
    private val positiveButton: Lazy<DreaminaDarkDialogButton> = lazy {
        findViewById<DreaminaDarkDialogButton>(R.id.dd_btn_positive)
    }

    private fun getPositiveButton(): DreaminaDarkDialogButton {
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 55134)
            if (result.isSupported) {
                return result.result as DreaminaDarkDialogButton
            }
        }
        return positiveButton.value
    }

    /**
     * The negative button is a plain rounded text view, so its background is replaced with a
     * ColorDrawable when a color is given.
     */
    private val negativeButton: Lazy<RoundCornerTextView> = lazy {
        findViewById<RoundCornerTextView>(R.id.dd_btn_negative)
    }

    private fun getNegativeButton(): RoundCornerTextView {
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 55143)
            if (result.isSupported) {
                return result.result as RoundCornerTextView
            }
        }
        return negativeButton.value
    }

    /**
     * Held as a plain View because only visibility, elevation, z-order and the click listener are
     * used.
     */
    private val closeButton: Lazy<View> = lazy {
        findViewById<View>(R.id.dd_ib_close)
    }

    private fun getCloseButton(): View {
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 55131)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return closeButton.value
    }

    /**
     * Only direct children are checked, and the first LinearLayout wins. Returns null when the
     * frame has none, and the compact layout then skips that step.
     */
    private fun findChildLinearLayout(layout: FrameLayout): LinearLayout? {
        if (redirect != null) {
            val result = PatchProxy.proxy(layout, this, redirect, false, 55133)
            if (result.isSupported) {
                return result.result as LinearLayout?
            }
        }
        // For a frame whose children are [ImageView, LinearLayout, LinearLayout], this returns the
        // child at index 1.
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is LinearLayout) {
                return child
            }
        }
        return null
    }

    /**
     * Lays out a checkbox row inside the custom content area: the checkbox is pinned to the
     * parent, and its label is placed to its right and centered vertically. Each missing piece
     * ends the method early.
     */
    private fun styleCheckBox(layout: FrameLayout) {
        if (redirect != null && PatchProxy.proxy(layout, this, redirect, false, 55151).isSupported) {
            return
        }
        // No cb_checked view means there is nothing to style, so the label is left untouched too.
        val checkBox = layout.findViewById<CheckBox>(R.id.cb_checked) ?: return
        val checkBoxParent = checkBox.parent
        // Setting the minimum width to 0 lets the checkbox's ConstraintLayout parent shrink to its
        // content inside the narrower compact dialog.
        val constraintParent = checkBoxParent as? androidx.constraintlayout.widget.ConstraintLayout
        constraintParent?.setMinimumWidth(0)
        // Only ConstraintLayout params can carry these constraints; any other parent type leaves
        // the checkbox size as it was.
        val checkBoxParams = checkBox.layoutParams
        val constraintLayoutParams = checkBoxParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        if (constraintLayoutParams != null) {
            constraintLayoutParams.width = DisplayUtils.dpToPxRounded(16)
            constraintLayoutParams.height = DisplayUtils.dpToPxRounded(16)
            constraintLayoutParams.topMargin = 0
            // In ConstraintLayout, 0 is PARENT_ID, so the box is attached to the parent's start,
            // top and bottom, which centers it vertically.
            constraintLayoutParams.startToStart = 0
            constraintLayoutParams.topToTop = 0
            constraintLayoutParams.bottomToBottom = 0
        }
        // Reassigning the params makes the view request a new layout with the changed size and
        // constraints.
        if (constraintLayoutParams != null) {
            checkBox.layoutParams = constraintLayoutParams
        }
        // The label is looked up only after the checkbox has been styled, so a missing label still
        // leaves the checkbox resized.
        val textView = layout.findViewById<TextView>(R.id.tv_des) ?: return
        val textLayoutParams = textView.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        if (textLayoutParams != null) {
            textLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            textLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            textLayoutParams.setMarginStart(DisplayUtils.dpToPxRounded(8))
            textLayoutParams.startToEnd = R.id.cb_checked
            // -1 is ConstraintLayout's UNSET, which drops any end constraint so the label wraps
            // its text after the checkbox instead of stretching to the parent's end.
            textLayoutParams.endToEnd = -1
            textLayoutParams.topToTop = 0
            textLayoutParams.bottomToBottom = 0
            textView.layoutParams = textLayoutParams
        }
        // TEXT_ALIGNMENT_GRAVITY makes the gravity line above control the alignment, so multi-line
        // labels stay centered vertically next to the box.
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        textView.includeFontPadding = false
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        textView.setLineSpacing(0f, 1.3f)
    }

    /**
     * Compact mode overrides the inflated layout with fixed sizes, passed through
     * DisplayUtils.dpToPxRounded. It runs after the builder's values have been applied, so
     * anything it sets, such as content gravity, replaces the earlier builder value.
     */
    private fun applyDialogLayout(root: View) {
        if (redirect != null && PatchProxy.proxy(root, this, redirect, false, 55146).isSupported) {
            return
        }
        // 279 is the total dialog width. It also bounds the scroll width below: 279 − 24 − 24 =
        // 231, which leaves room for the 24 padding on each side of the inner LinearLayout.
        val dialogWidth = DisplayUtils.dpToPxRounded(279)
        val scrollMaxWidth = DisplayUtils.dpToPxRounded(231)
        root.minimumWidth = 0
        // If the root has no params yet, new ones are created at the dialog width. In both cases
        // the width is then forced to dialogWidth and the height to wrap content.
        root.layoutParams = (root.layoutParams ?: ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            width = dialogWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        (root as? android.widget.FrameLayout)?.let { frame ->
            findChildLinearLayout(frame)?.let { child ->
                child.layoutParams = (child.layoutParams as? android.widget.FrameLayout.LayoutParams)?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                } ?: android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                // The same 24 padding on all four sides is what the 231 scroll width was derived
                // from.
                child.setPadding(
                    DisplayUtils.dpToPxRounded(24),
                    DisplayUtils.dpToPxRounded(24),
                    DisplayUtils.dpToPxRounded(24),
                    DisplayUtils.dpToPxRounded(24)
                )
            }
        }

        (getTitleView().layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.bottomMargin = DisplayUtils.dpToPxRounded(8)
            getTitleView().layoutParams = params
        }
        // Title text is centered at 17 with slightly negative letter spacing. The 8 bottom margin
        // set just above separates it from the message.
        getTitleView().apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTypefaceStyle(600)
            paint.isFakeBoldText = false
            letterSpacing = -0.01f
            setLineSpacing(0f, 1.3f)
        }

        // The minimum width is cleared so only maxWidth limits the scroll area. The maxWidth set
        // here replaces any maxWidth the builder supplied earlier in onContentViewCreated.
        getScrollView().apply {
            minimumWidth = 0
            maxWidth = scrollMaxWidth
            (layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
            }
        }
        // layoutParams?.apply leaves the container alone when it has no params yet.
        getContentContainer().apply {
            layoutParams = layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // This resets the content gravity to center and the text size to 15. The builder's text
        // size is reapplied later in onContentViewCreated, but the builder's gravity is not.
        getContentView().apply {
            layoutParams = layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setLineSpacing(0f, 1.6f)
        }
        // The custom area gets an 8 top margin and no padding. Its first child is re-wrapped in
        // new centered FrameLayout params, and any earlier margins on that child are discarded.
        findViewById<android.widget.FrameLayout>(R.id.fl_custom_view)?.let { customLayout ->
            (customLayout.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.topMargin = DisplayUtils.dpToPxRounded(8)
                customLayout.layoutParams = params
            }
            // Padding is cleared here; otherwise the custom content would be inset on top of the
            // inner 24 padding.
            customLayout.setPadding(0, 0, 0, 0)
            // Only the child at index 0 is re-centered; further children keep their own params.
            customLayout.getChildAt(0)?.let { child ->
                child.layoutParams = android.widget.FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            }
            // Checkbox styling runs last, so its constraint changes are not overwritten by the
            // child params set just above.
            styleCheckBox(customLayout)
        }
        (getPositiveButton().layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The positive button becomes full width and 44 high, with a 24 gap above it.
            params.height = DisplayUtils.dpToPxRounded(44)
            params.topMargin = DisplayUtils.dpToPxRounded(24)
            getPositiveButton().layoutParams = params
        }
        // setMinWidth(44) matches the button's fixed height. The post() defers the inner text
        // styling to the main-thread queue, after the current setup returns.
        getPositiveButton().apply {
            setMinWidth(DisplayUtils.dpToPxRounded(44))
            setTypeface(Typeface.NORMAL)
            // Running later means applyTitleStyle's 15 medium text replaces the Typeface.NORMAL
            // set just above.
            post {
                applyTitleStyle(this@DreaminaDialog)
            }
        }
        (getNegativeButton().layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The negative button wraps its height and sits 12 below the positive button.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.topMargin = DisplayUtils.dpToPxRounded(12)
            getNegativeButton().layoutParams = params
        }
        // Minimum sizes and padding are zeroed so the button is only as tall as its 15 text.
        getNegativeButton().apply {
            minWidth = 0
            minHeight = 0
            setPadding(0, 0, 0, 0)
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTypefaceStyle(500)
            paint.isFakeBoldText = false
        }
    }

    /**
     * Adds 12 of horizontal padding to the base root, which keeps the dialog's edges off the
     * screen sides.
     */
    override fun createRootView(inflater: LayoutInflater): android.view.ViewGroup {
        if (redirect != null) {
            val result = PatchProxy.proxy(inflater, this, redirect, false, 55150)
            if (result.isSupported) {
                return result.result as android.view.ViewGroup
            }
        }
        // The base root is reused as is; only its left and right padding change.
        return super.createRootView(inflater).apply {
            setPaddingHorizontal(DisplayUtils.dpToPxRounded(12))
        }
    }

    /**
     * The layout is chosen by app name, and then one custom content source is added to the
     * fl_custom_view frame. A layout resource id takes precedence over a custom view.
     */
    override fun createContentView(inflater: LayoutInflater, group: android.view.ViewGroup): View {
        if (redirect != null) {
            val result = PatchProxy.proxy(inflater, group, this, redirect, false, 55132)
            if (result.isSupported) {
                return result.result as View
            }
        }
        // When the configured app name equals the fixed name compared here, an alternative tips
        // layout is inflated. Any other name gets the default one.
        val view: View = if ("RalmeDor" == IaC.getCoreConfigApi().getAppName()) {
            inflater.inflate(R.layout.dialog_simple_tips_commerce_pro, group, false)
        } else {
            inflater.inflate(R.layout.dialog_simple_tips, group, false)
        }

        // Both layouts are expected to contain fl_custom_view, since the lookup result is used
        // without a null check.
        val customLayout = view.findViewById<android.widget.FrameLayout>(R.id.fl_custom_view)
        val customLayoutRes = builder.getContentLayoutResId()
        // 0 means no content layout was set.
        if (customLayoutRes != 0) {
            customLayout.visible()
            // With attachToRoot set to true, inflate returns the frame itself, which is non-null,
            // so the method returns here. Any custom view set on the builder is then not added.
            if (inflater.inflate(customLayoutRes, customLayout, true) != null) {
                return view
            }
        }
        // With no custom layout, a custom view is added if present. Otherwise the frame is hidden
        // so it takes no space.
        val customView = builder.getCustomView()
        if (customView != null) {
            customLayout.visible()
            customLayout.addView(customView)
        } else {
            customLayout.gone()
        }
        return view
    }

    /**
     * Dismisses first, then runs the builder's onCloseAction, then onCloseWithDialog. Both
     * callbacks therefore see an already dismissed dialog, and either may be null.
     */
    private fun onCloseClick(dialog: DreaminaDialog, view: View) {
        if (redirect != null && PatchProxy.proxy(dialog, view, null, redirect, true, 55140).isSupported) {
            return
        }
        dialog.dismiss()
        dialog.builder.getOnCloseAction()?.invoke()
        dialog.builder.onCloseWithDialog?.invoke(dialog)
    }

    /**
     * Copies builder settings onto the views in a fixed order. Compact layout is applied near the
     * end, and the builder text size and dismiss listener after it, so those two always win over
     * compact styling.
     */
    override fun onContentViewCreated(view: View) {
        if (redirect != null && PatchProxy.proxy(view, this, redirect, false, 55142).isSupported) {
            return
        }
        // A resource id takes precedence over text. For example, titleResId = 0 with titleText
        // "Hi" shows "Hi", while both null and 0 hide the title.
        val titleResId = builder.getTitleResId()
        if (titleResId != 0) {
            getTitleView().setText(titleResId)
            getTitleView().visible()
        } else {
            val titleText = builder.getTitleText()
            if (titleText != null) {
                getTitleView().text = titleText
                getTitleView().visible()
            } else {
                getTitleView().gone()
            }
        }
        // Each limit is applied only when set; null keeps the scroll view's inflated bounds.
        builder.getMaxHeight()?.let { getScrollView().maxHeight = it }
        builder.getMaxWidth()?.let { getScrollView().maxWidth = it }
        // Same precedence as the title: a non-zero resource id first, then text.
        val messageResId = builder.getMessageResId()
        if (messageResId != 0) {
            getContentView().setText(messageResId)
            getContentView().visible()
        } else {
            val messageText = builder.getMessageText()
            if (messageText != null) {
                getContentView().text = messageText
                // A Spannable message gets LinkMovementMethod so clickable spans respond to taps.
                if (messageText is Spannable) getContentView().movementMethod = LinkMovementMethod.getInstance()
                getContentView().visible()
            } else {
                // With no message, the whole scroll area is hidden, not just the text view.
                getScrollView().gone()
            }
        }
        // A null gravity keeps the layout's value; compact mode later resets it to center.
        builder.getGravity()?.let { getContentView().gravity = it }
        // Always applied, so text stays not selectable unless the builder set textSelectable.
        getContentView().setTextIsSelectable(builder.isTextSelectable())
        val positiveTextResId = builder.getPositiveTextResId()
        if (positiveTextResId != 0) {
            getPositiveButton().setText(positiveTextResId)
            getPositiveButton().visible()
        } else {
            val positiveText = builder.getPositiveText()
            if (positiveText != null) {
                getPositiveButton().setText(positiveText)
                getPositiveButton().visible()
            } else {
                getPositiveButton().gone()
            }
        }
        // Only a non-null color that passes isNotEmpty is applied. Color.parseColor accepts forms
        // such as "#RRGGBB"; a string it rejects, such as "#12", throws and falls back to the app
        // color resource.
        builder.getPositiveTextColor()?.takeIf { it.isNotEmpty() }?.let { color ->
            val textColor = try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ContextCompat.getColor(ModuleCommon.instance.app, R.color.cw_ai_color_Fill_1_ibs)
            }
            getPositiveButton().setTextColor(textColor)
        }
        // The parsed or fallback color goes to setCustomBgColor with true, unlike the negative
        // button, which gets a plain ColorDrawable.
        builder.getPositiveBackgroundColor()?.takeIf { it.isNotEmpty() }?.let { color ->
            val bgColor = try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ContextCompat.getColor(ModuleCommon.instance.app, R.color.cw_ai_color_Bg_6_NONSIT)
            }
            // The second argument of setCustomBgColor is always passed as true here.
            getPositiveButton().setCustomBgColor(bgColor, true)
        }
        // Without an action, no click listener is set by this code, so tapping the button does not
        // close the dialog.
        builder.getPositiveAction()?.let {
            getPositiveButton().setOnClickListener { view -> onPositiveClick(it, this@DreaminaDialog, view) }
        }
        // The negative button follows the same precedence: resource id, then text, otherwise
        // hidden.
        val negativeTextResId = builder.getNegativeTextResId()
        if (negativeTextResId != 0) {
            getNegativeButton().setText(negativeTextResId)
            getNegativeButton().visible()
        } else {
            val negativeText = builder.getNegativeText()
            if (negativeText != null) {
                getNegativeButton().text = negativeText
                getNegativeButton().visible()
            } else {
                getNegativeButton().gone()
            }
        }
        builder.getNegativeTextColor()?.takeIf { it.isNotEmpty() }?.let { color ->
            val textColor = try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ContextCompat.getColor(ModuleCommon.instance.app, R.color.cw_ai_color_Fill_1)
            }
            getNegativeButton().setTextColor(textColor)
        }
        // An unparsable color falls back to the transparent_10 resource. The ColorDrawable
        // replaces the button's whole background, including any inflated shape.
        builder.getNegativeBackgroundColor()?.takeIf { it.isNotEmpty() }?.let { color ->
            val drawable = try {
                ColorDrawable(Color.parseColor(color))
            } catch (e: Exception) {
                ColorDrawable(ContextCompat.getColor(ModuleCommon.instance.app, R.color.transparent_10))
            }
            getNegativeButton().background = drawable
        }
        // The close button is brought to the front and elevated so sibling views drawn later
        // cannot cover it.
        if (builder.isShowCloseButton()) {
            getCloseButton().bringToFront()
            // elevation is a Float, so the rounded pixel value is converted.
            getCloseButton().elevation = DisplayUtils.dpToPxRounded(8).toFloat()
            getCloseButton().visible()
            getCloseButton().setOnClickListener { onCloseClick(this, it) }

            // Without a visible title, make room above the content for the close button
            if (getTitleView().visibility != View.VISIBLE) {
                // root_dreamina_dialog is preferred; the title's parent is used only when that id
                // is absent from the layout.
                val target = view.findViewById<View>(R.id.root_dreamina_dialog) ?: (getTitleView().parent as? View)
                if (target != null) {
                    // The top padding is raised to at least 44, the close button's size. For
                    // example, padding 24 becomes 44, while padding 50 stays 50.
                    val closeHeight = DisplayUtils.dpToPxRounded(44)
                    if (target.paddingTop < closeHeight) {
                        target.setPadding(
                            target.paddingLeft,
                            closeHeight,
                            target.paddingRight,
                            target.paddingBottom
                        )
                    }
                }
            }
        } else {
            getCloseButton().gone()
        }
        // The negative listener is attached after the close-button setup; without an action, the
        // button has no click listener from this code.
        builder.getNegativeAction()?.let {
            getNegativeButton().setOnClickListener { view -> onNegativeClick(it, this@DreaminaDialog, view) }
        }
        // Compact restyling runs only when requested and after all text and visibility work, so
        // hidden views stay hidden.
        if (builder.getCompactLayout()) {
            applyDialogLayout(view)
        }
        // The TextView textSize property is in sp, and it overrides the 15 set by compact mode.
        builder.getTextSize()?.let { getContentView().textSize = it }
        // Setting a listener here replaces any dismiss listener set earlier on this dialog.
        builder.getOnDismissAction()?.let { action -> setOnDismissListener { invokeOnDismiss(action, it) } }
    }

    /**
     * Holds every setting as mutable fields until build. Setters return the same instance for
     * chaining, and the same Builder is read again while the dialog sets itself up, so changes
     * made after build may still be seen.
     */
    class Builder : AbsDreaminaDialog.Builder() {
        companion object {
            // Hotfix hook: when a patch is installed, the guarded methods are redirected to it
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        /**
         * As with the dialog, the patch call only notifies and cannot stop construction.
         */
        init {
            redirect?.let { PatchProxy.proxy(this, it, false, 55109) }
        }

        /**
         * Each text/resource pair uses null and 0 as "unset". When both are set, the resource id
         * wins in onContentViewCreated.
         */
        private var titleText: CharSequence? = null
        private var titleResId: Int = 0
        private var messageText: CharSequence? = null
        private var messageResId: Int = 0
        /**
         * The size limits and gravity stay null unless set, meaning the inflated values are kept.
         */
        private var maxHeight: Int? = null
        private var maxWidth: Int? = null
        /**
         * Holds a Gravity flag combination for the message, for example Gravity.START or
         * Gravity.CENTER.
         */
        private var gravity: Int? = null
        private var textSelectable: Boolean = false
        private var customView: View? = null
        /**
         * A layout resource inflated into the custom area; when non-zero it takes precedence over
         * customView.
         */
        private var contentLayoutResId: Int = 0
        private var positiveText: CharSequence? = null
        private var positiveTextResId: Int = 0
        /**
         * Returning true closes the dialog; returning false keeps it open.
         */
        private var positiveAction: (() -> Boolean)? = null
        private var negativeText: CharSequence? = null
        private var negativeTextResId: Int = 0
        private var negativeAction: (() -> Boolean)? = null
        /**
         * Color strings are parsed only at setup time, so an invalid value is caught there and
         * replaced by a fallback color.
         */
        private var positiveTextColor: String? = null
        private var positiveBackgroundColor: String? = null
        private var negativeTextColor: String? = null
        private var negativeBackgroundColor: String? = null
        /**
         * A size in sp; null leaves the content text size as the layout or compact mode set it.
         */
        private var textSize: Float? = null
        /**
         * When true, setupWindow clears FLAG_NOT_FOCUSABLE on the dialog window.
         */
        private var clearWindowFlags: Boolean = false
        private var onDismissAction: (() -> Unit)? = null
        private var showCloseButton: Boolean = false
        private var onCloseAction: (() -> Unit)? = null
        /**
         * Can only be switched on; no setter turns it back off.
         */
        private var compactLayout: Boolean = false

        /**
         * Read by onContentViewCreated to decide whether applyDialogLayout runs.
         */
        fun getCompactLayout(): Boolean = compactLayout

        /**
         * Takes no argument and always enables compact mode.
         */
        fun setCompactLayout(): Builder {
            this.compactLayout = true
            return this
        }

        fun getTitleText(): CharSequence? = titleText
        fun getTitleResId(): Int = titleResId
        fun getMessageText(): CharSequence? = messageText
        fun getMessageResId(): Int = messageResId
        fun getMaxHeight(): Int? = maxHeight
        fun getMaxWidth(): Int? = maxWidth
        fun getGravity(): Int? = gravity
        fun isTextSelectable(): Boolean = textSelectable
        fun getCustomView(): View? = customView
        fun getContentLayoutResId(): Int = contentLayoutResId
        fun getPositiveText(): CharSequence? = positiveText
        fun getPositiveTextResId(): Int = positiveTextResId
        fun getPositiveAction(): (() -> Boolean)? = positiveAction
        fun getNegativeText(): CharSequence? = negativeText
        fun getNegativeTextResId(): Int = negativeTextResId
        fun getNegativeAction(): (() -> Boolean)? = negativeAction
        fun getPositiveTextColor(): String? = positiveTextColor
        fun getPositiveBackgroundColor(): String? = positiveBackgroundColor
        fun getNegativeTextColor(): String? = negativeTextColor
        fun getNegativeBackgroundColor(): String? = negativeBackgroundColor
        fun getTextSize(): Float? = textSize
        fun getClearWindowFlags(): Boolean = clearWindowFlags
        fun getOnDismissAction(): (() -> Unit)? = onDismissAction
        fun isShowCloseButton(): Boolean = showCloseButton
        fun getOnCloseAction(): (() -> Unit)? = onCloseAction

        /**
         * Writes the same field as setTitle, but accepts only non-null text and can be redirected.
         */
        fun setTitleText(text: CharSequence): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(text, this, redirect, false, 55098)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.titleText = text
            return this
        }

        /**
         * A null value clears an earlier title text; a title resource id set separately still
         * wins.
         */
        fun setTitle(text: CharSequence?): Builder = apply { titleText = text }

        /**
         * Writes messageText directly, and null clears it. The message then falls back to
         * messageResId, or the scroll area is hidden.
         */
        fun setContent(text: CharSequence?): Builder = apply { messageText = text }

        /**
         * Pure alias of setContent.
         */
        fun setMessage(text: CharSequence?): Builder = setContent(text)

        /** The button's action runs, then the dialog closes. */
        fun setConfirmButton(text: CharSequence?, action: () -> Unit): Builder = setPositiveButton(text) { action(); true }

        /**
         * The Unit action is wrapped to return true, so after it runs the dialog is cancelled
         * rather than dismissed.
         */
        fun setCancelButton(text: CharSequence?, action: () -> Unit): Builder = setNegativeButton(text) { action(); true }

        /** The close button's action, handed the dialog it closes (see setOnClose). */
        var onCloseWithDialog: ((DreaminaDialog) -> Unit)? = null

        /**
         * 0 clears the resource id, so the title falls back to its text.
         */
        fun setTitleResId(resId: Int): Builder {
            this.titleResId = resId
            return this
        }

        /**
         * Non-null counterpart of setContent, with the redirect check.
         */
        fun setMessageText(text: CharSequence): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(text, this, redirect, false, 55112)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.messageText = text
            return this
        }

        fun setMessageResId(resId: Int): Builder {
            this.messageResId = resId
            return this
        }

        /**
         * The value is later assigned to the scroll view's maxHeight.
         */
        fun setMaxHeight(height: Int): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(height, this, redirect, false, 55108)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.maxHeight = height
            return this
        }

        /**
         * Alias that simply delegates to setMaxHeight.
         */
        fun setMaxHeight2(height: Int): Builder = setMaxHeight(height)

        fun setMaxWidth2(width: Int): Builder = setMaxWidth(width)

        /**
         * Overridden by the fixed scroll width when compact mode is on.
         */
        fun setMaxWidth(width: Int): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(width, this, redirect, false, 55106)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.maxWidth = width
            return this
        }

        fun setGravity2(gravity: Int): Builder = setGravity(gravity)

        fun setGravity(gravity: Int): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(gravity, this, redirect, false, 55104)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.gravity = gravity
            return this
        }

        /**
         * The view is added to the custom frame only if no content layout resource is set; a view
         * can have only one parent, so it should not be attached elsewhere.
         */
        fun setCustomView(view: View): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(view, this, redirect, false, 55101)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.customView = view
            return this
        }

        /**
         * Stores text and action together. The text resource id is not cleared, so an earlier
         * setPositiveButton(resId, …) label would still take precedence.
         */
        @OverloadResolutionByLambdaReturnType
        fun setPositiveButton(text: CharSequence?, action: () -> Boolean): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(text, action, this, redirect, false, 55111)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.positiveText = text
            this.positiveAction = action
            return this
        }

        /** A Unit action closes the dialog after it runs. */
        @JvmName("setPositiveButtonUnit")
        @OverloadResolutionByLambdaReturnType
        fun setPositiveButton(text: CharSequence?, action: () -> Unit): Builder = setPositiveButton(text) { action(); true }

        /**
         * Resource-id form. The Boolean lambda return type, together with
         * OverloadResolutionByLambdaReturnType, selects this overload over the Unit one.
         */
        @OverloadResolutionByLambdaReturnType
        fun setPositiveButton(resId: Int, action: () -> Boolean): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(resId, action, this, redirect, false, 55103)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.positiveTextResId = resId
            this.positiveAction = action
            return this
        }

        /** A Unit action closes the dialog after it runs. */
        @JvmName("setPositiveButtonUnitRes")
        @OverloadResolutionByLambdaReturnType
        fun setPositiveButton(resId: Int, action: () -> Unit): Builder = setPositiveButton(resId) { action(); true }

        /**
         * Stored unparsed; onContentViewCreated parses it and falls back on failure.
         */
        fun setPositiveTextColor(color: String?): Builder {
            this.positiveTextColor = color
            return this
        }

        fun setPositiveBackgroundColor(color: String?): Builder {
            this.positiveBackgroundColor = color
            return this
        }

        /**
         * Same storage rule as the positive button: the text does not clear negativeTextResId, and
         * the action's true result cancels the dialog.
         */
        @OverloadResolutionByLambdaReturnType
        fun setNegativeButton(text: CharSequence?, action: () -> Boolean): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(text, action, this, redirect, false, 55102)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.negativeText = text
            this.negativeAction = action
            return this
        }

        /** A Unit action closes the dialog after it runs. */
        @JvmName("setNegativeButtonUnit")
        @OverloadResolutionByLambdaReturnType
        fun setNegativeButton(text: CharSequence?, action: () -> Unit): Builder = setNegativeButton(text) { action(); true }

        @OverloadResolutionByLambdaReturnType
        fun setNegativeButton(resId: Int, action: () -> Boolean): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(resId, action, this, redirect, false, 55107)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.negativeTextResId = resId
            this.negativeAction = action
            return this
        }

        /** A Unit action closes the dialog after it runs. */
        @JvmName("setNegativeButtonUnitRes")
        @OverloadResolutionByLambdaReturnType
        fun setNegativeButton(resId: Int, action: () -> Unit): Builder = setNegativeButton(resId) { action(); true }

        /**
         * Parsed later, with a fallback to the Fill_1 color resource.
         */
        fun setNegativeTextColor(color: String?): Builder {
            this.negativeTextColor = color
            return this
        }

        fun setNegativeBackgroundColor(color: String?): Builder {
            this.negativeBackgroundColor = color
            return this
        }

        /**
         * Alias that delegates to setTextSize.
         */
        fun setTextSize2(size: Float?): Builder = setTextSize(size)

        /**
         * Null clears the override, so the compact or layout text size is kept.
         */
        fun setTextSize(size: Float?): Builder {
            this.textSize = size
            return this
        }

        /**
         * Installed as the dialog's OnDismissListener, so it also runs when a button or close
         * click dismisses or cancels the dialog.
         */
        fun setOnDismissAction(action: () -> Unit): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(action, this, redirect, false, 55110)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.onDismissAction = action
            return this
        }

        /**
         * Passing false stores the action but hides the button, so the action never runs from a
         * click.
         */
        fun setCloseButton(show: Boolean, action: () -> Unit): Builder {
            if (redirect != null) {
                val result = PatchProxy.proxy(show, action, this, redirect, false, 55099)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            this.showCloseButton = show
            this.onCloseAction = action
            return this
        }

        /**
         * The dialog is created and then bound to the owner's lifecycle through DialogUtils before
         * being returned.
         */
        fun build(context: Context, owner: LifecycleOwner): DreaminaDialog {
            if (redirect != null) {
                val result = PatchProxy.proxy(context, owner, this, redirect, false, 55105)
                if (result.isSupported) {
                    return result.result as DreaminaDialog
                }
            }
            // apply returns the new dialog itself, so callers get the bound instance.
            return DreaminaDialog(this, context).apply {
                DialogUtils.bindLifecycle(this, owner)
            }
        }

        /**
         * An activity serves as both the context and the lifecycle owner.
         */
        fun build(activity: ComponentActivity): DreaminaDialog = build(activity, activity)

        /**
         * Delegates to build with the activity as both context and owner, and returns the
         * resulting dialog.
         */
        fun showIn(activity: ComponentActivity): DreaminaDialog {
            if (redirect != null) {
                val result = PatchProxy.proxy(activity, this, redirect, false, 55100)
                if (result.isSupported) {
                    return result.result as DreaminaDialog
                }
            }
            return this.build(activity, activity)
        }
    }
}
