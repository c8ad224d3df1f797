/*
 * Hosts caller content inside a draggable bottom sheet in a full-screen dialog. Each
 * setContentView call passes the content through wrapInBottomSheet, which inflates the panel
 * layout and caches its header, close, content and bottom views. It also creates a
 * BottomSheetPanelBehavior that starts hidden. When the dialog shows, the inner show listener
 * moves the sheet to expanded or collapsed. From then on the behavior's slide and state callbacks
 * animate the close bar, cancel the dialog and notify every IBottomSheetStateChangeListener. Each
 * close path writes closeType just before cancelling, and the dismiss listener then passes that
 * value to the state listeners.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.core

import android.content.Context
import android.content.DialogInterface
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

import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.ss.android.ugc.aweme.base.opensourcemodified.android.support.design.widget.ViewPagerBottomSheetBehavior
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.base.widget.bottomsheet.IBottomSheetPanel
import com.ss.android.ugc.aweme.base.widget.bottomsheet.animation.BottomSheetAnimateInterpolatorFactory
import com.ss.android.ugc.aweme.base.widget.bottomsheet.listener.IBottomSheetStateChangeListener
import com.ss.android.ugc.aweme.base.widget.bottomsheet.widget.BottomSheetPanelBehavior

/**
 * The theme is resolved inside the superclass constructor argument, so getThemeResId must live in
 * the companion object. A themeId of 0 means "use the default bottom sheet theme".
 */
@Suppress("UNCHECKED_CAST")
open class BottomSheetPanelDialog(
    context: Context,
    themeId: Int = 0,
    val configure: BottomSheetConfigure = BottomSheetConfigure(),
    private val animateInterpolatorFactory: BottomSheetAnimateInterpolatorFactory
) :
    AppCompatDialog(context, getThemeResId(context, themeId)), IBottomSheetPanel {

    companion object {
        /**
         * A non-zero themeId is returned unchanged. For 0, the context theme is asked for
         * bottomsheetDialogTheme. Its resourceId is used when the attribute resolves, otherwise
         * AppBottomSheetDialogTheme.
         */
        fun getThemeResId(context: Context, themeId: Int): Int {
            var newThemeId = themeId
            if (newThemeId == 0) {
                val outValue = TypedValue()
                newThemeId = if (context.theme.resolveAttribute(
                        R.attr.bottomsheetDialogTheme,
                        outValue,
                        true
                    )
                ) {
                    outValue.resourceId
                } else {
                    R.style.AppBottomSheetDialogTheme
                }
            }
            return newThemeId
        }
    }

    override fun bottomSheetConfig(): BottomSheetConfigure = configure

    override fun onBackPressed() {
        // Set before super.onBackPressed, which may call the overridden cancel, so the dismiss
        // listeners receive this value.
        closeType = "system_gesture"
        super.onBackPressed()
    }

    override fun bottomView(): FrameLayout  = bottomView

    override fun contentView(): FrameLayout = bottomSheetView

    override fun headerView(): FrameLayout  = headerView

    /**
     * These listeners go into the same lists as caller listeners, so they run in insertion order
     * alongside them.
     */
    private fun registerInnerListener() {
        addOnShowListener(DialogInterface.OnShowListener {
            // Mode 0 opens expanded (3), other modes open collapsed (4)
            behavior?.state =
                if (configure.mode == 0) 3 else 4
            stateChangeListeners.forEach { it.onShow() }
        })

        addOnDismissListener(DialogInterface.OnDismissListener {
            stateChangeListeners.forEach { it.onDismiss(closeType) }
        })
    }

    /**
     * Stays null until content is set; every use goes through ?. so calls made earlier do nothing.
     */
    var behavior: BottomSheetPanelBehavior<View>? = null
     val onShowListenerList = ArrayList<DialogInterface.OnShowListener>()
     val onDismissListenerList = ArrayList<DialogInterface.OnDismissListener>()
    val stateChangeListeners = ArrayList<IBottomSheetStateChangeListener>()
    /**
     * Mirrors the cancelable flag for the touch-outside handler and the accessibility delegate,
     * which cannot read the platform's private flag.
     */
    var cancelEnable = configure.cancelable

    /**
     * Lazily filled from the theme by shouldWindowCloseOnTouchOutside unless
     * setCanceledOnTouchOutside sets it first.
     */
    private var canceledOnTouchOutside = true
    private var canceledOnTouchOutsideSet: Boolean = false

    /**
     * Written by each close path ("system_gesture", "click_cross", "slide_down", "click_blank")
     * just before cancel. It stays "" for other paths and is never reset after a dismiss.
     */
    var closeType = ""

    /**
     * Trace with dismissWithAction: the first call sees state 3 or 4, sets state 5 and the sheet
     * slides out. The hidden callback then calls cancel again, now sees 5 and really cancels. With
     * no behavior, nothing is cancelled. The background is made transparent first so the dim layer
     * does not stay while the sheet animates.
     */
    override fun cancel() {
        window?.let {
            // Make the window background transparent before hiding the sheet
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (configure.dismissWithAction) {
            // 5 = hidden state; animate the sheet out first, the hidden callback cancels again
            if (behavior?.state == 5) {
                super.cancel()
                return
            }
            behavior ?: return
            behavior?.state = 5
        } else {
            super.cancel()
        }
    }

    /**
     * Reads windowCloseOnTouchOutside from the dialog theme only once, defaulting to true. An
     * explicit setCanceledOnTouchOutside call takes precedence.
     */
    fun shouldWindowCloseOnTouchOutside(): Boolean {
        if (!canceledOnTouchOutsideSet) {
            val array = context.obtainStyledAttributes(
                intArrayOf(android.R.attr.windowCloseOnTouchOutside)
            )
            canceledOnTouchOutside = array.getBoolean(0, true)
            array.recycle()
            canceledOnTouchOutsideSet = true
        }
        return canceledOnTouchOutside
    }

    override fun addBottomSheetStateChangedListener(iBottomSheetStateChangeListener: IBottomSheetStateChangeListener) {

        stateChangeListeners.add(iBottomSheetStateChangeListener)
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        cancelEnable = cancelable
        // Also decides whether dragging down may hide the sheet.
        behavior?.isHideable = cancelable
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Ties cancelability to touch-outside, so passing false also blocks back-press and
        // drag-to-hide cancels.
        setCancelable(cancel)
        canceledOnTouchOutside = cancel
        canceledOnTouchOutsideSet = true
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null))
    }

    @Deprecated("This Dialog dismiss listener")
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // Clearing removes every listener in the list, including ones added through
        // addOnDismissListener.
        onDismissListenerList.clear()
        addOnDismissListener(listener)
    }

    @Deprecated("Can not get this Dialog show listener")
    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        onShowListenerList.clear()
        addOnShowListener(listener)
    }

    fun addOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        listener?.let {
            // Null listeners are ignored, and a listener already in the list is not added twice.
            onDismissListenerList.takeIf { !it.contains(listener) }?.add(listener)
        }
    }

    fun addOnShowListener(listener: DialogInterface.OnShowListener?) {
        listener?.let {
            onShowListenerList.takeIf { !it.contains(listener) }?.add(listener)
        }
    }

    fun removeOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListenerList.remove(listener)
    }

    fun removeOnShowListener(listener: DialogInterface.OnShowListener?) {
        onShowListenerList.remove(listener)
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapInBottomSheet(0, view, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window fills the screen so the coordinator panel covers it, and the sheet is placed
        // inside it. The dim colour is applied only when configure enables it.
        window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }

            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            if (configure.isBackgroundDimEnable) {
                it.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.bd_res_fix_transparent_dialog)))
            }
        }

        registerInnerListener()

        // One platform listener fans out to the list, so listeners added or removed after onCreate
        // are still honoured.
        super.setOnShowListener { dialog ->
            onShowListenerList.forEach { it.onShow(dialog) }
        }
        super.setOnDismissListener { dialog ->
            onDismissListenerList.forEach { it.onDismiss(dialog) }
        }
    }

    override fun setBottomSheetExpandable(expandable: Boolean) {
        behavior?.setExpandEnable(expandable)
        // Example: a screen height of 2000 px with peekHeightRatio 0.6 gives 1200 px.
        val height = (ScreenUtils.getScreenHeight(context) * configure.peekHeightRatio).toInt()
        if (expandable) {
            // When expandable, the sheet fills the parent and peeks at the ratio height. The peek
            // is left alone while the sheet is expanded.
            bottomSheetView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            if (behavior?.state != 3) {
                behavior?.peekHeight = height
            }
        } else {
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) both pass this check, so the sheet is pinned
            // to the ratio height. Only a fixed height larger than it is kept.
            if (bottomSheetView.layoutParams.height <= height) {
                bottomSheetView.layoutParams.height = height
                if (behavior?.state != 3) {
                    behavior?.peekHeight = height
                }
            }
        }
    }

    override fun setBottomViewEnable(enable: Boolean) {
        bottomView.visibility = if (enable) View.VISIBLE else View.GONE
        val lp = customizeContentView.layoutParams as ViewGroup.MarginLayoutParams
        // When the bottom view shows, the content is lifted by 94dp so the two do not overlap.
        lp.bottomMargin = if (enable) UnitUtils.dp2px(94.0) else 0
        customizeContentView.layoutParams = lp
    }

    private lateinit var bottomSheetView: FrameLayout
    private lateinit var customizeContentView: FrameLayout
    private lateinit var bottomView: FrameLayout
    private lateinit var headerView: FrameLayout

    private lateinit var headerContainer: View
    private lateinit var ivClose: View
    private lateinit var topIndicator: View

    /**
     * Maps the slide offset from 0 (collapsed) to 1 (expanded) onto the header. Its height grows
     * from 28dp to 52dp and the close button's top margin goes from 0 to 4dp. The close button
     * fades in while the top indicator fades out. Example: at offset 0.5 the header is 40dp high,
     * the margin is 2dp and both alphas are 0.5.
     */
    fun updateCloseBarState(offset: Float) {
        if (!configure.headerViewEnable) return
        var peekH = (if (behavior != null) behavior?.peekHeight else 0) ?: 0
        // Negative offsets mean the sheet is below its collapsed point. Once expansion has set the
        // peek to 0 and the close button is fully shown, later slides leave the header in its
        // expanded form.
        if (offset < 0 || (peekH <= 0 && ivClose.alpha == 1f)) return
        // slide offset
        val hc = UIUtils.dip2Px(context, 28 + 24 * offset).toInt()
        val lp = headerContainer.layoutParams
        lp.height = hc
        headerContainer.layoutParams = lp

        val ivCloseLp = ivClose.layoutParams as ViewGroup.MarginLayoutParams
        ivCloseLp.topMargin = UIUtils.dip2Px(context, 4 * offset).toInt()
        ivClose.layoutParams = ivCloseLp

        ivClose.alpha = offset
        topIndicator.alpha = 1 - offset
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrapInBottomSheet(0, view, params))
    }

    /**
     * Each call inflates a fresh panel, reassigns every lateinit view and builds a new behavior.
     * The local bottomView is the panel root and shadows the field of the same name.
     */
    private fun wrapInBottomSheet(
        layoutResId: Int,
        view: View?,
        params: ViewGroup.LayoutParams?
    ): View {
        val bottomView = View.inflate(context, getBottomSheetLayoutRes(), null)

        bottomView.findViewById<FrameLayout>(R.id.design_bottom_sheet_bottomView).also {
            this.bottomView = it
        }
        bottomView.findViewById<View>(R.id.design_bottom_sheet_header_container).also {
            headerContainer = it
        }
        bottomView.findViewById<View>(R.id.design_bottom_sheet_top_indicator).also {
            topIndicator =  it
        }
        bottomView.findViewById<FrameLayout>(R.id.design_bottom_sheet_header_view).also {
            headerView = it
        }
        bottomView.findViewById<View>(R.id.design_bottom_sheet_iv_close).also {
            ivClose = it
            ivClose.setOnClickListener {
                closeType = "click_cross"
                cancel()
            }
            if (configure.headerViewEnable) {
                it.visibility = View.VISIBLE
                headerView.visibility = View.VISIBLE
            }
        }

        val container = bottomView.findViewById<CoordinatorLayout>(R.id.design_bottom_sheet_panel)
        // A layout id is inflated only when no view is given; otherwise the given view is used.
        val contentView = if (layoutResId != 0 && view == null) {
            layoutInflater.inflate(layoutResId, container, false)
        } else {
            view
        }

        bottomSheetView =
            container.findViewById<FrameLayout>(R.id.design_bottom_sheet_content)
        customizeContentView =
            bottomSheetView.findViewById<FrameLayout>(R.id.design_bottom_sheet_customize_content)

        customizeContentView.removeAllViews()

        if (params == null) {
            customizeContentView.addView(contentView)
        } else {
            customizeContentView.addView(contentView, params)
        }
        // Takes the behavior that the panel layout attaches to the content view through its
        // CoordinatorLayout params.
        val panelBehavior: BottomSheetPanelBehavior<View> = BottomSheetPanelBehavior.from(bottomSheetView)
        panelBehavior.setInterpolatorFactory(animateInterpolatorFactory)
        panelBehavior.addBottomSheetCallback(
        object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateCloseBarState(slideOffset)
                stateChangeListeners.forEach { it.onSlide(slideOffset) }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // collapsed
                    4 -> {
                        // A peek height of 0 means collapsed is fully off-screen, as after an
                        // expansion in modes other than 2, so reaching it counts as a slide-down
                        // close.
                        if (behavior?.peekHeight == 0) {
                            closeType = "slide_down"
                            cancel()
                        }
                        stateChangeListeners.forEach { it.onCollapsed() }
                    }
                    // hidden
                    5 -> cancel()
                    // expanded
                    3 -> {
                        updateCloseBarState(1f)
                        // Mode 2 keeps its peek height so the sheet can come back to rest
                        // collapsed after expanding.
                        if (configure.mode != 2) {
                            behavior?.peekHeight = 0
                        }
                        stateChangeListeners.forEach { it.onExpend() }
                    }
                }

            }
        })
        panelBehavior.isHideable = configure.cancelable
        // The sheet starts hidden so the state change made on show animates it in. behavior is
        // assigned before setBottomSheetExpandable, which reads it; mode 0 makes the sheet
        // non-expandable.
        panelBehavior.state = 5
        behavior = panelBehavior
        setBottomSheetExpandable(configure.mode != 0)

        container.findViewById<View>(R.id.touch_outside)
            .setOnClickListener {
                // Outside taps close the dialog only while it is showing and both the cancelable
                // flag and the touch-outside setting allow it.
                if (cancelEnable && isShowing && shouldWindowCloseOnTouchOutside()) {
                    closeType = "click_blank"
                    cancel()
                }
            }

        // Exposes dismiss to accessibility services only while cancelEnable is true, and routes
        // that action through cancel.
        ViewCompat.setAccessibilityDelegate(
            bottomSheetView,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (cancelEnable) {
                        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
                        info.isDismissable = true
                    } else {
                        info.isDismissable = false
                    }
                }

                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean {
                    if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS
                        && cancelEnable
                    ) {
                        cancel()
                        return true
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            })
        // Consume touches on the sheet so they do not reach the outside area
        bottomSheetView.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // The whole panel root, not the caller's view, becomes the dialog's content.
        return bottomView
    }

    /**
     * An overriding layout must provide every id that wrapInBottomSheet looks up.
     */
    protected open fun getBottomSheetLayoutRes(): Int = R.layout.panel_bottom_sheet_dialog

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Calls the platform setter directly; cancelEnable already holds configure.cancelable from
        // its initializer.
        super.setCancelable(configure.cancelable)
    }
}
