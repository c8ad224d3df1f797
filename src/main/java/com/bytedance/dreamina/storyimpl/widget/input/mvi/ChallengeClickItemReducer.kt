/*
 * Applies a challenge item click to the floating state in one copy. Visibility follows the enabled
 * flag. The theater context, params, attribution, routing and tracing fields are all overwritten
 * from the constructor values.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

class ChallengeClickItemReducer(
  private val item: InspirationItem?,
  private val characters: List<CharacterItem>?,
  private val prompt: String?,
  private val enabled: Boolean,
  private val theaterContext: StoryTheaterContext?,
  private val params: Map<String, Any>?,
  private val attributionParams: String,
  private val enterFromText: String,
  private val templateInfo: String,
  private val submitRoute: FloatingSubmitRoute?,
  private val sourceId: String,
  private val templateId: String,
  private val traceId: String,
  private val pageFrom: String,
  private val initialEnterFrom: String
) : (FloatingState) -> FloatingState {
  override fun invoke(state: FloatingState): FloatingState {
    // A null item or null character list keeps the state's current value, but a null prompt clears
    // the input text to empty. A null theater context, params map or submit route also overwrites
    // the existing value rather than keeping it.
    return state.copy(
      isVisible = enabled,
      inspirationItem = item ?: state.inspirationItem,
      theaterContext = theaterContext,
      inspirationParams = params,
      inputText = prompt.orEmpty(),
      displayCharacters = characters ?: state.displayCharacters,
      attributionParams = attributionParams,
      enterFromText = enterFromText,
      templateInfo = templateInfo,
      submitRoute = submitRoute,
      sourceId = sourceId,
      templateId = templateId,
      traceId = traceId,
      pageFrom = pageFrom,
      initialEnterFrom = initialEnterFrom
    )
  }
}
