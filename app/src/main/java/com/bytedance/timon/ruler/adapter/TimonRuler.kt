/*
 * Exposes an enabled flag, false by default, settable only within this object.
 */
package com.bytedance.timon.ruler.adapter

object TimonRuler {
   var enabled: Boolean = false
      private set
}
