/*
 * Fills the success reply sent after the asset album is opened.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

object OpenAssetSuccessBuilder : (JSONObject) -> Unit {

  override fun invoke(json: JSONObject) {
    json.put("status", "success")
  }
}
