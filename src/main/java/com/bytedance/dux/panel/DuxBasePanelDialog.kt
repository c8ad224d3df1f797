/*
 * Wraps caller content in a bottom-sheet panel that has a header, a rounded background, an
 * optional secondary backdrop, navigation-bar tinting and placement driven by window breakpoints.
 * Every setContentView overload goes through attachContent, which inflates the container layout
 * once, swaps the content into the secondary container, runs setupLayouts and passes the root
 * layout to the base dialog. onCreate then sets up the sheet behavior (hideable, peek height,
 * full-screen max height, swipe to close), and onStart runs applyPanelStyle for background,
 * height, outside-click and drag settings. Most setters only store fields that these steps read
 * later, so they must be called before the step that reads them. Cancel, back press and touch
 * dispatch can each be swallowed by an interceptor that returns true.
 */
package com.bytedance.dux.panel

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.bytedance.dux.R
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.panel.DuxBasicPanel.PadCompatConfig.CloseIconStyle
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader
import com.bytedance.dux.panel.header.BasicPanelDragHeader
import com.bytedance.dux.panel.header.BasicPanelHeader
import com.bytedance.dux.panel.header.DuxPanelPadHeaderView
import com.bytedance.dux.panel.pad.Location
import com.bytedance.dux.panel.pad.PadBottomSheetBehavior
import com.bytedance.dux.tools.addViewSafely
import com.bytedance.dux.tools.getScreenHeight
import com.bytedance.dux.tools.getWindowSize
import com.bytedance.dux.tools.hide
import com.bytedance.dux.tools.setRoundCorners
import com.bytedance.dux.tools.setTopRoundCorners
import com.bytedance.dux.widget.PanelFrameLayout
import com.bytedance.dux.widget.RadiusLayout
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.bean.BreakPointClass
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.dux.window.bean.BreakPointUpdate
import com.bytedance.dux.window.config.DuxDialogPanelStrategy
import com.bytedance.dux.window.interfaces.IAdaptedWindowSize
import com.bytedance.dux.window.interfaces.OnBreakPointChangeListener

open class DuxBasePanelDialog : BottomSheetDialog {

    /**
     * Root view inflated by inflateContainer; attachContent returns it as the dialog's real
     * content view.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * Child with id panel_layout that receives the header and the top corner radius; setupLayouts
     * detaches it from the root when isKeepPanelView is false.
     */
    private var panelLayout: RadiusLayout? = null
    /**
     * Child with id fl_container that holds the caller's content; attachContent empties it before
     * adding new content, so only one content view is held at a time.
     */
    private var secondaryLayout: RadiusLayout? = null

    /**
     * Left null by default; setupLayouts fills in a BasicPanelDefaultHeader, and onCreate reads
     * its type to decide swipe-to-close, so setting a header late can leave that decision stale.
     */
    var header: BasicPanelHeader? = null

    /**
     * Incremented on every onStart; when isSkipRepeatedStart is true, only the first start reaches
     * applyPanelStyle.
     */
    private var startCount = 0
    /**
     * Returning true from this lambda makes cancel() return without cancelling.
     */
    private var cancelInterceptor: (() -> Boolean)? = null
    /**
     * Returning true from this lambda makes onBackPressed() return before the base handling.
     */
    private var backPressInterceptor: (() -> Boolean)? = null

    /**
     * Null turns pad compatibility off; it also picks the container layout in inflateContainer, so
     * it must be set before the first setContentView.
     */
    private var padConfig: DuxBasicPanel.PadCompatConfig? = null
    /**
     * Sees every touch event first; returning true consumes the event so the dialog never
     * dispatches it.
     */
    private var touchInterceptor: ((MotionEvent) -> Boolean)? = null

    /** 深色背景样式标记 */
    var isNightMode: Boolean = false

    /** 全屏显示标记 */
    var isFullScreen: Boolean = false

    /** 是否需要显示次级背景色View */
    var isShowSecondaryLayout: Boolean = false

    /** 是否显示背景遮罩 */
    var isDimEnabled: Boolean = true

    /** 是否适配导航条颜色 */
    var isAdaptNavigationBar: Boolean = false

    /** 底板位置 */
    var location: Location = Location.CENTER

    /**
     * Combined with isNightMode, picks one of four color resources for the panel background and
     * the navigation bar.
     */
    var isLightStyle: Boolean = false

    /** 是否将最小高度重置为 0 */
    var isResetMinHeight = false

    /** 是否设置固定高度 */
    var isFixedHeight = false

    /**
     * Passed to setDraggableFlag on every applyPanelStyle run, so a change takes effect on the
     * next onStart.
     */
    var isDraggable = false

    /** 禁用拖拽 */
    var isDragDisabled = false

    /**
     * Read twice: by the behavior in onCreate and, through applyFitsSystemWindows, by the
     * container view in onStart.
     */
    var isFitsSystemWindows = true

    /**
     * Only setupLayouts and applyPanelStyle honor this; applyCloseIconStyle and
     * updateForBreakPoint always use a 20dp radius.
     */
    var isRoundedCorners = true

    /** 保持原有的panel，false 时移除 */
    var isKeepPanelView = true

    /** 关闭的点击事件 */
    private var closeClickListener: View.OnClickListener? = null
    /**
     * Applied in onStart only when a close click listener is set, because only then is the outside
     * view looked up.
     */
    private var backgroundViewColor: Int? = null

    /**
     * When non-null it replaces the style-derived navigation bar color and keeps
     * setPanelBackgroundColor from touching the bar.
     */
    private var navigationBarColor: Int? = null

    /**
     * The view with id touch_outside, found in applyPanelStyle only when closeClickListener is
     * set; until then setBackgroundViewColor does nothing.
     */
    private var backgroundView: View? = null
    /**
     * Handed to the behavior on every onStart, so a null here clears any delegate set earlier.
     */
    private var stateDelegate: BottomSheetBehavior.IStateDelegate? = null

    /**
     * When non-null, computeNavBarMaxHeight returns it instead of a screen-height fraction; it
     * only matters for full-screen panels in onCreate.
     */
    private var cachedMaxHeight: Int? = null

    /** 底板自定义的最大高度 */
    private var maxHeight: Int? = null

    /** 底板高度, -1 表示未设置 */
    private var peekHeight: Int = -1

    /** 重复 onStart 时是否跳过样式刷新 */
    private var isSkipRepeatedStart = false

    /** PAD上适配 */
    override fun isPadCompatEnabled(): Boolean {
        // Because && binds tighter than ||, forceEnable alone is enough; otherwise both the global
        // pad flag and padConfig.enabled must be true.
        return padConfig != null && (padConfig!!.forceEnable || DuxConfig.isAdaptPadEnabled() && padConfig!!.enabled)
    }

    @JvmOverloads
    constructor(context: Context, @StyleRes themeResId: Int = R.style.dux_Dialog) : super(
        context,
        themeResId
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPadCompatEnabled()) {
            // Pad 上的窗口动画
            window?.attributes?.windowAnimations = R.style.dux_panel_window_animation_2
        }
        // The sheet is made hideable regardless of other flags, so it can always be dragged or
        // swiped out of view unless the behavior stops it.
        getBehavior().setHideable(true)
        getBehavior().fitsSystemWindows = isFitsSystemWindows

        // With isDragDisabled set, nested scrolling inside the content no longer drags the sheet.
        getBehavior().setDraggableOnNestedScroll(!isDragDisabled)
        if (isFullScreen) {
            // Full-screen panels skip the swipe and peek setup below; their height comes from
            // computeNavBarMaxHeight here and from computeMaxHeight in onStart.
            setFullScreenEnabled(true)
            getBehavior().setMaxHeight(computeNavBarMaxHeight())
        } else {
            // Swipe to close is on only for a BasicPanelDragHeader or a header that forces it; the
            // default header leaves it off.
            getBehavior().setSwipeToClose(
                header is BasicPanelDragHeader || header?.forceSupportSwipeToClose == true
            )
            // The default of -1, and any other value of zero or below, leaves the behavior's own
            // peek height in place.
            if (peekHeight > 0) {
                getBehavior().setPeekHeight(peekHeight)
                if (isFixedHeight) {
                    // With isFixedHeight, the sheet container is pinned to the peek height, e.g.
                    // 800 makes both the peek and the layout height 800px.
                    setPanelHeight(peekHeight)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val count = ++startCount
        // The counter is taken before this check, so a skipped start still counts.
        if (isSkipRepeatedStart && count > 1) {
            return
        }
        applyPanelStyle()
    }

    /** 触摸事件拦截 */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The interceptor runs before super, so a true result keeps the event from the dialog's
        // views.
        return if (touchInterceptor != null && touchInterceptor?.invoke(ev) == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun setContentView(layoutResId: Int) {
        // A layout id with a null view tells attachContent to inflate; the base dialog then
        // receives the wrapping root, not the caller's view.
        super.setContentView(attachContent(layoutResId, null, null))
    }

    override fun setContentView(view: View) {
        // Passing 0 as the layout id makes attachContent use the given view directly.
        super.setContentView(attachContent(0, view, null))
    }

    override fun setContentView(view: View, param: ViewGroup.LayoutParams?) {
        // The given params are used when adding the view to the secondary container, not to the
        // dialog window.
        super.setContentView(attachContent(0, view, param))
    }

    fun setHeightFromInteger(height: Int?) {
        // Stores the value that computeNavBarMaxHeight returns first; pass null to go back to the
        // screen-fraction rule.
        cachedMaxHeight = height
    }

    /** 设置自定义的最大高度 */
    fun setMaxHeight(maxHeight: Int?) {
        // Read by computeMaxHeight in onStart for full-screen panels; null falls back to 90% of
        // the screen height.
        this.maxHeight = maxHeight
    }

    fun setPeekHeight(peekHeight: Int) {
        // Read only in onCreate for panels that are not full screen, so setting it afterwards has
        // no effect on the behavior.
        this.peekHeight = peekHeight
    }

    fun setNavigationBarColor(navigationBarColor: Int?) {
        this.navigationBarColor = navigationBarColor
    }

    fun setBackgroundViewColorOverride(color: Int?) {
        // Kept until onStart, where it is painted on the outside view only if a close click
        // listener exists.
        backgroundViewColor = color
    }

    /** 关闭的点击事件 */
    fun setCloseClickListener(closeClickListener: View.OnClickListener?) {
        // Attached to the touch_outside view in onStart, which also turns on the background color
        // override.
        this.closeClickListener = closeClickListener
    }

    /** 底板适配模式下使用的配置 */
    fun setPadConfig(padConfig: DuxBasicPanel.PadCompatConfig?) {
        this.padConfig = padConfig
    }

    fun setBackgroundViewColor(color: Int) {
        // Acts immediately, but only once applyPanelStyle has found the outside view.
        backgroundView?.setBackgroundColor(color)
    }

    fun setStateDelegate(stateDelegate: BottomSheetBehavior.IStateDelegate?) {
        this.stateDelegate = stateDelegate
    }

    fun setCancelInterceptor(cancelInterceptor: (() -> Boolean)?) {
        this.cancelInterceptor = cancelInterceptor
    }

    fun applyFitsSystemWindows(fitsSystemWindows: Boolean) {
        // Targets the dialog's container FrameLayout by id; if it is absent, nothing changes.
        val dialogContainer =
            findViewById<View>(R.id.container) as FrameLayout?
        dialogContainer?.fitsSystemWindows = fitsSystemWindows
    }

    override fun cancel() {
        // Only a true result stops the cancel; null or false lets the base dialog cancel.
        if (cancelInterceptor?.invoke() == true) {
            return
        }
        super.cancel()
    }

    fun clearMinHeight() {
        // Zeroes the minimum height of the sheet container, which lets short content shrink the
        // sheet; onStart calls it when isResetMinHeight is set.
        val dialogContainer =
            findViewById<View>(R.id.sheetContainer) as FrameLayout?
        dialogContainer?.minimumHeight = 0
    }

    fun hidePanelLayout() {
        panelLayout?.hide()
    }

    fun setPanelHeight(height: Int) {
        // Changes the existing layout params of the sheet container in place; onCreate uses it for
        // fixed height and onStart for full screen.
        val panelContainer = findViewById<View>(R.id.sheetContainer) as FrameLayout?
        panelContainer?.layoutParams!!.height = height
    }

    fun setPanelBackgroundColor(color: Int) {
        // An existing GradientDrawable is recolored, which keeps its corner radii; any other
        // background is replaced by a plain shape with no rounding.
        var background: Drawable? = getPanelLayoutOrFrame()?.background
        if (background is GradientDrawable) {
            background.setColor(color)
        } else {
            val shape = GradientDrawable()
            shape.setColor(color)
            background = shape
        }
        getPanelLayoutOrFrame()?.background = background
        // The navigation bar follows the panel color only when adapting is on and no explicit bar
        // color was given.
        if (isAdaptNavigationBar && navigationBarColor == null) {
            window?.setNavigationBarColor(color)
        }
    }

    override fun onBackPressed() {
        // A true result swallows the back press; otherwise the base dialog handles it.
        if (backPressInterceptor?.invoke() == true) {
            return
        }
        super.onBackPressed()
    }

    fun setBackPressInterceptor(backPressInterceptor: (() -> Boolean)?) {
        this.backPressInterceptor = backPressInterceptor
    }

    fun setTouchInterceptor(touchInterceptor: ((MotionEvent) -> Boolean)?) {
        this.touchInterceptor = touchInterceptor
    }

    // 更新头部样式
    private fun updateHeader() {
        // Detaches the phone header view from any old parent first, since a view that already has
        // a parent cannot be added to another.
        header?.view?.parent?.let { (it as? ViewGroup)?.removeView(header?.view) }
        if (isPadCompatEnabled()) {
            val headerPad: View? = header?.viewOnPad
            // Only a DuxPanelPadHeaderView gets the close action and title; any other pad view is
            // added as is.
            if (headerPad is DuxPanelPadHeaderView) {
                // pad样式
                headerPad.getCloseIconView().setOnClickListener { v ->
                    header?.closeClickListenerOnPad?.onClick(v)
                    // The pad close icon always dismisses, after the optional pad listener has
                    // run.
                    dismiss()
                }
                headerPad.getTitleView().text = header?.titleOnPad
            }
            panelLayout?.let { addViewSafely(it, headerPad) }
        } else {
            panelLayout?.let { addViewSafely(it, header?.view) }
        }
    }

    // 布局初始化
    private fun setupLayouts() {

        // 设置头部 header
        header = header ?: BasicPanelDefaultHeader(context)
        // Header计算完后，计算采用哪个断点
        if (isBreakPointEnabled()) {
            // The first layout uses the current window size; the registered listener then calls
            // updateForBreakPoint on every later change.
            updateForBreakPoint(computeBreakPoint())
            // 添加断点监听
            DuxWindowAdaptManager.register(
                BreakPointConfig(containerView).setMode(1),
                !DuxConfig.isPadFlag(),
                object : OnBreakPointChangeListener {
                    override fun onBreakPointChange(breakPointUpdate: BreakPointUpdate) {
                        updateForBreakPoint(breakPointUpdate)
                    }
                }
            )
        }

        // 设置Pad模式下使用DuxPanelPadHeaderView 的头部关闭按钮样式
        applyCloseIconStyle()
        // 20dp is converted with the system display metrics, e.g. a density of 3.0 gives 60px;
        // with isRoundedCorners off the radius is 0.
        val radius =
            if (isRoundedCorners) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                Resources.getSystem().displayMetrics
            ) else 0f
        // 设置圆角
        panelLayout?.setRadius(radius, radius, 0f, 0f)

        // The secondary backdrop gets the same top-only corners so its edge matches the panel.
        if (isShowSecondaryLayout) {
            secondaryLayout?.setRadius(radius, radius, 0f, 0f)
        }

        // 刷新 header
        updateHeader()

        // 展示二级布局逻辑
        if (isShowSecondaryLayout && secondaryLayout != null) {
            // 需要二级背景 View,那主 Panel 的默认背景色需要清除
            val constraintSet = ConstraintSet()
            // The secondary container's top constraint is replaced by one to the parent top, so it
            // stretches up behind the panel.
            constraintSet.clone(rootLayout)
            constraintSet.clear(secondaryLayout!!.id, ConstraintSet.TOP)
            constraintSet.connect(secondaryLayout!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.applyTo(rootLayout)

            // The panel's own background is cleared and the panel drawn above the stretched
            // secondary container, so the secondary container's background shows through.
            panelLayout?.background = null
            panelLayout?.bringToFront()
        }

        if (!isDimEnabled) {
            // A zero dim amount removes the darkening behind the dialog.
            window?.setDimAmount(0f)
        }

        // 适配导航条颜色
        if (isAdaptNavigationBar) {
            // An explicit navigation bar color wins over the style table below.
            val customColor = navigationBarColor
            if (customColor != null) {
                window?.setNavigationBarColor(customColor)
            } else {

            // The same four-way table as resolveBackgroundColor, e.g. light style in night mode
            // gives ui_interaction_2_night.
            @ColorRes val colorResId: Int
            if (isLightStyle) {
                colorResId = if (isNightMode) {
                    R.color.ui_interaction_2_night
                } else {
                    R.color.ui_interaction_2_light
                }
            } else {
                colorResId = if (isNightMode) {
                    R.color.ui_bg_7_night
                } else {
                    R.color.ui_bg_7_light
                }
            }
            window?.setNavigationBarColor(ContextCompat.getColor(context, colorResId))
            }
        }

        if (!isKeepPanelView) {
            // Removing the panel also drops the header added to it; the content in the secondary
            // container stays.
            rootLayout?.removeView(panelLayout)
        }
    }

    private fun applyPanelStyle() {
        // clearMinHeight runs before the background and height are set, so the container can
        // shrink to the new height.
        if (isResetMinHeight) {
            clearMinHeight()
        }

        // Recomputed on every onStart with the same 20dp rule as setupLayouts.
        val radius = if (isRoundedCorners) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            Resources.getSystem().displayMetrics
        ) else 0f

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top corners are rounded.
        shape.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        shape.setColor(resolveBackgroundColor())

        // A new drawable is set on every run, so a color from setPanelBackgroundColor made before
        // onStart is replaced by resolveBackgroundColor.
        getPanelLayoutOrFrame()?.background = shape

        if (isFullScreen) {
            // e.g. with no custom max height on a 2400px screen the sheet container becomes 2160px
            // tall.
            setPanelHeight(computeMaxHeight())
        }

        applyFitsSystemWindows(isFitsSystemWindows)
        // Full-screen sheets skip the collapsed state; other sheets keep it.
        getBehavior().setSkipCollapsed(isFullScreen)

        // 关闭的点击事件
        if (closeClickListener != null) {
            // Looked up only here, so setBackgroundViewColor only works after a start with a close
            // listener set.
            backgroundView = findViewById<View>(R.id.touch_outside)
            backgroundView?.setOnClickListener(closeClickListener)
            backgroundViewColor?.let { setBackgroundViewColor(it) }
        }

        setDraggableFlag(isDraggable)
        // Applied on every start, so a delegate changed through setStateDelegate takes effect on
        // the next onStart.
        getBehavior().setStateDelegate(stateDelegate)
    }

    private fun attachContent(
        layoutResId: Int,
        view: View?,
        layoutParams: ViewGroup.LayoutParams?
    ): View {
        // Creates the container views on first use only; later calls reuse them.
        inflateContainer()
        var contentView = view
        if (layoutResId != 0 && view == null) {
            // The secondary container is given as parent only for layout params; the view is
            // attached below.
            contentView =
                layoutInflater.inflate(layoutResId, secondaryLayout, false)
        }
        // Clears earlier content so repeated setContentView calls replace it rather than stack.
        secondaryLayout?.removeAllViews()
        if (layoutParams == null) {
            secondaryLayout?.addView(contentView)
        } else {
            secondaryLayout?.addView(contentView, layoutParams)
        }
        // Header, breakpoint, corner, backdrop and navigation-bar setup runs again for each new
        // content.
        setupLayouts()
        return rootLayout!!
    }

    private fun inflateContainer() {
        // Inflates again only if any of the three views is missing, so the layout choice is fixed
        // after the first call.
        if (rootLayout == null || panelLayout == null || secondaryLayout == null) {
            // padConfig must already be set here to get the adaptive layout.
            val compatSmallBreakPointHeight = padConfig?.compatSmallBreakPointHeight == true
            val panelLayout = if (compatSmallBreakPointHeight) {
                R.layout.dux_dialog_panel_adaptive
            } else {
                R.layout.dux_dialog_panel
            }
            val rootLayout = View.inflate(
                context,
                panelLayout,
                null
            ) as ConstraintLayout?
            this.rootLayout = rootLayout
            this.panelLayout = rootLayout?.findViewById(R.id.panel_layout)
            this.secondaryLayout = this.rootLayout?.findViewById(R.id.fl_container)
        }
    }

    /** 根据是否显示导航栏计算最大高度 */
    private fun computeNavBarMaxHeight(): Int {
        if (cachedMaxHeight != null) {
            // A set cached value short-circuits the navigation-bar check entirely.
            return cachedMaxHeight ?: 0
        }
        var hasNavBar = false
        val rs: Resources? = context.resources
        // Looks up the framework bool config_showNavigationBar by name; if it is not found, the
        // panel is treated as having no navigation bar.
        val id = rs?.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id != null && id > 0) {
            if (context.resources?.getBoolean(id) == true) {
                hasNavBar = true
            }
        }

        // e.g. on a 2400px screen this gives 1560px with a navigation bar and 1440px without.
        return if (hasNavBar) {
            (context.getScreenHeight() * 0.65).toInt()
        } else {
            (context.getScreenHeight() * 0.6).toInt()
        }
    }

    private fun applyCloseIconStyle() {
        // Runs only in pad compatibility mode; phones keep the default header icon.
        if (!isPadCompatEnabled()) {
            return
        }
        val closeIconView = header?.viewOnPad

        if (closeIconView is DuxPanelPadHeaderView) {
            // 根据配置来更新closeIcon显示样式
            when (padConfig?.closeIconStyle) {
                CloseIconStyle.BLACK_WITH_BG -> {
                    closeIconView.black()
                }

                CloseIconStyle.WHITE_WITH_BG -> {
                    closeIconView.white()
                }

                CloseIconStyle.BLACK_NO_BG -> {
                    closeIconView.transparent()
                }

                CloseIconStyle.AUTO_SWITCH_DAY_NIGHT -> {
                    closeIconView.auto()
                }

                else -> {}
            }
        }

        // 设置圆角
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
        // All corners are rounded to 20dp here, regardless of isRoundedCorners.
        getPanelLayoutOrFrame()?.setRoundCorners(radius)
    }

    private fun computeMaxHeight(): Int {
        // A custom max height wins; otherwise 90% of the screen height, truncated.
        return maxHeight ?: (context.getScreenHeight() * 0.9).toInt()
    }

    /** 更新底板样式 */
    fun updateForBreakPoint(update: BreakPointUpdate) {
        // Minimum height is cleared before each new breakpoint layout.
        getPanelLayoutOrFrame()?.minimumHeight = 0

        // 重置PadBottomSheetBehavior
        getPanelLayoutOrFrame()?.let { panLayout ->
            val panLayoutParams = panLayout.layoutParams as CoordinatorLayout.LayoutParams
            // A new behavior replaces the current one on each breakpoint change; pad mode on it is
            // enabled only when the double-color flag is set and mode type three is off.
            val padBottomSheetBehavior: PadBottomSheetBehavior<View> = PadBottomSheetBehavior(context, null)
            if (DuxConfig.isCloseDoubleColorBallFlag() && !DuxConfig.isModeTypeThree()) {
                padBottomSheetBehavior.setPadEnabled(adaptFoldBlackEnabled)
            } else {
                padBottomSheetBehavior.setPadEnabled(false)
            }
            panLayoutParams.behavior = padBottomSheetBehavior
            panLayout.layoutParams = panLayoutParams
        }

        // The same two flags decide whether the PanelFrameLayout adapts for the fold black area.
        if (DuxConfig.isCloseDoubleColorBallFlag() && !DuxConfig.isModeTypeThree()) {
            (getPanelLayoutOrFrame() as? PanelFrameLayout)?.setAdaptFoldBlackEnable(adaptFoldBlackEnabled)
        } else {
            (getPanelLayoutOrFrame() as? PanelFrameLayout)?.setAdaptFoldBlackEnable(false)
        }

        // 底部布局
        val updateBottomLayout = {
            getPanelLayoutOrFrame()?.let { panLayout ->
                val panLayoutParams = panLayout.layoutParams as CoordinatorLayout.LayoutParams
                // The width comes from the strategy for this breakpoint, and the sheet is pinned
                // to the bottom with no margins.
                panLayoutParams.width = DuxDialogPanelStrategy.getPanelWidth(update)
                val behavior = panLayoutParams.behavior
                (behavior as? PadBottomSheetBehavior<*>)?.setLocation(Location.BOTTOM)
                panLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
                panLayoutParams.setMarginEnd(0)
                panLayoutParams.bottomMargin = 0
                panLayout.layoutParams = panLayoutParams
            }
            getPanelLayoutOrFrame()?.setTopRoundCorners(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                )
            )
        }

        // 按 location 摆放的布局
        val updateCenterLayout = {
            getPanelLayoutOrFrame()?.let { panLayout ->
                val panLayoutParams = panLayout.layoutParams as CoordinatorLayout.LayoutParams
                // Uses the configured location, which defaults to CENTER.
                panLayoutParams.width = DuxDialogPanelStrategy.getPanelWidth(update)
                val behavior = panLayoutParams.behavior
                (behavior as? PadBottomSheetBehavior<*>)?.setLocation(location)
                // CENTER and BOTTOM are centered horizontally with no margins, and CORNER sits at
                // the end edge with 44px end and bottom margins; any other location keeps the
                // current gravity and margins.
                when (location) {
                    Location.CENTER, Location.BOTTOM -> {
                        panLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
                        panLayoutParams.setMarginEnd(0)
                        panLayoutParams.bottomMargin = 0
                    }

                    Location.CORNER -> {
                        panLayoutParams.gravity = Gravity.END
                        panLayoutParams.setMarginEnd(44)
                        panLayoutParams.bottomMargin = 44
                    }

                    else -> {}
                }

                // The params are reassigned so the parent picks up the changes.
                panLayout.layoutParams = panLayoutParams
            }
            getPanelLayoutOrFrame()?.setRoundCorners(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                )
            )
        }

        // Pads keep the bottom layout up to WIDTH_DP_960, while phones switch to the centered
        // layout at 960; e.g. WIDTH_DP_960 is bottom on a pad but centered on a phone.
        if (DuxConfig.isPadFlag()) {
            when (update.breakPointClass) {
                IAdaptedWindowSize.DEFAULT_BREAK_POINT_CLASS, BreakPointClass.WIDTH_DP_600, BreakPointClass.WIDTH_DP_720, BreakPointClass.WIDTH_DP_840, BreakPointClass.WIDTH_DP_960 -> {
                    updateBottomLayout()
                }

                BreakPointClass.WIDTH_DP_1280, BreakPointClass.SW_DP_600, BreakPointClass.SW_DP_720 -> {
                    updateCenterLayout()
                }

                else -> {
                    updateCenterLayout()
                }
            }
        } else {
            // mobile上布局
            when (update.breakPointClass) {
                IAdaptedWindowSize.DEFAULT_BREAK_POINT_CLASS, BreakPointClass.WIDTH_DP_600, BreakPointClass.WIDTH_DP_720, BreakPointClass.WIDTH_DP_840 -> {
                    updateBottomLayout()
                }

                BreakPointClass.WIDTH_DP_960, BreakPointClass.WIDTH_DP_1280, BreakPointClass.SW_DP_600, BreakPointClass.SW_DP_720 -> {
                    updateCenterLayout()
                }

                else -> {
                    updateCenterLayout()
                }
            }
        }
    }

    private fun computeBreakPoint(): BreakPointUpdate {
        // Maps the current window size to a breakpoint through the dialog panel strategy.
        return DuxDialogPanelStrategy.getBreakPointUpdate(context.getWindowSize())
    }

    /**
     * Also used by applyPanelStyle for the panel fill; e.g. isLightStyle false with isNightMode
     * true gives ui_bg_7_night.
     */
    fun resolveBackgroundColor(): Int {
        @ColorRes val colorResId: Int
        if (isLightStyle) {
            colorResId = if (isNightMode) {
                R.color.ui_interaction_2_night
            } else {
                R.color.ui_interaction_2_light
            }
        } else {
            colorResId = if (isNightMode) {
                R.color.ui_bg_7_night
            } else {
                R.color.ui_bg_7_light
            }
        }

        return ContextCompat.getColor(context, colorResId)
    }
}
