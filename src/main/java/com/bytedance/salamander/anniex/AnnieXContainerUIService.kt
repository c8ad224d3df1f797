/*
 * Builds the left navigation bar items for containers whose engine type is web. It always gives a
 * back item, and adds a close item once the web engine reports ready. Both items take their color
 * from the nav bar model's titleColor. The other service hooks do nothing, and the loading and
 * error view hooks return null.
 */
package com.bytedance.salamander.anniex

import android.view.ViewGroup
import com.bytedance.rts.foundation.rtsArrayOf

open class AnnieXContainerUIService : IAnnieXService {

    private fun createBackItem(model: AnnieXCommonUIViewModel):
        AnnieXNavigationBarItemModel {
        // The unchecked cast throws ClassCastException if modelGetter returns any other type.
        val navBarItem =
            model.navBarViewModel.modelGetter() as AnnieXNavBarModel
        return AnnieXNavigationBarItemModel(
            name = AnnieXNavBarItemName.BACK.value,
            icon = AnnieXIconFont.back(),
            color = navBarItem.titleColor,
            onTouchEnd = {
                val webViewModel = model.webViewModel

                if (webViewModel == null || !webViewModel.isWebEngineReady()) {
                    // Readiness is checked at touch time, not when the item is built. A back item
                    // created before the engine was ready will still destroy the engine if it is
                    // ready by the time it is touched.
                    model.refreshCoordinator()
                } else {
                    model.webViewModel!!.destroyWebEngine()
                }
            }
        )
    }

    private fun createCloseItem(model: AnnieXCommonUIViewModel):
        AnnieXNavigationBarItemModel {
        val navBarItem =
            model.navBarViewModel.modelGetter() as AnnieXNavBarModel
        return AnnieXNavigationBarItemModel(
            name = AnnieXNavBarItemName.CLOSE.value,
            icon = AnnieXIconFont.close(),
            color = navBarItem.titleColor,
            onTouchEnd = {
                model.refreshCoordinator()
            }
        )
    }

    open fun appendNavBarItems(
        items: ArrayList<AnnieXNavigationBarItemModel>,
        viewModel: AnnieXCommonUIViewModel
    ): ArrayList<AnnieXNavigationBarItemModel> {
        // For non-web engines, the incoming list is returned unchanged.
        if (viewModel.commonUIProps.engineType != AnnieXSLEngineType.web)
            return items

        val webViewModel = viewModel.webViewModel
        // For web engines, the incoming items are discarded and a new list is returned: [back]
        // while the engine is not ready, or [back, close] once it is ready.
        return if (webViewModel == null || !webViewModel.isWebEngineReady()) {
            rtsArrayOf(createBackItem(viewModel))
        } else {
            rtsArrayOf(createBackItem(viewModel), createCloseItem(viewModel))
        }
    }

    override fun bindContainerView(
        view: ViewGroup,
        viewModel: AnnieXCommonUIViewModel
    ) {
    }

    override fun initWithViewModel(viewModel: AnnieXCommonUIViewModel) {}

    override fun createLoadingView(props: AnnieXLoadingViewContext):
        AnnieXPlatformLoadingView? {
        return null
    }

    override fun createErrorView(props: AnnieXErrorViewContext):
        AnnieXPlatformErrorView? {
        return null
    }
}
