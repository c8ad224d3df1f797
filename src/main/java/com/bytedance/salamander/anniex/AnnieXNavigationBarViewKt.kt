/*
 * Builds two render factories for a navigation bar. One emits a custom element that carries a
 * container id, modifiers and a title as attributes. The other lays out a full-width row from a
 * view model. The row factory reads props.viewModel.model through closures rather than once, so
 * height, colors, title, side widths and item lists are re-read whenever the framework evaluates
 * those closures. The row holds three flex children: a left item group, a growing title area and a
 * right item group. Both factories ignore the children supplier passed to them.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.Math
import com.bytedance.rts.foundation.RTSArray
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.of
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxframework.AlignItems
import com.branevan.relaxframework.DoubleIntLong
import com.branevan.relaxframework.ElementAttribute
import com.branevan.relaxframework.FlexDirection
import com.branevan.relaxframework.JustifyContent
import com.branevan.relaxframework.Modifier
import com.branevan.relaxframework.ModifierValue_FontWeight
import com.branevan.relaxframework.ModifierValue_Overflow
import com.branevan.relaxframework.RxCustomElementImpl
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.createComponent
import com.branevan.relaxframework.createFlexFactory
import com.branevan.relaxframework.createFor
import com.branevan.relaxframework.createPercentModifier
import com.branevan.relaxframework.createPxModifierFromInt
import com.branevan.relaxframework.createTextFactory

/**
 * Tag name given to the custom content element; it is internal so other code in the module can
 * refer to the same tag.
 */
internal val contentViewTag = "anniex-navbar-content-view"


/**
 * Copies the content view props onto attributes of a custom element; because the children lambda
 * is ignored, this factory never adds children itself.
 */
private val navBarContentViewFactory: (AnnieXNavBarContentViewProps, () -> RTSArray<RxElement>) -> RxElement =
    { props, _ ->
        RxCustomElementImpl(contentViewTag).apply {
            setCustomAttribute("annieXContainerId", props.annieXContainerId)
            // Modifiers are optional, so when they are null the element keeps its defaults.
            props.modifiers?.let(this::applyModifiers)
            setCustomAttribute("title", props.title)
        }
    }


/**
 * Each item counts for 44 px of side-group width. For example, two left items and three right
 * items give max(2, 3) * 44 = 132 px for both sides, so the middle area keeps equal margins on the
 * left and right.
 */
internal val navigationBarViewFactory: (AnnieXNavigationBarViewProps, () -> RTSArray<RxElement>) -> RxElement =
    { props, _ ->
        val model = props.viewModel.model
        // Both side groups get the width of the larger item group
        val groupWidth: () -> Int = { Int.of(Math.max(model().leftItems.length(), model().rightItems.length()) * 44) }

        createFlexFactory()().apply {
            setEnumAttribute(ElementAttribute.FlexDirection, FlexDirection.Row.value)
            setEnumAttribute(ElementAttribute.AlignItems, AlignItems.Center.value)
            // The bar is 44 px tall while model().isVisible is true and 0 px otherwise; hidden
            // overflow makes a hidden bar collapse and clip its content instead of spilling out.
            applyModifiers(
                rtsArrayOf(
                    Modifier.view().width(createPercentModifier(100))
                        .height(createPxModifierFromInt { Int.of(if (model().isVisible) 44 else 0) })
                        .overflow(ModifierValue_Overflow.Hidden),
                    Modifier.view().backgroundColor { AnnieXColor.parse(model().backgroundColor) },
                )
            )
            setChildren {
                rtsArrayOf(
                    createFlexFactory()().apply {
                        setEnumAttribute(ElementAttribute.FlexDirection, FlexDirection.Row.value)
                        setEnumAttribute(ElementAttribute.AlignItems, AlignItems.Center.value)
                        // The left group has a fixed width from groupWidth and fills the bar
                        // height, and its items run left to right from the start edge.
                        applyModifiers(rtsArrayOf(Modifier.view().width(createPxModifierFromInt(groupWidth)).height(createPercentModifier(100))))
                        setChildren {
                            rtsArrayOf(
                                createFor({ model().leftItems }) { element, _ ->
                                    createComponent(
                                        navigationBarItemView,
                                        AnnieXNavigationBarItemViewProps(element)
                                    ) as RxElement
                                }
                            ) as RTSArray<RxElement>
                        }
                    }, createFlexFactory()().apply {
                        setEnumAttribute(ElementAttribute.FlexDirection, FlexDirection.Row.value)
                        setEnumAttribute(ElementAttribute.AlignItems, AlignItems.Center.value)
                        setEnumAttribute(ElementAttribute.JustifyContent, JustifyContent.Center.value)
                        // With flexGrow 1, the title area takes whatever width the two fixed side
                        // groups leave.
                        applyModifiers(rtsArrayOf(Modifier.flex().flexGrow(1), Modifier.view().height(createPercentModifier(100))))
                        setChildren {
                            rtsArrayOf(
                                createTextFactory()().apply {
                                    applyModifiers(
                                        rtsArrayOf(
                                            Modifier.text().color { AnnieXColor.parse(model().titleColor) },
                                            Modifier.text().fontSize(DoubleIntLong.LongValue(17L)),
                                            Modifier.text().fontWeight(ModifierValue_FontWeight.Bold),
                                        )
                                    )
                                    // The title is passed as a closure, so the text follows later
                                    // changes to the model.
                                    mountChildren { model().title }
                                }
                            ) as RTSArray<RxElement>
                        }
                    }, createFlexFactory()().apply {
                        // RowReverse puts the first right item at the far right edge and places
                        // later items further inward.
                        setEnumAttribute(ElementAttribute.FlexDirection, FlexDirection.RowReverse.value)
                        setEnumAttribute(ElementAttribute.AlignItems, AlignItems.Center.value)
                        applyModifiers(rtsArrayOf(Modifier.view().width(createPxModifierFromInt(groupWidth)).height(createPercentModifier(100))))
                        setChildren {
                            rtsArrayOf(
                                createFor({ model().rightItems }) { element, _ ->
                                    createComponent(
                                        navigationBarItemView,
                                        AnnieXNavigationBarItemViewProps(element)
                                    ) as RxElement
                                }
                            ) as RTSArray<RxElement>
                        }
                    }
                ) as RTSArray<RxElement>
            }
        } as RxElement
    }
