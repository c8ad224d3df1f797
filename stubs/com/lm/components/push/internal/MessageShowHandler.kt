// Stand-in for the push component's in-app message display (com.lm.components.push.internal), which no
// registry serves: keeps the display settings the push manager hands it. No push server sends
// messages here, so nothing is shown.
package com.lm.components.push.internal

import org.json.JSONObject

object MessageShowHandler {
    @Volatile
    var config: JSONObject? = null
        private set

    @Volatile
    var extra: JSONObject? = null
        private set

    fun init(config: JSONObject?, extra: JSONObject?) {
        this.config = config
        this.extra = extra
    }
}
