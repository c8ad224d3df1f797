/*
 * Callback that receives the result of the character-edit page. It turns a non-null
 * CreateCharacterResult into a character item based on the stored item and sends it to the
 * component's view model as an OnNewCharacterCreated intent.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import kotlin.jvm.internal.Lambda

class KeyboardFloatingComponentOpenEditCharacterPageCallback internal constructor(
  private val item: CharacterItem,
  private val component: KeyboardFloatingComponent,
) : Lambda<Unit>(1), Function1<CreateCharacterResult?, Unit> {
  override fun invoke(result: CreateCharacterResult?) {
    // A null result sends no intent and leaves the floating state as it is.
    if (result != null) {
      result.toCharacterItem(item).let {
        component.viewModel.sendIntent(FloatingIntent.OnNewCharacterCreated(
            it
        ))
      }
    }
  }
}
