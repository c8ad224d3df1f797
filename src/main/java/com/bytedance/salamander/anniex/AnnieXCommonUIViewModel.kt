/*
 * Builds the shared view model for common-UI containers. From the schema in the props, it creates
 * a state-held AnnieXCommonUIModel plus child view models for error, loading, nav bar and status
 * bar, then routes UI calls to those children. The coordinator is held only weakly, so calls that
 * need it do nothing once it is gone. The state changes only through commonUIModelSetter, using
 * transforms that copy the current model so earlier instances stay unchanged. Subclasses supply
 * the component type.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.createRTSMap
import com.bytedance.rts.foundation.putValue
import com.branevan.relaxframework.createStateValue
import java.lang.ref.WeakReference

abstract class AnnieXCommonUIViewModel constructor(
    props: AnnieXCommonUIProps, coordinator: IAnnieXCommonUICoordinator
): AnnieXBaseViewModel(props) {

    private val coordinatorRef: WeakReference<IAnnieXCommonUICoordinator>
    open val commonUIModelGetter: (() -> AnnieXCommonUIModel)
    open val commonUIModelSetter:(((AnnieXCommonUIModel) -> AnnieXCommonUIModel) -> Unit)
    open val commonUIProps: AnnieXCommonUIProps
    open val errorViewModel: AnnieXErrorViewModel
    open val loadingViewModel: AnnieXLoadingViewModel
    open val navBarViewModel: AnnieXNavBarViewModel
    open val statusBarViewModel: AnnieXStatusBarViewModel

    companion object {
        /**
         * Seeds the model from the schema: the nav bar color becomes the background,
         * hide-back-button becomes block-back-press, and the overlay flag is carried over.
         */
        fun createCommonUIModel(commonUISchema: AnnieXCommonUISchema): AnnieXCommonUIModel {
            return AnnieXCommonUIModel(commonUISchema.getNavBarColor())
                .setBlockBackPress(commonUISchema.isHideBackButton())
                .setOverlay(commonUISchema.isOverlay())
        }

        fun createStatusBarModel(
            commonUISchema: AnnieXCommonUISchema,
            coordinator: IAnnieXCommonUICoordinator
        ): AnnieXStatusBarModel {
            val statusBarModel = AnnieXStatusBarModel()
                .setHidden(commonUISchema.isTranslucent())
                .setBackgroundColor(commonUISchema.getStatusBarColor())
                .setFontMode(commonUISchema.getStatusFontMode())
            // The height is set from the coordinator only when the schema's light-status-bar
            // setting resolves to false. Otherwise the model keeps the height it starts with.
            if (!commonUISchema.isLightStatusBar()) {
                statusBarModel.setHeight(coordinator.getStatusBarHeight())
            }
            return statusBarModel
        }
    }

    init {
        val containerId = props.containerId
        val commonUISchema = props.commonUISchema
        coordinatorRef = WeakReference(coordinator)

        // createStateValue yields a getter and a setter that takes a transform. The casts below
        // give them their typed shapes.
        val (commonUIModelGetter, commonUIModelSetter) =
            createStateValue(createCommonUIModel(commonUISchema))
        this.commonUIModelGetter = commonUIModelGetter as () -> AnnieXCommonUIModel
        this.commonUIModelSetter = commonUIModelSetter as ((AnnieXCommonUIModel) -> AnnieXCommonUIModel) -> Unit
        commonUIProps = props
        errorViewModel = AnnieXErrorViewModel(
            containerId, commonUISchema.isNavBarVisible()
        )
        loadingViewModel = AnnieXLoadingViewModel(
            containerId, commonUISchema.isStatusBarVisible()
        )
        navBarViewModel = AnnieXNavBarViewModel(props.navBarModel)
        // The coordinator must also implement IAnnieXPlatformStatusBar, or this cast throws
        // ClassCastException during construction.
        statusBarViewModel = AnnieXStatusBarViewModel(
            createStatusBarModel(commonUISchema, coordinator),
            coordinator as IAnnieXPlatformStatusBar
        )
    }

    open fun registerLifecycle() {
        addLifecycle(AnnieXEngineLifecycle(this))
    }

    open fun unregisterLifecycle() {
        removeLifecycle(AnnieXEngineLifecycle(this))
    }

    open fun pauseEngine() {
        engineViewModel.platformLifecycle.onPause()
    }

    open fun resumeEngine() {
        engineViewModel.platformLifecycle.onResume()
    }

    open fun refreshStatusBar() {
        statusBarViewModel.syncPlatformStatusBar()
    }

    abstract fun getUIComponentType(): AnnieXUIComponentType

    /**
     * Returns null once the weakly held coordinator has been collected.
     */
    open fun getCoordinator(): IAnnieXCommonUICoordinator? {
        return coordinatorRef.get()
    }

    open fun isBlockBackPress(): Boolean {
        return commonUIModelGetter.invoke().isBlockBackPress()
    }

    /**
     * While the load status is LOAD_START, the background follows getUniformNavBarColor, so a
     * unified color wins if one is set. At any other status, the background is getNavBarColor,
     * built from the primary, secondary and tertiary colors.
     */
    open fun updateBgColor() {
        commonUIModelSetter.invoke { v ->
            val loadStatus = (baseModelGetter.invoke() as AnnieXBaseModel).loadStatus
            val bgColor = if (loadStatus == AnnieXLoadStatus.LOAD_START) {
                commonUIProps.commonUISchema.getUniformNavBarColor()
            } else {
                commonUIProps.commonUISchema.getNavBarColor()
            }
            v.copy().setBgColor(bgColor)
        }
    }

    open fun refreshCoordinator() {
        getCoordinator()?.refreshUI()
    }

    /**
     * Sends the back-press event with the container ID only when blocking is on. The returned
     * value, read again from state, tells the caller whether blocking is on.
     */
    open fun notifyBlockBackPress(): Boolean {
        if (isBlockBackPress()) {
            val hybridParams = createRTSMap()
            hybridParams.putValue("containerID", commonUIProps.containerId)
            engineViewModel.sendEvent(getBulletOnBackPressAction(), hybridParams)
        }
        return isBlockBackPress()
    }

    /**
     * Looks the service up by name and this container's ID. Returns null when nothing is found or
     * the result is not an AnnieXContainerUIService.
     */
    open fun getContainerUIService(): AnnieXContainerUIService? {
        return findService(AnnieXServiceName.getContainerUIServiceName(), commonUIProps.containerId) as? AnnieXContainerUIService
    }

    open fun setErrorVisible(visible: Boolean) {
        errorViewModel.setVisible(visible)
    }

    open fun setLoadingVisible(visible: Boolean) {
        loadingViewModel.setLoading(visible)
    }

    open fun setNavBarVisible(visible: Boolean) {
        navBarViewModel.setHidden(visible)
    }

    /**
     * Visibility is inverted into the status bar's hidden flag.
     */
    open fun setStatusBarVisible(visible: Boolean) {
        statusBarViewModel.setHidden(!visible)
    }

    open fun setNavBarColor(color: AnnieXColor) {
        navBarViewModel.setBackgroundColor(color)
    }

    open fun setNavBarBgColor(color: AnnieXColor) {
       getContainerUIService()?.initWithViewModel(this)
         navBarViewModel.setTitleColor(color)
    }

    open fun setStatusBarColor(color: AnnieXColor) {
        statusBarViewModel.setBackgroundColor(color)
    }

    open fun setNavAndStatusBarVisible(visible: Boolean) {
        navBarViewModel.setHidden(visible)
        statusBarViewModel.adjustHeight(!visible)
    }

    open fun setStatusFontMode(fontMode: AnnieXStatusFontMode) {
        statusBarViewModel.setFontMode(fontMode)
    }

    open fun setNavBarItems(items: ArrayList<AnnieXNavigationBarItemModel>) {
        navBarViewModel.setLeftItems(items)
    }

    open fun showLoading(text: String?, hide: Boolean) {
        loadingViewModel.setLoadingWithText(text, hide)
    }

    open fun setNavBarTitle(title: String, hide: Boolean) {
        getContainerUIService()?.initWithViewModel(this)
        navBarViewModel.setTitle(title,hide)
    }

    /**
     * Writes state only when the value changes, so repeated calls with the same flag cause no
     * update.
     */
    open fun setBlockBackPress(blockBackPress: Boolean) {
        if (commonUIModelGetter.invoke().isBlockBackPress() != blockBackPress) {
            commonUIModelSetter.invoke { v -> v.copy().setBlockBackPress(blockBackPress) }
        }
    }

}
