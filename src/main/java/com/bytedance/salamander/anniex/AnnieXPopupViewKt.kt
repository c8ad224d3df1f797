/*
 * Builds a popup screen as a reactive element tree: a full-size column holds the status bar and,
 * below it, a stack that takes the remaining height and contains a vertical scroll view with user
 * scrolling switched off. Inside the scroll view, a mask-colored layer sized to the popup model's
 * scroll content height hosts a clipped, rounded content stack placed at the popup origin, which
 * holds the engine, error, loading and navigation bar views. Sizes, colors, radii and offsets are
 * read from viewModel.popupModel() inside closures, so they are evaluated by the framework rather
 * than fixed at build time. The bound scroll view is handed to the view model, and an effect later
 * updates its scroll state.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.RTSArray
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.setTimeout
import com.branevan.relaxframework.ElementAttribute
import com.branevan.relaxframework.FlexDirection
import com.branevan.relaxframework.Modifier
import com.branevan.relaxframework.ModifierValue_AnimationProperty
import com.branevan.relaxframework.ModifierValue_Overflow
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.RxModifier
import com.branevan.relaxframework.RxScrollView
import com.branevan.relaxframework.createComponent
import com.branevan.relaxframework.createEffect
import com.branevan.relaxframework.createFlexFactory
import com.branevan.relaxframework.createLinearFactory
import com.branevan.relaxframework.createPercentModifier
import com.branevan.relaxframework.createPxModifierReactive
import com.branevan.relaxframework.createScrollViewFactory
import com.branevan.relaxframework.createStackFactory
import com.branevan.relaxframework.createTopLeftOffset

/**
 * Only props is used; the second parameter, an optional children builder, is ignored.
 */
val AnnieXPopupView: (AnnieXPopupViewProps, (() -> ArrayList<RxElement>)?) -> RxElement = { props, _ ->
	val viewModel = props.viewModel
	var scrollView: RxScrollView? = null
	val scrollViewRef: (RxScrollView?) -> Unit = {
		viewModel.scrollView = it
		if (it != null) {
			scrollView = it
		}
	}
	createEffect {
		// The update is deferred through setTimeout with a delay of 2 rather than run inside the
		// effect; if no scroll view has been bound by then, the safe call skips it.
		setTimeout({
			scrollView?.updateScrollState(false, viewModel.popupModel().shadowBlur, null)
		}, 2)
	}
	val impl = createFlexFactory()()
	impl.setAttribute(ElementAttribute.FlexDirection, FlexDirection.Column.value)
	impl.writeLayoutInfo(rtsArrayOf<RxModifier>(
		Modifier.style()
			.width(createPercentModifier(100))
			.height(createPercentModifier(100))
	))
	impl.appendChildren {
		// The order in the array returned at the end of this block puts the status bar first and
		// the stack second in the column.
		val statusBar = createComponent<AnnieXStatusBarViewProps>(annieXStatusBarView, AnnieXStatusBarViewProps(
			viewModel = viewModel.statusBarViewModel
		))
		// flexGrow(1) lets the stack take whatever height the status bar leaves in the full-height
		// column.
		val stack = createStackFactory()()
		stack.writeLayoutInfo(rtsArrayOf<RxModifier>(
			Modifier.style().width(createPercentModifier(100)),
			Modifier.flex().flexGrow(1)
		))
		stack.appendChildren {
			val scroll = createScrollViewFactory()()
			scroll.bindRef(scrollViewRef)
			// With EnableScroll off and fling and bounce disabled, the user cannot scroll this
			// view; its position is changed from code, such as updateScrollState.
			scroll.setAttribute(ElementAttribute.EnableScroll, false)
			scroll.setAttribute(ElementAttribute.ScrollY, true)
			scroll.setAttribute(ElementAttribute.ScrollX, false)
			scroll.setAttribute(ElementAttribute.ScrollFling, false)
			scroll.setAttribute(ElementAttribute.Bounce, false)
			// The transition covers all properties with a duration of 3000, so changes to these
			// modifiers are animated.
			scroll.writeLayoutInfo(rtsArrayOf<RxModifier>(
				Modifier.transition()
					.property(ModifierValue_AnimationProperty.All)
					.duration(3000),
				Modifier.style()
					.width(createPercentModifier(100))
					.height(createPercentModifier(100))
			))
			scroll.appendChildren {
				val linear = createLinearFactory()()
				// The content height is scrollContentHeight in px while the scroll view itself
				// stays 100% high, so the two can differ.
				linear.writeLayoutInfo(rtsArrayOf<RxModifier>(
					Modifier.style()
						.backgroundColor { viewModel.popupModel().maskColor.hex() },
					Modifier.style()
						.width(createPercentModifier(100))
						.height(createPxModifierReactive { viewModel.popupModel().scrollContentHeight })
				))
				// Taps outside the popup area are only handled when the popup is cancelable
				linear.addTapHandler { event ->
					if (viewModel.popupModel().cancelable && !viewModel.popupModel().containsPoint(event.detail.x, event.detail.y)) {
						// A tap at a point outside the popup bounds on a cancelable popup reaches
						// here; a tap inside the bounds does nothing.
						viewModel.refreshCoordinator()
					}
				}
				linear.appendChildren {
					val content = createStackFactory()()
					// Hidden overflow clips the children to the rounded corners; the offset takes
					// originY as top first and originX as left second.
					content.writeLayoutInfo(rtsArrayOf<RxModifier>(
						Modifier.style()
							.backgroundColor { viewModel.commonUIModelGetter().bgColor.hex() },
						Modifier.style()
							.overflow(ModifierValue_Overflow.Hidden)
							.borderTopLeftRadius { viewModel.popupModel().topRadius }
							.borderTopRightRadius { viewModel.popupModel().topRadius }
							.borderBottomLeftRadius { viewModel.popupModel().bottomRadius }
							.borderBottomRightRadius { viewModel.popupModel().bottomRadius },
						Modifier.position()
							.offset(createTopLeftOffset(
								{ Float64.toFloat64(viewModel.popupModel().originY) },
								{ Float64.toFloat64(viewModel.popupModel().originX) }
							)),
						Modifier.style()
							.width(createPxModifierReactive { viewModel.popupModel().width })
							.height(createPxModifierReactive { viewModel.popupModel().height })
					))
					content.appendChildren {
						// The engine, error and loading views each fill the content area, while
						// the navigation bar view gets no size modifiers.
						rtsArrayOf<RxElement>(
							createComponent<AnnieXEngineViewProps>(engineViewFactory, AnnieXEngineViewProps(
								modifiers = rtsArrayOf<RxModifier>(
									Modifier.style().width(createPercentModifier(100)).height(createPercentModifier(100))
								),
								viewModel = viewModel.engineViewModel,
							)),
							createComponent<AnnieXErrorViewProps>(errorView, AnnieXErrorViewProps(
								modifiers = rtsArrayOf<RxModifier>(
									Modifier.style().width(createPercentModifier(100)).height(createPercentModifier(100))
								),
								viewModel = viewModel.errorViewModel,
							)),
							createComponent<AnnieXLoadingViewProps>(loadingViewFactory, AnnieXLoadingViewProps(
								modifiers = rtsArrayOf<RxModifier>(
									Modifier.style().width(createPercentModifier(100)).height(createPercentModifier(100))
								),
								viewModel = viewModel.loadingViewModel,
							)),
							createComponent<AnnieXNavigationBarViewProps>(navigationBarViewFactory, AnnieXNavigationBarViewProps(
								viewModel = viewModel.navBarViewModel,
							))
						) as RTSArray<RxElement>
					}
					rtsArrayOf(content) as RTSArray<RxElement>
				}
				rtsArrayOf(linear) as RTSArray<RxElement>
			}
			rtsArrayOf(scroll) as RTSArray<RxElement>
		}
		rtsArrayOf<RxElement>(statusBar, stack) as RTSArray<RxElement>
	}
	impl as RxElement
}
