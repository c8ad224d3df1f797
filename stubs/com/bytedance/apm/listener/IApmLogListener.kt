// Stand-in for the APM SDK's IApmLogListener (com.bytedance.apm.listener), which no registry serves: told
// of each monitor log the APM sends (type, level, payload).
package com.bytedance.apm.listener

import org.json.JSONObject

interface IApmLogListener {
    fun a(logType: String?, logLevel: String?, logJson: JSONObject?)
}
