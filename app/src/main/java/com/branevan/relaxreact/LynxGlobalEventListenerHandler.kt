/*
 * Holds one replaceable listener and forwards each dispatched event map to whichever listener is
 * current.
 */
package com.branevan.relaxreact

class LynxGlobalEventListenerHandler(private var listener: Function1<Map<String, Any?>, Unit>) {
  fun setListener(listener: Function1<Map<String, Any?>, Unit>) {
    this.listener = listener
  }

  fun dispatch(event: Map<String, Any?>) {
    this.listener(event)
  }
}
