/*
 * Defines two element factories. errorView wraps a switch with one match, so errorElement renders
 * only while the view model reports visible. errorElement builds the tagged custom element with
 * the container id and any layout modifiers.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxframework.RxCustomElementImpl
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.SwitchProps
import com.branevan.relaxframework.createComponent
import com.branevan.relaxframework.createMatch
import com.branevan.relaxframework.createSwitch
import com.branevan.relaxframework.createSwitchFactory

/**
 * Tag name given to every element errorElement creates.
 */
val errorViewTag = "anniex-error-view"

// 负责创建 ErrorView 本身
val errorElement: (AnnieXErrorElementProps, () -> ArrayList<RxElement>) -> RxElement = { props, children ->
    RxCustomElementImpl(errorViewTag).apply {
        setCustomAttribute("containerId", props.containerId)
        // When modifiers is null, no layout info is written.
        props.modifiers?.let { writeLayoutInfo(it) }
    }
}

// 负责根据 viewModel 切换 视图
val errorView: (AnnieXErrorViewProps, () -> ArrayList<RxElement>) -> RxElement = { props, _ ->
    val stateGetter = props.viewModel.stateGetter
    createSwitch(createSwitchFactory(), SwitchProps()) {
        // The match condition and its content both call stateGetter when evaluated, so each sees
        // the current visibility and container id.
        rtsArrayOf(
            createMatch(
                { stateGetter().visible },
                { rtsArrayOf(createComponent(errorElement, AnnieXErrorElementProps(stateGetter().containerId, props.modifiers))) as ArrayList<RxElement> }
            )
        ) as ArrayList<RxElement>
    } as RxElement
}
