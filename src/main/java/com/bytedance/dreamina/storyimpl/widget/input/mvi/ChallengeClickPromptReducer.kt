/*
 * Applies a challenge prompt click. It always hides the floating panel, overwrites the context,
 * params, attribution, routing and tracing fields, and keeps the current inspiration item when
 * none is given.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext

class ChallengeClickPromptReducer(
  private val item: InspirationItem?,
  private val prompt: String?,
  private val fallbackItem: InspirationItem?,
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
    // Input text falls back in order: the prompt, then the fallback item's prompt, then empty. For
    // example, a null prompt with a fallback item whose prompt is "cat" yields "cat". Unlike the
    // item click, display characters are left untouched.
    return state.copy(
      isVisible = false,
      inspirationItem = item ?: state.inspirationItem,
      inputText = prompt ?: fallbackItem?.prompt ?: "",
      theaterContext = theaterContext,
      inspirationParams = params,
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
