/*
 * Builds the engine's element tree. engineViewFactory wraps a switch with a single match that
 * renders the engine element only while the view model's state reports visible.
 * engineElementFactory creates a custom element with the viewTag tag, passes it to the view model
 * through a ref, and sets the container id attribute and any modifiers. Both factories ignore
 * their children lambdas.
 */
@file:JvmName("AnnieXEngineViewKt")

package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxframework.RxCustomElement
import com.branevan.relaxframework.RxCustomElementImpl
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.SwitchProps
import com.branevan.relaxframework.createComponent
import com.branevan.relaxframework.createMatch
import com.branevan.relaxframework.createSwitchFactory

val viewTag: String = "anniex-engine-view"

val engineElementFactory: (AnnieXEngineElementProps, () -> ArrayList<RxElement>) -> RxElement =
    (
        { props: AnnieXEngineElementProps, children: () -> ArrayList<RxElement> ->
            val engineViewRef: (RxCustomElement) -> Unit = { el ->
                props.viewModel.customElement = el
            }
            RxCustomElementImpl(viewTag)
                .apply {
                    // The ref passes the created element to the view model's customElement.
                    ref(engineViewRef)
                    setCustomAttribute("anniexContainerId", props.anniexContainerId)
                    // Modifiers are applied only when present; null leaves the element without
                    // modifiers.
                    if (props.modifiers != null) {
                        modifiers(props.modifiers!!)
                    }
                }
        }
        )

/**
 * 引擎可见时渲染engine element
 */
val engineViewFactory: (AnnieXEngineViewProps, () -> ArrayList<RxElement>) -> RxElement = (
    {
        props: AnnieXEngineViewProps,
        children: () -> ArrayList<RxElement>,
        ->
        val stateGetter = props.viewModel.stateGetter
        createComponent(
            createSwitchFactory,
            SwitchProps()
        ) {
            rtsArrayOf(
                createMatch({ stateGetter().isVisible() }, {
                rtsArrayOf(
                    createComponent(engineElementFactory, AnnieXEngineElementProps(
                        anniexContainerId = stateGetter().getContainerId(),
                        modifiers = props.modifiers,
                        viewModel = props.viewModel
                    ))
                ) as ArrayList<RxElement>
            })
            ) as ArrayList<RxElement>
        } as RxElement
    }
)
