package com.ralmedor.host.lynx.method

import org.json.JSONObject

/**
 * The cancel reply for createMyRole/modifyMyRole: code 1 in the same code/message/data/extra
 * envelope that ModifyMyRoleCallback fills with code 0.
 */
object ModifyMyRoleCancelBody : (JSONObject) -> Unit {

  override fun invoke(json: JSONObject) {
    json.put("code", 1)
    json.put("message", "")
    json.put("data", JSONObject().put("status", "cancelled"))
    json.put("extra", "")
  }
}
