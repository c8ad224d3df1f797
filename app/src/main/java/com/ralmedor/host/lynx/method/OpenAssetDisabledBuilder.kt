/*
 * Fills the failure reply that is sent when the asset library is disabled.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

object OpenAssetDisabledBuilder : (JSONObject) -> Unit {

  override fun invoke(json: JSONObject) {
    json.put("status", "fail")
    json.put("error_msg", "asset library is disabled")
  }
}
