/*
 * Builds and runs a popup page on the SL architecture. needsKeyboardAdjust does the setup: it
 * converts screen metrics to dp, creates the coordinator, builds the popup schema and the nav bar
 * model from the parsed schema data, wraps them in props and a view model, creates the container
 * and registers the view model under containerId. The lifecycle overrides come next: initialize
 * reuses that container, createDialog gets the dialog from it, onPageReady watches the dialog's
 * soft input, and onDestroy releases the container and removes the view model. initialize and
 * initContainer cast viewModel to a popup view model, so needsKeyboardAdjust must assign it before
 * they run.
 */
package com.bytedance.android.anniex.salamander

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.anniex.base.builder.PopupBuilder
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.container.util.AnnieXContainerManager
import com.bytedance.android.anniex.lite.utils.AnnieXLitePageTag
import com.bytedance.android.anniex.monitor.MonitorManager
import com.bytedance.android.anniex.salamander.container.SLPopupContainer
import com.bytedance.ies.bullet.base.utils.keyboard.observeSoftInput
import com.bytedance.ies.bullet.core.common.Arch
import com.bytedance.ies.bullet.core.common.Scenes
import com.bytedance.ies.bullet.core.device.BulletDeviceUtils
import com.bytedance.ies.bullet.service.base.api.buildServiceContext
import com.bytedance.ies.bullet.service.schema.model.BDXPopupModel
import com.bytedance.ies.bullet.service.sdk.SchemaService
import com.bytedance.rts.foundation.rtsMapOf
import com.bytedance.salamander.anniex.AnnieXColor
import com.bytedance.salamander.anniex.AnnieXIconFont
import com.bytedance.salamander.anniex.AnnieXNavBarItemName
import com.bytedance.salamander.anniex.AnnieXNavBarModel
import com.bytedance.salamander.anniex.AnnieXNavigationBarItemModel
import com.bytedance.salamander.anniex.AnnieXPlatformContext
import com.bytedance.salamander.anniex.AnnieXPopupProps
import com.bytedance.salamander.anniex.AnnieXPopupSchema
import com.bytedance.salamander.anniex.AnnieXPopupViewModel
import com.bytedance.salamander.anniex.AnnieXViewModelManager
import com.bytedance.salamander.anniex.IAnnieXCommonUICoordinator

class SLPopup(
    private val fragmentActivity: FragmentActivity,
    currentBid: String,
    containerId: String,
    currentSchema: String
) : AbsPageAndPopup(
    fragmentActivity, currentBid, containerId, currentSchema
) {

    companion object {
        /**
         * Reads the inner schema from the builder bundle, using an empty string when the key is
         * missing. The containerId is whatever buildServiceContext returns for the parsed Uri and
         * the bundle.
         */
        fun create(popupBuilder: PopupBuilder): SLPopup {
            val innerSchema = popupBuilder.bundle.getString("__x_inner_schema") ?: ""
            val innerUri = Uri.parse(innerSchema)
            return SLPopup(
                popupBuilder.activity,
                popupBuilder.bid,
                buildServiceContext(innerUri, popupBuilder.bundle),
                innerSchema
            )
        }
    }

    /**
     * Only createDialog sets this, so it stays null until then and onPageReady's soft input
     * observation does nothing before that.
     */
    private var dialog: Dialog? = null

    @JvmField
    var coordinator: AnnieXPopupCoordinator? = null

    /**
     * Kotlin's lazy parses schemaData only once, on first access, and keeps even a null result.
     * The many reads in registerScreenCaptureCallback therefore share one parse.
     */
    private val popupModelLazy: Lazy<BDXPopupModel?> = lazy {
        SchemaService.getInstance().generateSchemaModel(
            schemaData, BDXPopupModel::class.java
        )
    }

    /**
     * Returns the cached popup model, parsing it first if needed; it changes no state.
     */
    fun handleFoldStateChange(): BDXPopupModel? {
        return popupModelLazy.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the container and drops the view model that needsKeyboardAdjust registered
        // under containerId.
        container.release()
        AnnieXViewModelManager.getInstance().removeViewModel(containerId)
    }

    override fun onPageReady() {
        super.onPageReady()
        dialog?.observeSoftInput(softInputListener = getSoftInputListener())
    }

    private fun initContainer() {
        val popupViewModel = viewModel as AnnieXPopupViewModel
        // This container forwards back presses to blockBackPress and is registered with
        // AnnieXContainerManager; initialize reuses it.
        container = SLPopupContainer(fragmentActivity, popupViewModel, schemaData) { blockBackPress?.invoke(it) }.also {
            AnnieXContainerManager.registerContainer(it)
        }
        MonitorManager.create(containerId, Scenes.PopupFragment.tag)
    }

    /**
     * Builds the nav bar model with one left close item in black that dismisses through the
     * coordinator. Swipe-to-close is off, the status bar is white, and dynamic colors follow the
     * popup model, falling back to false.
     */
    private fun unregisterScreenCaptureCallback(): AnnieXNavBarModel {
        val navColor = AnnieXColor.black()
        val leftItems = arrayListOf(
            AnnieXNavigationBarItemModel(
                name = AnnieXNavBarItemName.CLOSE.value,
                text = AnnieXIconFont.CLOSE.getIcon(),
                color = navColor
            ) {
                coordinator?.dismiss()
            }
        )
        return AnnieXNavBarModel()
            .setLeftItems(leftItems)
            .setContainerId(containerId)
            .setEnableSwipe2Close(false)
            .setEnableDynamicColors(handleFoldStateChange()?.enableDynamicColors?.value ?: false)
            .setStatusBarBackground(AnnieXColor.white())
            .setNavigationBarColor(navColor)
    }

    fun needsKeyboardAdjust(): AnnieXPopupViewModel {
        // Width, safe-area height, bottom inset and status bar height are all converted from px to
        // dp before they reach the coordinator.
        val width = BulletDeviceUtils.px2dp(BulletDeviceUtils.getScreenWidth(fragmentActivity), fragmentActivity)
        val safeHeight = BulletDeviceUtils.px2dp(BulletDeviceUtils.getSafeAreaHeight(fragmentActivity), fragmentActivity)
        val bottom = BulletDeviceUtils.px2dp(BulletDeviceUtils.getBottomInset(fragmentActivity), fragmentActivity)
        val statusBar = BulletDeviceUtils.px2dp(statusBarHeight, fragmentActivity)
        // The coordinator must exist before the view model is created, because
        // AnnieXPopupViewModel.create receives it.
        coordinator = AnnieXPopupCoordinator(width, safeHeight, statusBar, bottom)
        // The schema is built once and used both as the commonUISchema field and inside the props.
        val schema = registerScreenCaptureCallback()
        commonUISchema = schema
        val props = AnnieXPopupProps(
            currentSchema = currentSchema,
            safeSchema = containerId,
            containerId = containerId,
            currentBid = currentBid,
            query = rtsMapOf(),
            commonUISchema = schema,
            commonUISchemaInner = unregisterScreenCaptureCallback(),
            platformContext = AnnieXPlatformContext(
                activity = activity
            ).apply {
                arch = Arch.SL
                scenes = Scenes.PopupFragment
            }
        )
        // The cast cannot meet null here, because coordinator was assigned a few lines above.
        val popupViewModel = AnnieXPopupViewModel.create(props, coordinator as IAnnieXCommonUICoordinator)
        this.props = props
        platformContext = props.platformContext
        viewModel = popupViewModel
        // initContainer casts viewModel, so this call must follow the assignment above.
        initContainer()
        // onDestroy removes the entry kept under this key.
        AnnieXViewModelManager.getInstance().putViewModel(this.containerId, this.viewModel)
        return viewModel as AnnieXPopupViewModel
    }

    private fun registerScreenCaptureCallback(): AnnieXPopupSchema {
        // An explicitly set value wins; otherwise it is the inverse of the hide flag
        val isFullScreen = if (containerModel?.showStatusBar?.isSet == true) {
            containerModel?.showStatusBar?.value
        } else {
            containerModel?.hideStatusBar?.value != true
        }

        // The ratio is passed on only when the schema sets it explicitly; otherwise offset gets
        // null.
        val contentHeightRatio = if (handleFoldStateChange()?.contentHeightRatio?.isSet == true) {
            handleFoldStateChange()?.contentHeightRatio?.value
        } else {
            null
        }
        val schema = AnnieXPopupSchema().apply {
            unifiedColor = containerModel?.unifiedColor?.stringValue;
            primaryColor = containerModel?.primaryColor?.stringValue;
            secondaryColor = containerModel?.secondaryColor?.stringValue;
            tertiaryColor = containerModel?.tertiaryColor?.stringValue;
            padAdapterStyle = uri?.getQueryParameter("pad_adapter");
            isNavBarVisible = containerModel?.showNavBar?.value ?: false;
            // isFullScreen can be null when showStatusBar is set without a value; the comparison
            // with false treats null as visible. For example, showStatusBar unset and
            // hideStatusBar true gives false, which hides the status bar.
            isStatusBarVisible = isFullScreen != false;
            isTranslucent = containerModel?.translucent?.value ?: false;
            isLightStatusBarDefault = containerModel?.lightStatusBarDefault?.value ?: false;
            isOverlay = containerModel?.overlay?.value ?: false;
            // When the container model has no value, the width percent falls back to -1.
            widthPercent = containerModel?.widthPercent?.value ?: -1;
            statusFontMode = uri?.getQueryParameter("status_font_mode");
            isHideBackButton = containerModel?.hideBackButton?.value ?: false;
            width = handleFoldStateChange()?.width?.value;
            isDefaultCloseOnMaskTouch = handleFoldStateChange()?.defaultCloseOnMaskTouch?.value;
            isShowMask = handleFoldStateChange()?.showMask?.value;
            isSwipeable = handleFoldStateChange()?.swipeable?.value;
            isDraggable = handleFoldStateChange()?.draggable?.value;
            minHeight = handleFoldStateChange()?.minHeight?.value?.toInt();
            maxHeight = handleFoldStateChange()?.maxHeight?.value?.toInt();
            this.isFullScreen = handleFoldStateChange()?.fullScreen?.value;
            marginTop = handleFoldStateChange()?.marginTop?.value?.toInt();
            maskAlpha = handleFoldStateChange()?.maskAlpha?.value;
            marginLeft = handleFoldStateChange()?.marginLeft?.value?.toInt();
            isCloseOnMaskTouch = handleFoldStateChange()?.closeOnMaskTouch?.value;
            // Unlike the fields around it, type is read only when the schema explicitly sets it.
            type = handleFoldStateChange()?.type?.takeIf { it.isSet }?.stringValue;
            cornerRadius = handleFoldStateChange()?.cornerRadius?.value?.toInt();
            shadowAlpha = handleFoldStateChange()?.shadowAlpha?.value;
            duration = uri?.getQueryParameter("horizontal_radius")?.toDoubleOrNull();
            popupColor = handleFoldStateChange()?.popupColor?.stringValue;
            offset = contentHeightRatio;
            borderWidth = handleFoldStateChange()?.borderWidth?.value?.toInt();
            Radius = handleFoldStateChange()?.radius?.value;
        }
        return schema
    }

    fun showFragment(dialogFragment: DialogFragment) {
        // Does nothing until needsKeyboardAdjust has created the coordinator.
        coordinator?.attachDialog(dialogFragment)
    }

    fun createDialog(savedInstanceState: Bundle?): Dialog? {
        // When the container is not an SLPopupContainer this stores null, and it replaces any
        // dialog stored earlier.
        dialog = (container as? SLPopupContainer)?.createDialog(savedInstanceState)
        return dialog
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        val popupViewModel = viewModel as AnnieXPopupViewModel
        // Keeps the container from initContainer when there is one. Otherwise it builds a new one
        // with the same back-press forwarding, and that one is not registered with
        // AnnieXContainerManager.
        container = (container as? SLPopupContainer)
            ?: SLPopupContainer(fragmentActivity, popupViewModel, schemaData) { blockBackPress?.invoke(it) }
        // Makes the container available as IContainer to context consumers; onViewCreated
        // registers it again.
        contextProviderFactory?.registerHolder(IContainer::class.java, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contextProviderFactory?.registerHolder(IContainer::class.java, container)
        // Adds the page tag "sl" as a weak holder next to the container holder.
        contextProviderFactory?.registerWeakHolder(AnnieXLitePageTag::class.java, AnnieXLitePageTag("sl"))
    }
}
