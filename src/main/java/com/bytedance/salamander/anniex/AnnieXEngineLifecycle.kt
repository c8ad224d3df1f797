/*
 * Moves a common UI view model through its loading states. Each transition records the load
 * status, forwards it to platformLifecycle when present, switches the engine, loading and error
 * visibility, and calls updateBgColor last. Navigation bar items and the title are changed only
 * for PAGE components, and the bar items come from the container UI service for the scene key.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.count
import com.bytedance.rts.foundation.rtsArrayOf

/**
 * AnnieXCommonUIViewModel与引擎视图、AnnieXLoadingView、AnnieXErrorView的生命周期管理类.
 */
open class AnnieXEngineLifecycle(commonUIViewModel: AnnieXCommonUIViewModel) {
    /**
     * Held as nullable, and every method guards each access, so a null view model turns each call
     * into a no-op.
     */
    private var viewModel: AnnieXCommonUIViewModel? = commonUIViewModel

    /**
     * 执行操作：更新loadStatus, hide AnnieXErrorView, show AnnieXLoadingView
     */
    open fun startLoading() {
        viewModel?.updateLoadStatus(AnnieXLoadStatus.LOAD_START)
        viewModel?.platformLifecycle?.startLoading()
        viewModel?.setErrorVisible(false)
        viewModel?.showLoading(null, false)
        viewModel?.updateBgColor()
    }

    /**
     * 执行操作：更新loadStatus, show engine view, hide AnnieXLoadingView
     */
    open fun loadSuccess() {
        viewModel?.updateLoadStatus(AnnieXLoadStatus.LOAD_SUCCESS)
        viewModel?.platformLifecycle?.loadSuccess()
        viewModel?.setVisible(true)
        viewModel?.setLoadingVisible(false)
        viewModel?.updateBgColor()
    }

    /**
     * 执行操作：更新loadStatus, hide engine view, hide AnnieXLoadingView, show AnnieXErrorView
     */
    open fun loadFailed() {
        viewModel?.updateLoadStatus(AnnieXLoadStatus.LOAD_FAILED)
        viewModel?.platformLifecycle?.loadFailed()
        viewModel?.setVisible(false)
        viewModel?.setLoadingVisible(false)
        viewModel?.setErrorVisible(true)
        viewModel?.updateBgColor()
    }

    /**
     * 页面组件通过AnnieXContainerUIService更新导航栏左侧按钮
     */
    open fun updateNavBarItems() {
        val viewModel = this.viewModel
        if (viewModel != null && viewModel.componentType == AnnieXUIComponentType.PAGE) {
            val service = findService(
                AnnieXServiceName.containerUIService,
                viewModel.commonUIProps.sceneKey
            ) as? AnnieXContainerUIService
            // The nav bar model's current left items are passed in. If the service is missing or
            // is not an AnnieXContainerUIService, the result is an empty list.
            val leftItems = service?.appendNavBarItems(
                viewModel.navBarViewModel.modelGetter().leftItems,
                viewModel
            ) ?: rtsArrayOf<AnnieXNavigationBarItemModel>()

            // An empty result leaves the existing nav bar items in place rather than clearing
            // them.
            if (leftItems.count() > 0) {
                viewModel.setNavBarItems(leftItems)
            }
        }
    }

    /**
     * 仅页面组件设置导航栏标题
     */
    open fun setTitle(title: String?) {
        // Returns early on a null title or a null view model. After that, only PAGE components get
        // a title.
        if (title == null) return
        val viewModel = this.viewModel ?: return
        if (viewModel.componentType == AnnieXUIComponentType.PAGE) {
            viewModel.setNavBarTitle(title, false)
        }
    }
}
