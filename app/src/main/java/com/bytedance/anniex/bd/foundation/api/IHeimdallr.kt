/*
 * Reports an event named by logType with a map of result values.
 */
package com.bytedance.anniex.bd.foundation.api

interface IHeimdallr {
  fun reportEvent(logType: String, result: Map<String, Any>)
}
