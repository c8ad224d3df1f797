package com.branevan.relaxreact

/**
 * Captures the same listener reference, so removal matches the one added.
 */
class LynxGlobalEventEmitter(val eventEmitter: EventEmitter) {
  // Registers the listener and returns a function that removes it again.
  fun on(eventName: String, listener: (Map<String, Any?>) -> Unit): () -> Unit {
    eventEmitter.addEventListener(eventName, listener)
    return { eventEmitter.removeEventListener(eventName, listener) }
  }
}
