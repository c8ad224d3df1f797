/*
 * Defines the page render function, which ignores its children argument and builds a full-size
 * column. The column holds a status bar, a navigation bar and then a content stack that takes the
 * remaining height through flex weight. The content stack centers a wrapper whose width comes from
 * the page model. The wrapper holds the engine, error and loading views. Each sub-view is given
 * its own view model taken from the page view model.
 */
@file:JvmName("AnnieXPageViewKt")

package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.RTSArray
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxframework.ElementAttribute
import com.branevan.relaxframework.FlexDirection
import com.branevan.relaxframework.Modifier
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.RxFlexImpl
import com.branevan.relaxframework.RxModifier
import com.branevan.relaxframework.RxStackImpl
import com.branevan.relaxframework.StackAlignment
import com.branevan.relaxframework.createComponent
import com.branevan.relaxframework.createPercentModifier
import com.branevan.relaxframework.createPxModifier
import com.branevan.relaxframework.flexFactory
import com.branevan.relaxframework.stackFactory

/**
 * 页面渲染方法
 * 包含：status bar / nav bar / 引擎
 */
val pageViewRenderer: (AnnieXPageViewProps, () -> ArrayList<RxElement>) -> RxElement =
  { props, _ ->
    val viewModel = props.viewModel
    /**
     * 顶层内容控件
     */
    val wrapView = flexFactory() as RxFlexImpl
    wrapView.setAttribute(ElementAttribute.FlexDirection, FlexDirection.Column.value)

    wrapView.modifier(
      rtsArrayOf<RxModifier>(
        Modifier()
          .width(createPercentModifier(100))
          .height(createPercentModifier(100))
      )
    )

    wrapView.children {
      // Coming first in a column, the status bar and navigation bar sit above the content, and
      // each receives only its own slice of the page view model.
      val statusBarView = createComponent(factory = annieXStatusBarView, props = AnnieXStatusBarViewProps(
        statusBarViewModel = viewModel.statusBarViewModel))

      val navBarView = createComponent(factory = navigationBarViewFactory, props = AnnieXNavigationBarViewProps(
        navigationBarViewModel = viewModel.navBarViewModel))

      // Full width plus weight 1 makes this area fill whatever height the two bars leave. The
      // background color is passed as a lambda that reads commonUIModelGetter, rather than as a
      // fixed value.
      val contentView = stackFactory() as RxStackImpl
      /**
       * 内容区 - 垂直居中
       */
      contentView.modifier(
        rtsArrayOf<RxModifier>(
          Modifier().width(createPercentModifier(100)),
          Modifier.flex().weight(1),
          Modifier().backgroundColor { viewModel.commonUIModelGetter.invoke().bgColor.argbHexInt() }
        )
      )
      // Centering matters when the wrapper is narrower than the content area, for example when the
      // page width is set below 100 percent.
      contentView.setAttribute(ElementAttribute.Alignment, StackAlignment.Center.value)

      contentView.children {
        val wrapperView = stackFactory() as RxStackImpl

        wrapperView.setAttribute(ElementAttribute.Alignment, StackAlignment.Center.value)

        wrapperView.modifier(
          rtsArrayOf<RxModifier>(
            // Full height; width follows the page model, in percent or in px
            Modifier.dynamic {
              // Both reads happen inside Modifier.dynamic rather than at build time, so a width
              // set later through setPageWidthSizeByPadAdapter can reach the layout. The getter is
              // called once for each field.
              val type = viewModel.pageModelGetter.invoke().pageWidthType
              val value = viewModel.pageModelGetter.invoke().pageWidthValue

              Modifier()
                .height(createPercentModifier(100))
                .width(
                  if (type == DistanceUnitType.PERCENT) {
                    // For example, type PERCENT with value 80 gives an 80 percent width. Any other
                    // unit type uses the same value as pixels.
                    createPercentModifier(value)
                  } else {
                    createPxModifier(value)
                  }
                )
            }
          )
        )

        // Each of the three views is sized to the full width and height of the wrapper, so they
        // share the same area.
        wrapperView.children {
          /**
           * 引擎view
           */
          val engineView = createComponent(factory = engineViewFactory, props = AnnieXEngineViewProps(
            modifier = rtsArrayOf<RxModifier>(
              Modifier()
                .width(createPercentModifier(100))
                .height(createPercentModifier(100))
            ),
            engineViewModel = viewModel.engineViewModel
          ))

          /**
           * error view
           */
          val errorView = createComponent(factory = com.bytedance.salamander.anniex.errorView,
            props = com.bytedance.salamander.anniex.AnnieXErrorViewProps(
              modifier = rtsArrayOf<RxModifier>(
                Modifier()
                  .width(createPercentModifier(100))
                  .height(createPercentModifier(100))
              ),  errorViewModel = viewModel.errorViewModel))

          /**
           * loading view
           */
          val loadingView = createComponent(factory = com.bytedance.salamander.anniex.loadingView,
            props = com.bytedance.salamander.anniex.AnnieXLoadingViewProps(
              modifier = rtsArrayOf<RxModifier>(
                Modifier()
                  .width(createPercentModifier(100))
                  .height(createPercentModifier(100))
              ),  loadingViewModel = viewModel.loadingViewModel))

          // The array order is the child order given to the wrapper, and the cast to
          // RTSArray<RxElement> is unchecked.
          rtsArrayOf(engineView, errorView, loadingView) as RTSArray<RxElement>
        }

        rtsArrayOf(wrapperView) as RTSArray<RxElement>
      }

      // Sets the column order from top to bottom: status bar, navigation bar, then content.
      rtsArrayOf(statusBarView, navBarView, contentView) as RTSArray<RxElement>
    }

    wrapView as RxElement
  }
