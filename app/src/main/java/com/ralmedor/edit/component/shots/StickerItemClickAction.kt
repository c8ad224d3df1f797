/*
 * Click handler bound to one view model and one sticker. Each invocation sends a
 * ShotsDraftUiEvent.Click that carries that sticker to the model.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiEvent
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import kotlin.jvm.internal.Lambda

class StickerItemClickAction(private val model: ShotsDraftViewModel, private val sticker: Sticker) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        model.sendEvent(ShotsDraftUiEvent.Click(sticker))
    }
}
