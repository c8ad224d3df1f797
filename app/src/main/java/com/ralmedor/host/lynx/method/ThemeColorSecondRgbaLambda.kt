/*
 * Writes the held second colour string under the "rgba" key of the JSON object it is invoked with.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

class ThemeColorSecondRgbaLambda(secondRgba: String) : (JSONObject) -> Unit {
    var secondRgba: String = ""

    init {
        this.secondRgba = secondRgba
    }

    override operator fun invoke(json: JSONObject) {
        json.put("rgba", secondRgba)
    }
}
