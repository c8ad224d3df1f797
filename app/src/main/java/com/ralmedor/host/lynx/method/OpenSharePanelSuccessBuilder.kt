package com.ralmedor.host.lynx.method

import org.json.JSONObject

/**
 * Writes only status: the share panel call returned without throwing.
 */
object OpenSharePanelSuccessBuilder : (JSONObject) -> Unit {

  override fun invoke(json: JSONObject) {
    json.put("status", "success")
  }
}
