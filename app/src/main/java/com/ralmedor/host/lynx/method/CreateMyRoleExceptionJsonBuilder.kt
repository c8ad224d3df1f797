/*
 * Fills a JSONObject with code -1 and the exception text when role creation throws.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

/**
 * JSON构建器：构建异常结果
 */
internal class CreateMyRoleExceptionJsonBuilder(private val e: Exception) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("code", -1)
        json.put("message", "createMyRole error: ${e.message}")
    }
}
