/*
 * Callback that cancels applying the digital human by sending the shared cancel intent to the
 * component's view model.
 */
package com.ralmedor.edit.digitalman

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent

class DigitalHumanComponentListenApplyDigitalState31(
    private val component: DigitalHumanComponent
) : Function0<Unit> {
    override fun invoke() {
        component.viewModel.sendIntent(DigitalHumanIntent.CancelApplyDigitalHuman.instance)
    }
}
