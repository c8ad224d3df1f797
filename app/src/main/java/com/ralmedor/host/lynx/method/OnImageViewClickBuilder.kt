/*
 * Fills an image-click JSON payload from a ClickOption action, adding targetResolution only when
 * it is non-blank, then adds the trim-video fields through CommonMethods.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import org.json.JSONObject

class OnImageViewClickBuilder(
  private val action: ProducerImageAction,
  private val methods: CommonMethods,
) : (JSONObject) -> Unit {

  override fun invoke(json: JSONObject) {
    // Any other action type throws here, and the cast smart-casts action for the lines below.
    json.put("jsbId", (action as ProducerImageAction.ClickOption).jsbId)
    json.put("key", action.option.key)
    json.put("materialId", action.materialId)
    action.option.targetResolution?.takeIf { it.isNotBlank() }?.let { json.put("targetResolution", it) }
    methods.fillTrimVideoParams(json, action)
  }
}
