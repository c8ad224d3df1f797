/*
 * Routes suspend requests to a handler by target id; register installs one and returns its
 * remover, and dispatch forwards the kind and parameters.
 */
package com.bytedance.ralmedor.viewmodel

class ProducerTrimVideoDispatcher {
  data class Result(
    val success: Boolean,
    val message: String = "",
  )

  private class Entry(
    val handle: suspend (String, Map<String, Any?>) -> Result,
  )

  private val handlers: MutableMap<String, Entry> = mutableMapOf<String, Entry>()

  fun register(
    callerId: String,
    handle: suspend (String, Map<String, Any?>) -> Result,
  ): () -> Unit {
    val entry = Entry(handle)
    /**
     * Registering the same id again replaces the earlier handler.
     */
    handlers[callerId] = entry
    // Only remove the entry if it has not been replaced by a newer registration.
    return unregister@{
      // Entry is a plain class, so identity sets each registration apart even when the same lambda
      // is registered twice.
      if (handlers[callerId] === entry) {
        handlers.remove(callerId)
      }
    }
  }

  suspend fun dispatch(
    calleeId: String,
    kind: String,
    params: Map<String, Any?>,
  ): Result {
    // An unknown id yields success false with an empty message.
    val handler = handlers[calleeId] ?: return Result(
      success = false,
    )
    return handler.handle(kind, params)
  }
}
