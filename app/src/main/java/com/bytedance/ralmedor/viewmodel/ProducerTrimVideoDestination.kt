/*
 * Chooses where a trimmed video selection is delivered: into the conversation, or back into a
 * preview through its own callback.
 */
package com.bytedance.ralmedor.viewmodel

sealed class ProducerTrimVideoDestination {
  object Conversation : ProducerTrimVideoDestination()

  class Preview(
    val backfill: suspend (Selection) -> ProducerTrimVideoDispatcher.Result,
  ) : ProducerTrimVideoDestination()

  val isConversation: Boolean
    get() = this is Conversation

  /**
   * Conversation ignores the selection and runs the caller's sender, while Preview passes the
   * selection to backfill; both return the dispatcher's Result.
   */
  suspend fun resolve(
    selection: Selection,
    sendConversationMessage: suspend () -> ProducerTrimVideoDispatcher.Result,
  ): ProducerTrimVideoDispatcher.Result =
      when (this) {
        Conversation -> sendConversationMessage()
        is Preview -> backfill(selection)
      }

  data class Selection(
    val item: AgentImageInfo,
    val assetId: String,
    val assetName: String,
    val startTimeUs: Long,
    val endTimeUs: Long,
    val sourceModelKey: String,
  )
}
