/*
 * Creates Lynx and Web engines and a container's error and loading view pieces. The mutable static
 * instance lets this factory be replaced. Each container method looks up the view model by
 * container id and returns null unless it is an AnnieXCommonUIViewModel. Contexts take the context
 * from the container config. Platform views come from the container UI service found for the
 * container's bid, and are null when that service is missing or is another type.
 */
package com.bytedance.salamander.anniex

open class AnnieXSalamanderAbility {
    companion object {
        @JvmStatic
        var instance: AnnieXSalamanderAbility = AnnieXSalamanderAbility()
    }

    open fun createLynxEngine(props: AnnieXLynxEngineProps): IAnnieXLynxEngine {
        return AnnieXLynxEngine(props)
    }

    open fun createWebEngine(props: AnnieXWebEngineProps): IAnnieXWebEngine {
        return AnnieXWebEngine(props)
    }

    open fun createErrorViewContext(containerId: String): AnnieXErrorViewContext? {
        return (AnnieXViewModelManager.instance.getViewModel(containerId) as? AnnieXCommonUIViewModel)?.let { containerViewModel ->
            AnnieXErrorViewContext(
                containerViewModel.commonUIProps.containerConfig.context,
                {
                    // The error context's callback unregisters the container view model's
                    // lifecycle.
                    containerViewModel.unregisterLifecycle()
                }
            )
        }
    }

    open fun createLoadingViewContext(containerId: String, title: String?): AnnieXLoadingViewContext? {
        return (AnnieXViewModelManager.instance.getViewModel(containerId) as? AnnieXCommonUIViewModel)?.let { containerViewModel ->
            AnnieXLoadingViewContext(
                containerViewModel.commonUIProps.containerConfig.context,
                title
            )
        }
    }

    open fun createPlatformErrorView(containerId: String, context: AnnieXErrorViewContext): AnnieXPlatformErrorView? {
        return (AnnieXViewModelManager.instance.getViewModel(containerId) as? AnnieXCommonUIViewModel)?.let { containerViewModel ->
            (findService<IAnnieXService>(AnnieXServiceName.containerUIService, containerViewModel.commonUIProps.bid) as? AnnieXContainerUIService)?.createErrorView(context)
        }
    }

    open fun createPlatformLoadingView(containerId: String, context: AnnieXLoadingViewContext): AnnieXPlatformLoadingView? {
        return (AnnieXViewModelManager.instance.getViewModel(containerId) as? AnnieXCommonUIViewModel)?.let { containerViewModel ->
            (findService<IAnnieXService>(AnnieXServiceName.containerUIService, containerViewModel.commonUIProps.bid) as? AnnieXContainerUIService)?.createLoadingView(context)
        }
    }
}
