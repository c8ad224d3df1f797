/*
 * Writes the held outer colour string under the "rgba" key of the JSON object it is invoked with.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

class ThemeColorOuterRgbaLambda(outerRgba: String) : (JSONObject) -> Unit {
    var outerRgba: String = ""

    init {
        this.outerRgba = outerRgba
    }

    override operator fun invoke(json: JSONObject) {
        json.put("rgba", outerRgba)
    }
}
