/*
 * Writes the held boolean under "result" and the string "success" under "status" into a given JSON
 * object.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

class EnableAssetResultLambda(result: Boolean) : (JSONObject) -> Unit {
    var result: Boolean = false

    init {
        this.result = result
    }

    override operator fun invoke(json: JSONObject) {
        json.put("result", result)
        json.put("status", "success")
    }
}
