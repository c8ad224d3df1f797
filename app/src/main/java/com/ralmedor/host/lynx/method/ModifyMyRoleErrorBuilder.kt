/*
 * Fills a JSON error reply for modifyMyRole with code -1 and the exception's message appended to
 * the text.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

class ModifyMyRoleErrorBuilder(private val exception: Exception) : (JSONObject) -> Unit {

  override fun invoke(json: JSONObject) {
    json.put("code", -1)
    json.put("message", "modifyMyRole error: ${exception.message}")
  }
}
