/*
 * Reports an event by wrapping the result map in a JSONObject and passing it, with logType, to
 * ApmAgent.a.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.IHeimdallr
import com.bytedance.apm.ApmAgent
import org.json.JSONObject

open class SLHeimdallrImpl: IHeimdallr {

  override fun reportEvent(logType: String, result: Map<String, Any>) {
     val resultJson = JSONObject(result)
     ApmAgent.a(logType,resultJson)
  }
}
