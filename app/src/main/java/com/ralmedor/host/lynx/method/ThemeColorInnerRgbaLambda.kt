/*
 * Writes the held inner colour string under the "rgba" key of the JSON object it is invoked with.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

class ThemeColorInnerRgbaLambda(innerRgba: String) : (JSONObject) -> Unit {
    var innerRgba: String = ""

    init {
        this.innerRgba = innerRgba
    }

    override operator fun invoke(json: JSONObject) {
        json.put("rgba", innerRgba)
    }
}
