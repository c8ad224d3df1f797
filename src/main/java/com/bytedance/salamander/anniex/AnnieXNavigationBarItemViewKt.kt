/*
 * Defines a component function that renders one navigation bar item. It builds a horizontal linear
 * container, centered on both axes and sized 44 by 44 px, holding a single 24 by 24 px SVG icon
 * tinted with the model's color. Tapping the container runs the model's action. The icon source
 * and color are read from the props once, each time the function is invoked.
 */
@file:JvmName("AnnieXNavigationBarItemViewKt")

package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxframework.ElementAttribute
import com.branevan.relaxframework.LinearCrossGravity
import com.branevan.relaxframework.LinearGravity
import com.branevan.relaxframework.LinearOrientation
import com.branevan.relaxframework.Modifier
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.createLinearFactory
import com.branevan.relaxframework.createPxModifier
import com.branevan.relaxframework.createSvgFactory
import java.util.ArrayList

val AnnieXNavigationBarItemView: (props: AnnieXNavigationBarItemViewProps, children: () -> ArrayList<RxElement>) -> RxElement =
    { props: AnnieXNavigationBarItemViewProps, children: () -> ArrayList<RxElement> ->
        val navigationBarItemModel = props.barItemModel
        val src = navigationBarItemModel.iconImage
        val iconColor = navigationBarItemModel.iconColor
        val parent = createLinearFactory.invoke().apply {
            setIntAttribute(ElementAttribute.LinearOrientation, LinearOrientation.Horizontal.value)
            setIntAttribute(ElementAttribute.LinearCrossGravity, LinearCrossGravity.Center.value)
            setIntAttribute(ElementAttribute.LinearGravity, LinearGravity.Center.value)
            // The 44 px box is larger than the 24 px icon, and the gravity settings above keep the
            // icon centered in it.
            applyModifiers(
                rtsArrayOf(
                    Modifier.size()
                        .width(createPxModifier(44))
                        .height(createPxModifier(44))
                )
            )
            addTapHandler {
                // The action is read from the model at tap time, so assigning a new barItemAction
                // after rendering changes what a tap does.
                navigationBarItemModel.barItemAction.invoke()
            }
            appendChildren {
                rtsArrayOf(
                    createSvgFactory.invoke().apply {
                        // src and iconColor were captured when the component ran, so replacing
                        // them on the model later does not reach this element until it renders
                        // again.
                        setTextAttribute(ElementAttribute.Src, src)
                        applyModifiers(
                            rtsArrayOf(
                                Modifier.size()
                                    .width(createPxModifier(24))
                                    .height(createPxModifier(24)),
                                Modifier.color()
                                    .value { iconColor.getARGBHexInt() }
                            )
                        )
                    }
                ) as ArrayList<RxElement>
            }
        }
        parent as RxElement
    }
