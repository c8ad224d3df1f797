/*
 * Writes an image preview reply holding the PreviewState action's jsbId and the given state
 * number, and any other action type fails the cast.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import org.json.JSONObject

class OnImageViewPreviewBuilder(
  private val action: ProducerImageAction,
  private val state: Int,
) : (JSONObject) -> Unit {

  override fun invoke(json: JSONObject) {
    json.put("jsbId", (action as ProducerImageAction.PreviewState).jsbId)
    json.put("state", state)
  }
}
