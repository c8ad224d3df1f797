/*
 * Hosts caller content inside a draggable bottom sheet dialog whose layout, sizing and dismissal
 * rules come from a DuxBasicPanelV2.Config that must be assigned before any content is set. Each
 * setContentView overload goes through wrapInBottomSheet, which lazily builds the view tree and
 * BottomSheetBehavior in initViews, places the header and top view from the config, and installs
 * inset, touch-outside and accessibility handlers. Sheet callbacks then drive corner progress,
 * grabber fade, dim amount and the system bar flag, using insets cached by the inset listener.
 * Dismissal goes through cancel(), which can first send the sheet to the hidden state and finish
 * once the behavior reports it.
 */
package com.bytedance.dux.panel.v2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.updateLayoutParams
import com.bytedance.dux.R
import com.bytedance.dux.panel.header.BasicPanelHeader
import com.bytedance.dux.tools.availableHeight
import com.bytedance.dux.tools.removeFromParent
import com.bytedance.dux.tools.screenHeight
import kotlin.math.roundToInt

open class DuxBottomSheetDialog(
    context: Context,
    @StyleRes theme: Int,
) :
    AppCompatDialog(context, resolveTheme(context, theme)) {
    companion object {
        fun resolveTheme(context: Context, @StyleRes theme: Int): Int {
            // A theme of 0 means "unspecified": the context's dialogTheme attribute is used if it
            // resolves, otherwise the library's light behavior style, so the super constructor
            // always receives a concrete style.
            var themeId = theme
            if (themeId == 0) {
                // If the provided theme is 0, then retrieve the dialogTheme from our theme
                val outValue = TypedValue()
                themeId = if (context.theme.resolveAttribute(R.attr.dialogTheme, outValue, true)) {
                    outValue.resourceId
                } else {
                    R.style.Theme_Dux_Light_Behavior
                }
            }
            return themeId
        }
    }

    /**
     * Read by initViews, applyConfig and every callback, so it has to be assigned before the first
     * setContentView or getSheetBehavior call, or the lateinit access throws.
     */
    lateinit var config: DuxBasicPanelV2.Config

    /**
     * Written only by the inset listener in wrapInBottomSheet; while it is still null,
     * updateDimAndInsets returns before touching the system bar controller.
     */
    @JvmField
    var lastInsets: WindowInsetsCompat? = null
    lateinit var container: FrameLayout
        private set
    lateinit var coordinator: CoordinatorLayout
        private set
    lateinit var bottomSheet: RadiusLayout
        private set
    lateinit var rootConstraint: ConstraintLayout
        private set
    lateinit var headerContainer: FrameLayout
        private set
    lateinit var topViewContainer: FrameLayout
        private set
    lateinit var contentContainer: FrameLayout
        private set
    private lateinit var atmosphereContainer: FrameLayout
    lateinit var grabber: View
        private set
    private var canceledOnTouchOutsideSet = false
    private lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>
    private var header: BasicPanelHeader? = null
    /**
     * 20dp converted with the system display metrics, not the dialog context's; at density 2.75
     * this is 55px.
     */
    private var cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)

    /**
     * Separate from config.cancelable: this flag gates user dismissal (touch outside,
     * accessibility dismiss, behavior b()), while config.cancelable selects the full-height layout
     * and the template hooks.
     */
    @JvmField
    var cancelable = true

    /**
     * Registered after bottomSheetCallback in initViews; reporting state 5 routes back into
     * cancel(), which then completes the dismissal because the state check there no longer
     * matches.
     */
    private val defaultCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun a(bottomSheet: View, newState: Int) {
                // 5: hidden
                if (newState == 5) {
                    cancel()
                }
            }

            override fun a(bottomSheet: View, slideOffset: Float) {}
        }
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            private var dragFlag = false
            fun setDragFlag(flag: Boolean) {
                dragFlag = flag
            }

            // Dim only changes in full-screen mode, scaled by 1 + offset clamped to 0..1: with
            // dimAmount 0.6, offset -0.5 gives 0.3 and any offset of 0 or more gives the full 0.6.
            // A null offset skips the dim but still refreshes the controller flag.
            private fun updateDimAndInsets(offset: Float?) {
                if (config.fullScreen) {
                    offset?.run {
                        window?.setDimAmount(config.dimAmount * (1 + this).coerceIn(0f, 1f))
                    }
                }
                // The flag is true when the sheet's top edge sits above the cached top inset, or
                // when a top content view exists and its container is mostly visible.
                val insets = lastInsets ?: return
                val top = insets.a(WindowInsetsCompat.Type.i()).c
                window?.let { WindowCompat.a(it, it.decorView) }
                    ?.a(bottomSheet.top < top || (config.contentView != null && topViewContainer.alpha > 0.5f))
            }

            override fun a(bottomSheet: View) {
                // The single-argument callback resizes the sheet so it fills the space under the
                // top view: with container 2000px and top view 300px the height becomes 1700px.
                // The inequality check avoids re-applying equal layout params, and a top view
                // still at height 0 is skipped.
                config.template?.takeIf { config.cancelable }?.onDismiss(this@DuxBottomSheetDialog)
                if (config.cancelable) {
                    if (topViewContainer.getHeight() > 0
                        && bottomSheet.getLayoutParams().height != container.getHeight() - topViewContainer.getHeight()
                    ) {
                        val layoutParams: ViewGroup.LayoutParams = bottomSheet.getLayoutParams()
                        layoutParams.height = container.getHeight() - topViewContainer.getHeight()
                        bottomSheet.setLayoutParams(layoutParams)
                    }
                }
                updateDimAndInsets(null)
            }

            override fun a(bottomSheet: View, slideOffset: Float) {
                config.template?.takeIf { config.cancelable }?.onSlide(this@DuxBottomSheetDialog, slideOffset)
                if (config.cancelable) {
                    // Maps slide offset to sheet progress: offset 1 gives 0, 0.75 gives 0.5, 0.5
                    // gives 1 and lower offsets exceed 1. The grabber uses the same formula
                    // clamped to 0..1, so it is invisible at full expansion and fully opaque at
                    // offset 0.5 or below.
                    this@DuxBottomSheetDialog.bottomSheet.setProgress(1 - (slideOffset - 0.5f) * 2)
                }
                grabber.alpha = (1 - (slideOffset - 0.5f) * 2).coerceIn(0f, 1f)
                updateDimAndInsets(slideOffset)
            }

            override fun a(bottomSheet: View, newState: Int) {
                config.template?.takeIf { config.cancelable }?.onStateChanged(this@DuxBottomSheetDialog, newState)
                // 3: expanded, 4: collapsed
                val progress = when (newState) {
                    3 -> 1f
                    4 -> 0f
                    else -> null
                }
                if (config.cancelable && progress != null) {
                    this@DuxBottomSheetDialog.bottomSheet.setProgress(1 - progress)
                }
                updateDimAndInsets(progress)
            }
        }
    /**
     * Read when the sheet is built and when a top content view is attached, so a later change to
     * config.draggable only affects those later calls.
     */
    private val backgroundColor: Int
        get() = context.getColor(
            if (config.draggable) R.color.dux_basic_panel_v2_popup_background else R.color.dux_basic_panel_v2_background
        )

    /**
     * Backed by config.expanded, which setCanceledOnTouchOutside writes; the touch-outside click
     * cancels only when this, cancelable and isShowing all hold.
     */
    fun canCancelOnTouch(): Boolean {
        return config.expanded
    }

    override fun cancel() {
        val behavior: BottomSheetBehavior<FrameLayout> = getSheetBehavior()
        // With hideOnScroll, the first cancel() hands state 5 to the behavior instead of
        // dismissing; defaultCallback calls cancel() again when that state is reported, and this
        // time super.cancel() runs.
        if (config.hideOnScroll && behavior.k() != 5) {
            behavior.d(5)
        } else {
            super.cancel()
        }
    }

    /**
     * Lazily builds the views so callers may reach the behavior before any content is set; config
     * must already be assigned.
     */
    fun getSheetBehavior(): BottomSheetBehavior<FrameLayout> {
        if (!this::sheetBehavior.isInitialized) {
            initViews()
        }
        return sheetBehavior
    }

    fun removeDefaultCallback() {
        sheetBehavior.b(defaultCallback)
    }

    /**
     * Uses sheetBehavior directly, so content must have been set (or getSheetBehavior called)
     * before the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        // Reopen a hidden sheet in the collapsed state
        if (sheetBehavior.k() == 5) {
            sheetBehavior.d(4)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window: Window = this.window ?: return
        // From Lollipop on, neither container nor coordinator fits system windows; insets reach
        // the bottomSheet listener installed in wrapInBottomSheet instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            container.setFitsSystemWindows(false)
            coordinator.setFitsSystemWindows(false)
            WindowCompat.a(window, false)
        }
        val controller = WindowCompat.a(window, window.decorView)
        controller?.apply {
            // skipCollapsed is forwarded only when the dialog is not full screen and the value is
            // non-null.
            config.skipCollapsed?.takeIf { !config.fullScreen }?.let {
                a(it)
            }
            bottomSheetCallback.setDragFlag(a())
        }
        // Non-full-screen dialogs start with no dim, and updateDimAndInsets never changes dim for
        // them afterwards.
        if (config.fullScreen) {
            window.setDimAmount(config.dimAmount)
        } else {
            window.setDimAmount(0f)
        }
    }

    override fun onDetachedFromWindow() {
    }

    private fun applyConfig() {
        // Header and top view are detached from any previous parent before being added, since
        // Android rejects adding a view that already has a parent; re-running this method
        // therefore moves them rather than failing.
        header = config.header
        headerContainer.removeAllViews()
        if (header != null) {
            header!!.view.removeFromParent()
            headerContainer.addView(header!!.view)
        }
        topViewContainer.removeAllViews()
        val contentView = config.contentView
        if (contentView != null) {
            contentView.removeFromParent()
            topViewContainer.addView(contentView)
            topViewContainer.background = ColorDrawable(backgroundColor)
        }

        val set = ConstraintSet().apply {
            clone(rootConstraint)
        }
        // With the handle shown, the content's top is pinned to the parent top and overlaps the
        // header area; otherwise the content starts below the header container.
        if (config.showHandle) {
            set.connect(contentContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        } else {
            set.connect(contentContainer.id, ConstraintSet.TOP, headerContainer.id, ConstraintSet.BOTTOM)
        }
        set.applyTo(rootConstraint)
    }

    private fun initViews(): FrameLayout {
        // Guarded on container so repeated calls from getSheetBehavior and wrapInBottomSheet build
        // the tree and behavior only once.
        if (!this::container.isInitialized) {
            container = View.inflate(context, R.layout.dux_basic_panel_v2_container, null) as FrameLayout
            coordinator = container.findViewById(R.id.coordinator)
            bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet)
            atmosphereContainer = coordinator.findViewById(R.id.atmosphere_container)
            topViewContainer = coordinator.findViewById(R.id.top_view_container)
            rootConstraint = bottomSheet.findViewById(R.id.root_constraint)
            headerContainer = rootConstraint.findViewById(R.id.header_container)
            contentContainer = rootConstraint.findViewById(R.id.content_container)
            grabber = container.findViewById(R.id.grabber)

            sheetBehavior = BottomSheetBehavior.a.a(bottomSheet)
            bottomSheet.setRadius(cornerRadius)
            bottomSheet.background = ColorDrawable(backgroundColor)
            sheetBehavior.d(config.fitsSystemWindows)
            sheetBehavior.e(config.keepScreenOn)
            // Order of registration: the dialog's own callback, then defaultCallback, then the
            // optional one from config.
            sheetBehavior.a(bottomSheetCallback)
            // This will not prevent developers from having their own `BottomSheetCallback`.
            sheetBehavior.a(defaultCallback)
            config.callback.takeIf { it != null }?.let {
                sheetBehavior.a(it)
            }
            sheetBehavior.b(cancelable)

            if (config.cancelable) {
                sheetBehavior.c(false)
                bottomSheet.updateLayoutParams {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // The value given to a() is config.maxWidth when positive, else 60% of the screen
                // height, e.g. 1200px on a 2000px screen; the cancelable branch also forces the
                // sheet to MATCH_PARENT height.
                sheetBehavior.a(
                    config.maxWidth.takeIf { it > 0 } ?: (screenHeight(context) * 0.6).toInt()
                )
            } else {
                if (config.normalMode) {
                    sheetBehavior.c(false)
                    sheetBehavior.a(
                        config.maxWidth.takeIf { it > 0 } ?: (screenHeight(context) * 0.6).toInt()
                    )
                    config.maxHeight.takeIf { it > 0 }?.let {
                        bottomSheet.updateLayoutParams {
                            height = it
                        }
                    }
                } else {
                    sheetBehavior.c(true)
                    bottomSheet.updateLayoutParams {
                        // In this branch a positive maxWidth becomes the sheet height; otherwise
                        // the sheet wraps its content.
                        height = config.maxWidth.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }
        return container
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(wrapInBottomSheet(layoutResID, null, null))
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // If the behavior does not exist yet, initViews picks up the stored field later when it
        // calls b(cancelable).
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            if (this::sheetBehavior.isInitialized) {
                sheetBehavior.b(cancelable)
            }
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Enabling touch-outside cancel also turns on cancelable, because the touch-outside
        // handler requires both.
        if (cancel && !cancelable) {
            cancelable = true
        }
        config.expanded = cancel
        canceledOnTouchOutsideSet = true
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapInBottomSheet(0, view, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setStatusBarColor(Color.TRANSPARENT)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
            }
            // -1 is MATCH_PARENT, so the window covers the whole screen and the sheet positions
            // itself inside it.
            setLayout(-1, -1)
        }
    }

    init {
        // Window features must be requested before any content is set, hence the init block.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrapInBottomSheet(0, view, params))
    }

    private fun wrapInBottomSheet(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        initViews()
        var toShow = view

        // The layout is inflated with the coordinator as parent only to resolve its layout params;
        // it is then added to contentContainer.
        val coordinator: CoordinatorLayout = container.findViewById(R.id.coordinator)
        if (layoutResId != 0 && toShow == null) {
            toShow = layoutInflater.inflate(layoutResId, coordinator, false)
        }
        ViewCompat.a(bottomSheet, OnApplyWindowInsetsListener { _, insets ->
            config.template?.takeIf { config.cancelable }
                ?.onApplyWindowInsets(this@DuxBottomSheetDialog, insets)
            val statusBarHeight = insets.a(WindowInsetsCompat.Type.i()).c

            // Non-cancelable sheets get b() with the available height minus the status bar and
            // 8dp: with 2200px available, an 80px status bar and density 3, the value is 2200 - 80
            // - 24 = 2096.
            if (!config.cancelable) {
                getSheetBehavior().b(
                    availableHeight(context) - statusBarHeight -
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8f,
                                Resources.getSystem().displayMetrics
                            ).roundToInt()
                )
            }

            // The top view container is pushed below the status bar so its content is not drawn
            // under it.
            if (config.contentView != null) {
                topViewContainer.setPadding(0, statusBarHeight, 0, 0)
            }

            lastInsets = insets
            insets
        })
        // Previous content is cleared, so each setContentView call leaves exactly one content view
        // in the sheet.
        contentContainer.removeAllViews()
        if (params == null) {
            contentContainer.addView(toShow)
        } else {
            contentContainer.addView(toShow, params)
        }
        applyConfig()
        config.template?.takeIf { config.cancelable }?.onShow(this)

        // We treat the CoordinatorLayout as outside the dialog though it is technically inside
        coordinator.findViewById<View>(R.id.touch_outside).setOnClickListener {
            if (cancelable && isShowing && canCancelOnTouch()) {
                cancel()
            }
        }
        // Handle accessibility events
        ViewCompat.a(
            bottomSheet,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The dismiss action is advertised only while cancelable, and
                    // performAccessibilityAction honours it only under the same condition.
                    if (cancelable) {
                        info.a(
                            AccessibilityNodeInfoCompat.ACTION_DISMISS
                        )
                        info.o(true)
                    } else {
                        info.o(false)
                    }
                }

                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean {
                    if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                        cancel()
                        return true
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            }
        )
        // Both listeners consume every touch so taps on the sheet or top view never fall through
        // to touch_outside and cancel the dialog.
        bottomSheet.setOnTouchListener { _, _ ->
            true
        }
        topViewContainer.setOnTouchListener { _, _ ->
            true
        }


        return container
    }
}
