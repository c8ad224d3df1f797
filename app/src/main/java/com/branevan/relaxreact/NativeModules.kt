/*
 * Forwards a native module call to the current Lynx context's nativeModules. Without an active
 * context, it logs a hint and returns null instead of invoking anything.
 */
package com.branevan.relaxreact

import com.branevan.relaxreact.shared.RxLogger

class NativeModules {
  companion object {
    operator fun invoke(
      moduleNameOrOptions: Any,
      s: String? = null,
      list: ArrayList<Any?>? = null,
      function: ((Any?) -> Unit)? = null,
      function1: ((Any?) -> Unit)? = null
    ): Any? {
      if (Lynx.current == null) {
        RxLogger.log("[Relax][React] NativeModules.invoke requires an active Lynx context. Call useLynx() or runWithLynx().")
        return null
      }

      val lynx = Lynx.current!!
      return lynx.nativeModules.invokeModule(moduleNameOrOptions, s, list, function, function1)
    }
  }
}
