/*
 * Click callback that wraps its Material as a ShotsDraftUiEvent.Click and sends it to the view
 * model.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiEvent
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel

class MaterialClickAction(val model: ShotsDraftViewModel, val material: Material) : Function0<Unit> {
    override fun invoke() {
        model.sendEvent(ShotsDraftUiEvent.Click(material as IShotClickableItem))
    }
}
