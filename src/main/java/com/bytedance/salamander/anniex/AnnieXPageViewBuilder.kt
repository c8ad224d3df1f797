/*
 * Builds a page's root view. It wraps the view model in page props and hands them, with
 * pageViewRenderer, the render data, the frame and the platform context, to
 * AnnieXRelaxView.renderView. The result is attached to rootView only when both views exist.
 */
package com.bytedance.salamander.anniex

import android.view.ViewGroup
import com.branevan.relaxui.envs.RelaxUIBuilder

internal open class  AnnieXPageViewBuilder {
  companion object {
    fun createPageView(
      viewModel: AnnieXPageViewModel,
      rootView: ViewGroup?,
      frame: AnnieXFrame?,
      renderData: Any?,
      onNativeRenderModuleBuild: ((RelaxUIBuilder) -> RelaxUIBuilder)?,
    ): ViewGroup {
      val platformViewContext = viewModel.commonUIProps.platformContext
      val pageViewProps = AnnieXPageViewProps(viewModel)
      val repaintType = 1
      val renderProps = SLRelaxRenderProps(
        pageViewRenderer,
        pageViewProps,
        renderData,
        frame,
        repaintType,
        repaintType,
        platformViewContext,
        onNativeRenderModuleBuild
      )
      val renderView = AnnieXRelaxView.renderView<AnnieXPageViewProps>(renderProps)

      if (null != renderView && null != rootView) {
        addSubViewFunction(rootView, renderView)
      }

      // A null renderView still reaches this cast and makes it throw, as does any view that is not
      // an AnnieXPlatformRootView.
      return renderView as AnnieXPlatformRootView
    }
  }
}
