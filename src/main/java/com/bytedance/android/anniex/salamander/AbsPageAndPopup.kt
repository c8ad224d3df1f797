/*
 * Base class for the page and popup hosts that run an AnnieX container inside an Activity.
 * Subclasses must assign the lateinit container, props, commonUISchema, viewModel and
 * parentViewGroup before the lifecycle methods run, because initialize, onViewCreated,
 * configuration handling and keyboard adjustment all read them. The calls need this order:
 * initialize, then onViewCreated, then the forwarded Activity lifecycle, configuration and
 * soft-input events, and finally onDestroy. Keyboard changes flow from onSoftInputChangeListener
 * into adjustForKeyboardHeight for layout and into notifyKeyboardStatus for view-model events.
 * Orientation and fold changes are checked against the last stored value before they reach
 * PagePadAdapter.
 */
package com.bytedance.android.anniex.salamander

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bytedance.android.anniex.ability.GlobalPropsHelper
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.depend.AnnieXRuntime
import com.bytedance.android.anniex.container.util.AnnieXContainerManager
import com.bytedance.android.anniex.container.util.ResUtil
import com.bytedance.android.anniex.lite.AnnieXProcessCenter
import com.bytedance.android.anniex.salamander.container.SLPageContainer
import com.bytedance.android.anniex.salamander.container.SLPopupContainer
import com.bytedance.android.anniex.salamander.listener.SLAppStateChangeListener
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.ies.bullet.base.utils.keyboard.getSoftInputHeight
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.core.util.ContextUtil
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.ies.bullet.service.schema.model.BDXContainerModel
import com.bytedance.ies.bullet.service.sdk.SchemaService
import com.bytedance.ies.bullet.ui.common.Orientation
import com.bytedance.rts.foundation.createRTSMap
import com.bytedance.salamander.anniex.AnnieXBaseProps
import com.bytedance.salamander.anniex.AnnieXBaseViewModel
import com.bytedance.salamander.anniex.AnnieXCommonUISchema
import com.bytedance.salamander.anniex.AnnieXPageViewModel
import com.bytedance.salamander.anniex.AnnieXSLEngineType
import com.bytedance.salamander.anniex.AnnieXWebEngine
import com.bytedance.salamander.anniex.PagePadAdapter
import com.bytedance.salamander.anniex.ScreenFoldState
import com.bytedance.salamander.anniex.ScreenOrientation

abstract class AbsPageAndPopup(
    val activity: Activity,
    val currentBid: String, val containerId: String,
    val currentSchema: String,
) {
    companion object {
        /**
         * Returns a listener that overrides nothing, so it relies entirely on whatever defaults
         * the interface declares.
         */
        fun createAppStateChangeListener(): SLAppStateChangeListener {
            return object : SLAppStateChangeListener {}
        }
    }

    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException, which
     * is why hasContainer exists as a guard for getHostContainer.
     */
    protected lateinit var container: IContainer
    protected lateinit var props: AnnieXBaseProps
    protected lateinit var commonUISchema: AnnieXCommonUISchema
    protected lateinit var viewModel: AnnieXBaseViewModel
    protected lateinit var parentViewGroup: ViewGroup
    /**
     * Set only by initContextProviderFactory, and it stays null when the engine type is neither
     * lynx nor web or when the engine view or engine has an unexpected type.
     */
    protected var contextProviderFactory: ContextProviderFactory? = null
        private set
    /**
     * Filled as a side effect of buildSchemaData, so it stays null until schemaData is first read.
     */
    protected var uri: Uri? = null
        private set
    protected var blockBackPress: ((Boolean) -> Unit)? = null
        private set
    private var screenCaptureCallback: Activity.ScreenCaptureCallback? = null

    /**
     * Computed once on first access, and that access also parses currentSchema into uri.
     */
    protected val schemaData: ISchemaData by lazy {
        buildSchemaData()
    }

    /**
     * Depends on schemaData, so reading this first also triggers schema preparation.
     */
    protected val containerModel: BDXContainerModel by lazy {
        SchemaService.getInstance().generateSchemaModel(schemaData, BDXContainerModel::class.java)
    }
    /**
     * Last fold state forwarded to PagePadAdapter, compared with the current state so repeated
     * configuration changes do not notify again.
     */
    private var foldState: String = ""

    fun bindBlockBackPress(blockBackPress: (Boolean) -> Unit) {
        this.blockBackPress = blockBackPress
    }

    open fun getHostContainer(): IContainer {
        return container
    }

    fun hasContainer(): Boolean {
        return this::container.isInitialized
    }

    /**
     * Sends one payload under two event names, one of them prefixed for H5 listeners; the height
     * is passed through unchanged, and the soft-input listener supplies it in dp.
     */
    fun notifyKeyboardStatus(visible: Boolean, height: Int) {
        val payload = createRTSMap().apply {
            this["visible"] = visible
            this["height"] = height
        }
        viewModel.sendEvent("H5_keyboardStatusChange", payload)
        viewModel.sendEvent("keyboardStatusChange", payload)
    }

    /**
     * On API 34 and above this unregisters the stored activity callback, if there is one, then
     * removes this container from the manager by id and lets the engine view or web kit unregister
     * its own callback.
     */
    open fun onDestroy() {
        if (Build.VERSION.SDK_INT >= 34) {
            screenCaptureCallback?.let {
                activity.unregisterScreenCaptureCallback(it)
            }
        }
        AnnieXContainerManager.removeContainer(containerId)
        unregisterScreenCaptureCallback()
    }

    /**
     * Dispatches on engine type: lynx registers on the engine view and web registers on the
     * engine's web kit, while other engine types, or a view or engine of another type, register
     * nothing.
     */
    private fun createScreenCaptureCallback() {
        when (props.getEngineType()) {
            AnnieXSLEngineType.lynx -> {
                (viewModel.getEngineViewModel()
                    .getView() as? AnnieXLynxView)?.registerScreenCaptureCallback(activity)
            }

            AnnieXSLEngineType.web -> {
                (viewModel.getEngineViewModel()
                    .getEngine() as? AnnieXWebEngine)?.webKit?.registerScreenCaptureCallback(activity)
            }

            else -> {}
        }
    }

    private fun unregisterScreenCaptureCallback() {
        when (props.getEngineType()) {
            AnnieXSLEngineType.lynx -> {
                (viewModel.getEngineViewModel()
                    .getView() as? AnnieXLynxView)?.unregisterScreenCaptureCallback(activity)
            }

            AnnieXSLEngineType.web -> {
                (viewModel.getEngineViewModel()
                    .getEngine() as? AnnieXWebEngine)?.webKit?.unregisterScreenCaptureCallback(activity)
            }

            else -> {}
        }
    }

    /**
     * Reads both props and viewModel, so both must be assigned first; initialize calls it.
     */
    fun initContextProviderFactory() {
        when (props.getEngineType()) {
            AnnieXSLEngineType.lynx -> {
                contextProviderFactory = (viewModel.getEngineViewModel()
                    .getView() as? AnnieXLynxView)?.bridgeContextProviderFactory
            }

            AnnieXSLEngineType.web -> {
                contextProviderFactory = (viewModel.getEngineViewModel()
                    .getEngine() as? AnnieXWebEngine)?.webKit?.getContextProviderFactory()
            }

            else -> {}
        }
    }

    /**
     * Serves as the lazy initializer of schemaData, but it is also public, so calling it directly
     * prepares the schema again and overwrites uri.
     */
    fun buildSchemaData(): ISchemaData {
        uri = Uri.parse(currentSchema)
        return AnnieXProcessCenter.prepareSchema(currentBid, uri!!, containerId).getSchemaData()
    }

    private fun findContentView(rootView: View): View? {
        return rootView.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    open fun bindParentViewGroup(viewGroup: ViewGroup) {
        parentViewGroup = viewGroup
    }

    /**
     * AnnieX is initialized with the application before the context provider factory is fetched,
     * so the engine view model must already exist when this runs.
     */
    open fun initialize(bundle: Bundle?) {
        val application = activity.application
        AnnieX.initialize(application)
        // 初始化ContextProviderFactory
        initContextProviderFactory()
    }

    /**
     * Screen capture handling is registered before onPageReady, so it is already in place when the
     * subclass hook runs.
     */
    open fun onViewCreated(view: View, bundle: Bundle?) {
        // 注册录屏回调
        createScreenCaptureCallback()
        onPageReady()
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    open fun onPageReady() {

    }

    open fun onSoftInputVisibilityChanged(isVisible: Boolean) {
    }

    open fun onStart() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onStop() {
    }

    open fun onRestart() {
    }

    /**
     * Orientation is handled before the fold state; each compares against its own stored value and
     * does nothing when that value is unchanged.
     */
    open fun onConfigurationChanged(newConfig: Configuration) {
        handleOrientationChange(newConfig)
        handleFoldStateChange()
    }

    private var orientation: Orientation = Orientation.UNKNOWN
    private fun handleOrientationChange(newConfig: Configuration) {
        // Picks the Orientation whose ordinal equals the configuration's orientation value, and
        // falls back to UNKNOWN when none matches.
        val currentOrientation = Orientation.values().firstOrNull {
            it.ordinal == newConfig.orientation
        } ?: Orientation.UNKNOWN
        if (currentOrientation != orientation) {
            (viewModel as? AnnieXPageViewModel)?.let {
                when (currentOrientation) {
                    Orientation.PORTRAIT -> {
                        PagePadAdapter.onOrientationChanged(ScreenOrientation.PORTRAIT, it)
                    }

                    Orientation.LANDSCAPE -> {
                        PagePadAdapter.onOrientationChanged(ScreenOrientation.LANDSCAPE, it)
                    }

                    else -> {}
                }
                // The stored orientation only advances for page view models, and states other than
                // portrait and landscape are stored without notifying PagePadAdapter.
                orientation = currentOrientation
            }

            // Global props are refreshed on every detected change, whatever the view model type.
            GlobalPropsHelper.updateGlobalProps(activity)
        }
    }

    /**
     * The layout adjustment receives raw pixels while the events receive dp, and runCatching keeps
     * a failed layout adjustment from stopping the event.
     */
    protected val onSoftInputChangeListener = { isVisible: Boolean ->
        // 发送H5键盘状态改变事件
        if (isVisible) {
            val height = getSoftInputHeight(activity)
            val heightDp = ResUtil.pixelsToDp(getSoftInputHeight(activity)).toInt()
            runCatching {
                adjustForKeyboardHeight(height)
            }
            notifyKeyboardStatus(true, heightDp)
        } else {
            runCatching {
                adjustForKeyboardHeight(0)
            }
            notifyKeyboardStatus(false, 0)
        }
    }


    private fun handleFoldStateChange() {
        // Does nothing on non-foldable devices, so foldState keeps its initial value there.
        if (AnnieXRuntime.getFoldScreenDepend().isFoldable()) {
            val currentFoldState = AnnieXRuntime.getFoldScreenDepend().getFoldState()
            if (currentFoldState != foldState) {
                (viewModel as? AnnieXPageViewModel)?.let {
                    // A state not listed here sends no notification but is still stored as the
                    // current state.
                    when (currentFoldState) {
                        "" -> PagePadAdapter.onFoldStateChanged(ScreenFoldState.UNKNOWN, it)
                        "folded" -> PagePadAdapter.onFoldStateChanged(ScreenFoldState.FOLDED, it)
                        "flat" -> PagePadAdapter.onFoldStateChanged(ScreenFoldState.FLAT, it)
                        "half" -> PagePadAdapter.onFoldStateChanged(ScreenFoldState.HALF, it)
                    }
                    foldState = currentFoldState
                }
            }
        }
    }

    private var keyboardOffset = 0

    /**
     * Resizes or scrolls the content view as the keyboard opens and closes, and keeps
     * keyboardOffset as the last target content height it handled.
     */
    fun adjustForKeyboardHeight(keyboardHeight: Int) {
        // 检查是否需要根据键盘调整布局
        if (!needsKeyboardAdjust()) {
            return
        }
        // 如果 commonUISchema 中配置了 isOverlay，则不调整布局
        if (commonUISchema.isOverlay) {
            return
        }
        // 获取根视图和原始高度
        val rootView: View = parentViewGroup.rootView
        val originalHeight = rootView.height
        // 计算新的高度，默认为原始高度减去键盘高度
        var newHeight = originalHeight - keyboardHeight
        // 如果新的高度与当前偏移量相同，直接返回，不做任何调整
        if (newHeight == keyboardOffset) {
            return
        }
        // 查找内容视图
        val contentView = findContentView(rootView)

        // 如果容器是弹窗容器且需要以滚动方式适配键盘
        if (container is SLPopupContainer && AnnieXContainerManager.shouldScrollForKeyboard(container)) {
            // Closing resets the scroll to the top, and opening scrolls by the gap between the
            // given keyboard height and the current IME inset; for example, 900 and 800 scroll by
            // 100 pixels.
            if (keyboardHeight == 0) {
                // 键盘关闭，恢复到初始状态
                contentView?.scrollTo(0, 0)
            } else {
                // 键盘打开，滚动到适当位置
                contentView?.scrollBy(0, keyboardHeight - getImeHeight())
            }
            // 更新偏移量并返回
            keyboardOffset = newHeight
            return
        }

        // 获取内容视图的布局参数
        val params = contentView?.layoutParams
        // With a root height of 2400 the threshold is 600: an 800 keyboard sets the height to
        // 1600, while a 500 keyboard keeps 2400 but still records 1900 as the offset. Nothing is
        // recorded when the content view has no layout params.
        if (params != null) {
            // 如果键盘高度超过原始高度的 1/4，则调整内容视图高度为键盘顶部
            // 否则，恢复内容视图高度为原始高度
            if (keyboardHeight > originalHeight / 4) {
                params.height = newHeight
            } else {
                params.height = originalHeight
            }
            // 重新布局内容视图
            contentView?.requestLayout()
            // 更新偏移量
            keyboardOffset = newHeight
        }
    }

    /**
     * 判断是否需要根据键盘高度调整布局
     *
     * @return 如果需要调整返回 true，否则返回 false
     */
    private fun needsKeyboardAdjust(): Boolean {
        // 如果引擎类型是 Lynx，则不需要调整
        if (props.getEngineType() == AnnieXSLEngineType.lynx) {
            return false
        }

        // 如果宽度占比大于-1, 则不调整
        if (commonUISchema.widthPercent > -1) {
            return false
        }

        // 如果是 SLPageContainer，则根据透明状态栏和宽度占比判断
        if (container is SLPageContainer) {
            // Values above -1 were rejected above, so pages need a translucent or light status bar
            // plus a widthPercent of exactly -2, and popups need exactly -1.
            return (commonUISchema.isTranslucent || commonUISchema.isLightStatusBar) && commonUISchema.widthPercent == -2
        }

        // 如果是 SLPopupContainer，则根据宽度占比判断
        if (container is SLPopupContainer) {
            return commonUISchema.widthPercent == -1
        }

        // 如果容器类型既不是 SLPageContainer 也不是 SLPopupContainer，则不需要调整
        return false
    }

    /**
     * Resolved once through ContextUtil and cached, including a null result when no Activity or
     * window is found.
     */
    val decorView: View? by lazy {
        ContextUtil.getActivity(activity)?.window?.decorView
    }

    /**
     * Read from the decor view on every access. If the decor view has no insets at that moment,
     * the value is null and the IME is reported as hidden with height 0.
     */
    val windowInsetsCompat: WindowInsetsCompat?
        get() = decorView?.let {
            ViewCompat.getRootWindowInsets(it)
        }

    /**
     * Returns false when no insets are available, and otherwise whether the IME inset type is
     * visible.
     */
    fun isImeVisible(): Boolean {
        windowInsetsCompat ?: return false
        return windowInsetsCompat?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }


    /**
     * Returns the bottom of the IME insets in pixels, or 0 when the IME is hidden or the insets
     * are unavailable.
     */
    fun getImeHeight(): Int {
        return if (isImeVisible()) {
            windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        } else {
            0
        }
    }

}
