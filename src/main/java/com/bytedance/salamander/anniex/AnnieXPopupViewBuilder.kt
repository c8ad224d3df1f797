/*
 * Renders a popup view for a view model through AnnieXRelaxView, with scope and priority fixed at
 * 1, the view model's platform context as render context and the optional builder configuration.
 * It then attaches the result to the given root view and returns it.
 */
package com.bytedance.salamander.anniex

import android.view.ViewGroup
import com.branevan.relaxui.envs.RelaxUIBuilder

class AnnieXPopupViewBuilder {
    companion object {
        fun createView(
                viewModel: AnnieXPopupViewModel,
                rootView: ViewGroup?,
                layoutParams: AnnieXFrame?,
                defaultValue: Any?,
                proxyOptions: ((RelaxUIBuilder) -> RelaxUIBuilder)?
        ): ViewGroup {
            val platformContext = viewModel.commonUIProps.platformContext
            val view = AnnieXRelaxView.renderView(
                SLRelaxRenderProps(
                    renderClass = annieXPopupView,
                    viewModel = AnnieXPopupViewProps(viewModel),
                    defaultValue = defaultValue,
                    layoutParams = layoutParams,
                    scope = 1,
                    priority = 1,
                    renderContext = platformContext,
                    configure = proxyOptions
                )
            )
            if (rootView != null && view != null) {
                // 往 rootView 上添加子view
                anniex_addSubView(rootView, view)
            }
            // A null render result, or a view that isn't a ViewGroup, makes this cast throw.
            return view as ViewGroup
        }
    }
}
