/*
 * Builds a native Relax page that renders a component with the given data and returns the page's
 * view.
 */
package com.bytedance.salamander.anniex

import android.view.View
import com.bytedance.anniex.bd.foundation.local.resource.RelaxImageRedirectListener
import com.branevan.RuntimeType
import com.branevan.relaxframework.RelaxPage
import com.branevan.relaxframework.RelaxViewRunner
import com.branevan.relaxui.envs.RelaxUIBuilder

open class AnnieXRelaxView {

  companion object {
    fun <T> renderView(
      renderProps: SLRelaxRenderProps<T>
    ): View {
      val component = renderProps.component
      val platformContext = renderProps.platformContext
      val data = renderProps.data
      val builderConfig = renderProps.builderConfig
      // The !! throws when platformContext is null.
      val ctx = platformContext!!.context
      // builderConfig runs as an extension on a fresh builder; without it, the default builder is
      // used.
      val builder = builderConfig?.let { RelaxUIBuilder().it() } ?: RelaxUIBuilder()
      val page = RelaxPage(ctx, builder, RuntimeType.RuntimeTypeNative)
      page.redirectListener = RelaxImageRedirectListener(ctx)

      val runner: RelaxViewRunner = AnnieXRelaxViewRunner(ctx, component)
      // data is cast to non-null Any, so null data throws here.
      page.loadWhenReady(runner, data as Any)
      // Throws ClassCastException when the page view is not an AnnieXPlatformView.
      return page.view as AnnieXPlatformView
    }
  }
}
