/*
 * Builds a linear layout element for the status bar. Its height and background color are read
 * reactively from the view model's state, so each state update restyles the bar.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.RTSArrayOf
import com.branevan.relaxframework.Modifier
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.RxLinearImpl
import com.branevan.relaxframework.RxModifier
import com.branevan.relaxframework.createLinearFactory
import com.branevan.relaxframework.createPxModifierReactive

val AnnieXStatusBarView = { props: AnnieXStatusBarViewProps,
                            children: () -> ArrayList<RxElement> ->
    val stateGetter = props.viewModel.getStateGetter()
    (createLinearFactory() as RxLinearImpl).apply {
        writeLayoutInfo(
            RTSArrayOf<RxModifier>(
                Modifier.style()
                    .height(
                        createPxModifierReactive {
                            stateGetter().getHeight()
                        }
                    ),
                Modifier.flex()
                    .shrink(0)
                    .grow(0),
                Modifier.style()
                    .backgroundColor {
                        // The color is turned into an ARGB integer on every read.
                        stateGetter().getBackgroundColor().getARGBHexInt()
                    }
            )
        )
    } as RxElement
}
