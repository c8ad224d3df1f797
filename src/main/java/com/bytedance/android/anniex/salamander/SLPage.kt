/*
 * Sets up a page on the SL architecture. needsKeyboardAdjust reads the schema data and the URI to
 * build a page schema, a navigation bar model and the page props. It then creates an
 * AnnieXPageViewModel backed by an AnnieXPageCoordinator, stores it under containerId and wraps it
 * in an SLPageContainer. A BDXPageModel parsed once from the schema data feeds the title, colours
 * and nav bar visibility. initialize exposes the container field through the context provider
 * factory, and onDestroy releases the container and removes the view model stored under the same
 * containerId.
 */
package com.bytedance.android.anniex.salamander

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.data.IMoreData
import com.bytedance.android.anniex.base.data.ISearchData
import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle
import com.bytedance.android.anniex.base.monitor.MonitorCenter
import com.bytedance.android.anniex.base.service.AnnieXActionService
import com.bytedance.android.anniex.base.service.AnnieXUIService
import com.bytedance.android.anniex.container.util.AnnieXColorUtils
import com.bytedance.android.anniex.container.util.AnnieXContainerManager
import com.bytedance.android.anniex.lite.utils.AnnieXLitePageTag
import com.bytedance.android.anniex.lite.utils.initLitePage
import com.bytedance.android.anniex.monitor.MonitorManager
import com.bytedance.android.anniex.salamander.container.SLPageContainer
import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.ies.bullet.base.utils.keyboard.observeSoftInput
import com.bytedance.ies.bullet.core.common.Arch
import com.bytedance.ies.bullet.core.common.Scenes
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.schema.model.BDXPageModel
import com.bytedance.ies.bullet.service.sdk.SchemaService
import com.bytedance.ies.bullet.service.sdk.param.IntegerParam
import com.bytedance.rts.foundation.emptyRTSMap
import com.bytedance.salamander.anniex.AnnieXColor
import com.bytedance.salamander.anniex.AnnieXIconFont
import com.bytedance.salamander.anniex.AnnieXNavBarItemName
import com.bytedance.salamander.anniex.AnnieXNavBarModel
import com.bytedance.salamander.anniex.AnnieXNavigationBarItemModel
import com.bytedance.salamander.anniex.AnnieXPageProps
import com.bytedance.salamander.anniex.AnnieXPageSchema
import com.bytedance.salamander.anniex.AnnieXPageViewModel
import com.bytedance.salamander.anniex.AnnieXPlatformContext
import com.bytedance.salamander.anniex.AnnieXViewModelManager

class SLPage(
    activity: Activity,
    currentBid: String,
    containerId: String,
    currentSchema: String,
    private val clientComponent: Components,
    absAnnieXLifecycle: AbsAnnieXLifecycle?
) : AbsPageAndPopup(activity, currentBid, containerId, currentSchema) {

    private var pageCoordinator: AnnieXPageCoordinator? = null

    private var lifecycle: AbsAnnieXLifecycle? = absAnnieXLifecycle

    /**
     * Creates the page model on first access and reuses it afterwards, so the many
     * handleFoldStateChange calls share one parse of schemaData.
     */
    private val pageModelLazy = lazy { SchemaService.instance.createModel(schemaData, BDXPageModel::class.java) }

    /**
     * Returns the lazily built page model, which may be null. Callers read its fields through safe
     * calls.
     */
    fun handleFoldStateChange(): BDXPageModel? {
        return pageModelLazy.value
    }

    /**
     * Decides whether the nav bar title is shown. When web_domain_party is not 1, the title is
     * always visible. When it is 1, the title follows use_webview_title: a missing parameter or a
     * null uri gives true, "1" gives true, and any other value such as "0" gives false.
     */
    private fun registerScreenCaptureCallback(): Boolean {
        if (!unregisterScreenCaptureCallback()) {
            return true
        }

        val useWebviewNavigationTitle = uri?.getQueryParameter("use_webview_title")
            ?: return true
        return useWebviewNavigationTitle == "1"
    }

    /**
     * Returns true only when the integer parameter web_domain_party equals 1; an unset or
     * different value gives false. The result also becomes the schema's isAdaptive flag.
     */
    private fun unregisterScreenCaptureCallback(): Boolean {
        val enableAdaptation = IntegerParam(
            schemaData,
            "web_domain_party",
            null
        ).value
        return enableAdaptation == 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the container that createFakeContainer assigned.
        container.release()
        pageCoordinator = null
        // Removes the view model that needsKeyboardAdjust stored under containerId, so the manager
        // does not keep a destroyed page's view model.
        AnnieXViewModelManager.instance.removeViewModel(containerId)
    }

    override fun onPageReady() {
        super.onPageReady()
        // Soft input is observed only once the page reports ready, and events go to
        // softInputListener.
        activity.observeSoftInput(
            softInputListener = softInputListener
        )
    }

    private fun resolveBackgroundColor(): AnnieXColor {
        // The nav bar colour is used for all three colour variants. Without it, the common colour
        // is used.
        val model = handleFoldStateChange()?.navBarColor?.value
        if (model != null) {
            return AnnieXColorUtils.createColor(model, model, model)
        }
        return AnnieXColor.commonColor
    }

    private fun createFakeContainer() {
        // The cast needs viewModel to already be an AnnieXPageViewModel, so this must run after
        // needsKeyboardAdjust creates it.
        val viewModel =
            viewModel as AnnieXPageViewModel

        container = SLPageContainer(
            activity,
            viewModel,
            schemaData
        ) {
            // Back-press events from the container are forwarded to blockBackPress when it is set
            // and dropped otherwise.
            blockBackPress?.invoke(it)
        }

        // The container is registered globally, and its containerId is tagged with the client
        // component's tag for monitoring.
        AnnieXContainerManager.addContainer(container)
        MonitorManager.setContainerTag(containerId, clientComponent.tag)
    }

    /**
     * Builds the whole view layer, and the order matters. The schema comes first because the nav
     * bar model needs its isAdaptive flag. The props are needed to create the view model. The view
     * model must exist before createFakeContainer casts it.
     */
    fun needsKeyboardAdjust(): AnnieXPageViewModel {
        val platformContext = AnnieXPlatformContext(activity).apply {
            arch = Arch.SL
            scenes = Scenes.AnnieXPage
        }

        val coordinator = AnnieXPageCoordinator(activity)
        pageCoordinator = coordinator
        val schema = buildPageSchema()
        // The schema is also kept as commonUISchema on this page.
        commonUISchema = schema
        val navModel = buildNavBarModel(
            platformContext.context,
            containerModel?.url?.value.toString(),
            currentBid,
            containerId,
            schema.isAdaptive
        )
        props = AnnieXPageProps(
            originSchema = currentSchema,
            containerId = containerId,
            loadId = containerId,
            bid = currentBid,
            prefetchConfig = emptyRTSMap(),
            commonUISchema = schema,
            navBarModel = navModel,
            platformContext = platformContext
        )
        initLitePage(containerId)
        // 通过属性生成VM层
        viewModel = AnnieXPageViewModel.create(props as AnnieXPageProps, coordinator)
        // The view model is stored under containerId so that onDestroy can remove it.
        AnnieXViewModelManager.instance.putViewModel(containerId, viewModel)
        // 在创建完VM后创建假的container
        createFakeContainer()
        // 判断container是否存在 设置container到平台上下文中
        if (hasContainer()) {
            // The lifecycle and the container are handed to the platform context only when a
            // container exists.
            platformContext.lifecycle = lifecycle
            platformContext.container = container
        }
        return viewModel as AnnieXPageViewModel
    }

    /**
     * 创建页面级 schema
     */
    private fun buildPageSchema(): AnnieXPageSchema {
        // Translucency counts only when the parameter was explicitly set; otherwise it is false.
        val isTranslucent =
            containerModel?.translucent?.takeIf { it.isSet }?.value ?: false
        // 显式设置时取其值（可能为空），否则由隐藏状态栏参数取反得到
        val statusBarVisible = if (containerModel?.showStatusBar?.isSet == true) {
            containerModel?.showStatusBar?.value
        } else {
            // Example: showStatusBar unset and hideStatusBar=true gives false, while an unset
            // hideStatusBar gives true.
            containerModel?.hideStatusBar?.value != true
        }

        return AnnieXPageSchema().apply {
            this.unifiedColor = containerModel?.unifiedColor?.rawValue
            this.primaryColor = containerModel?.primaryColor?.rawValue
            this.secondaryColor = containerModel?.secondaryColor?.rawValue
            this.tertiaryColor = containerModel?.tertiaryColor?.rawValue
            this.isNavBarVisible = containerModel?.showNavBar?.value ?: false
            // A null statusBarVisible, from showStatusBar being set without a value, counts as
            // visible; only an explicit false hides the bar.
            this.isStatusBarVisible = statusBarVisible != false
            this.isTranslucent = isTranslucent
            this.setLightStatusBarDefault(
                containerModel?.lightStatusBarDefault
                    ?.takeIf { it.isSet }?.let { it.value }
            )
            this.isOverlay = containerModel?.overlay?.value ?: false
            // lightStatusBar is taken from the page model's showTitleBar when that is set, and is
            // null otherwise.
            this.lightStatusBar =
                handleFoldStateChange()?.showTitleBar?.takeIf { it.isSet }
                    ?.let { it.value }
            // These URI parameters are passed through as raw strings and are null when absent or
            // when uri is null.
            this.statusBarColor = uri?.getQueryParameter("status_bar_bg_color")
            this.statusBarFallbackColor = uri?.getQueryParameter("status_bar_color")
            this.statusFontMode =
                uri?.getQueryParameter("status_font_mode")
            this.isHideBackButton =
                containerModel?.hideBackButton?.value ?: false
            // The same web_domain_party check also decides in buildNavBarModel whether the
            // right-side buttons are added.
            this.isAdaptive = unregisterScreenCaptureCallback()
            this.padAdapterStyle =
                uri?.getQueryParameter("pad_adapter")
        }
    }

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)

        // Both providers are registered only when a provider factory exists: the current container
        // under IContainer, and a lite page tag "sl".
        contextProviderFactory?.apply {
            registerContextProviderInternal(
                IContainer::class.java,
                container
            )
            registerContextProvider(
                AnnieXLitePageTag::class.java,
                AnnieXLitePageTag("sl")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun buildSearchNavBarItem(
        context: Context,
        color: AnnieXColor,
        containerId: String,
        bid: String
    ): AnnieXNavigationBarItemModel {
        // When tapped, the button looks up the action service for this bid to open search and then
        // reports a title bar click event. If no service is registered, the event is still
        // reported even though search does not open.
        return AnnieXNavigationBarItemModel(
            nameStr = "search",
            icon = "res:///2132017161",
            color = color,
            callback = {
                val service = ServiceCenter.instance
                    .get(
                        bid,
                        AnnieXActionService::class.java
                    )
                service?.openSearch(
                    context,
                    ISearchData.SearchDataBuilder()
                        .setSource("annie_x_title_bar")
                        .setScene("search_amplifier")
                        .build()
                )

                MonitorCenter.instance.reportEvent(
                    containerId, mapOf(
                        "event_source" to "event_source_title_bar",
                        "event_type" to "event_type_click",
                        "button_name" to "search_amplifier"
                    )
                )
            }
        )
    }

    private fun buildMoreNavBarItem(
        context: Context,
        url: String,
        color: AnnieXColor,
        containerId: String,
        bid: String
    ): AnnieXNavigationBarItemModel {
        // When tapped, the button gathers menu items from the UI service's more panel, using an
        // empty list if the service or panel is missing. It then opens the more panel with the url
        // and containerId and reports a click event, which is sent even if no action service
        // exists.
        return AnnieXNavigationBarItemModel(
            nameStr = "more",
            icon = "res:///2132017160",
            color = color,
            callback = {
                val service = ServiceCenter.instance
                    .get(
                        bid,
                        AnnieXUIService::class.java
                    )

                val menuItems = service
                    ?.getMorePanel(container)
                    ?.getMenuItems(context, container) ?: emptyList()

                val actionService = ServiceCenter.instance
                    .get(
                        bid,
                        AnnieXActionService::class.java
                    )
                actionService?.openMorePanel(
                    context,
                    IMoreData.MoreDataBuilder()
                        .setUrl(url)
                        .setSource("annie_x_title_bar")
                        .setContainerId(containerId)
                        .setItems(menuItems)
                        .build()
                )

                MonitorCenter.instance.reportEvent(
                    containerId, mapOf(
                        "event_source" to "event_source_title_bar",
                        "event_type" to "event_type_click",
                        "button_name" to "more"
                    )
                )
            }
        )
    }

    /**
     * 构建导航条model
     */
    private fun buildNavBarModel(
        context: Context,
        url: String,
        bid: String,
        containerId: String,
        adaptive: Boolean
    ): AnnieXNavBarModel {
        // The page model's title colour, when present, replaces the default light colour. It is
        // passed only as the first colour to createColor, and the same colour is shared by every
        // button and the title.
        var color: AnnieXColor =
            AnnieXColor.lightColor
        val unifiedColor = handleFoldStateChange()?.titleColor
            ?.value
        if (unifiedColor != null) {
            color = AnnieXColorUtils.createColor(unifiedColor, null, null)
        }
        // The back button always finishes the hosting activity.
        val backItemModel = AnnieXNavigationBarItemModel(
            nameStr = AnnieXNavBarItemName.BACK.value,
            icon = AnnieXIconFont.backIcon,
            color = color,
            callback = {
                activity.finish()
            }
        )

        val leftItems = ArrayList<AnnieXNavigationBarItemModel>()
        leftItems.add(backItemModel)

        // 构建右侧按钮
        val rightItems = ArrayList<AnnieXNavigationBarItemModel>()
        // Both right-side items are built every time, even when adaptive mode leaves them out of
        // the bar.
        val searchBarItemModel = buildSearchNavBarItem(context, color, containerId, bid)
        val moreBarItemModel = buildMoreNavBarItem(context, url, color, containerId, bid)
        // 非自适应时才添加右侧按钮
        if (!adaptive) {
            rightItems.add(searchBarItemModel)
            rightItems.add(moreBarItemModel)
        }

        // The bar is visible when either navBarVisible or showTitleBar is true. A missing title
        // becomes an empty string, and title visibility comes from registerScreenCaptureCallback.
        val navBarModel = AnnieXNavBarModel().setLeftItems(leftItems)
            .setRightItems(rightItems)
            .setAnnieXId(containerId)
            .setTitleVisible(registerScreenCaptureCallback())
            .setVisible(
                handleFoldStateChange()?.navBarVisible?.value == true ||
                    handleFoldStateChange()?.showTitleBar?.value == true
            )
            .setBackgroundColor(resolveBackgroundColor())
            .setTitle(
                handleFoldStateChange()?.title?.value
                    .orEmpty()
            )
            .setTitleColor(color)
        return navBarModel
    }

    companion object

}
