@file:JvmName("UnifiedAgentArtifactTrackingContextResolverKt")

package com.bytedance.pippit.unifiedagent.impl.data

import org.json.JSONObject

// Returns the value of the first key that is present and not JSON null.
fun JSONObject.findFirstValue(vararg keys: String): Any? {
    keys.forEach { key ->
        val value = opt(key)
        // opt gives JSONObject.NULL for an explicit JSON null, so such keys are skipped.
        if (value != null && value != JSONObject.NULL) {
            return value
        }
    }
    return null
}
