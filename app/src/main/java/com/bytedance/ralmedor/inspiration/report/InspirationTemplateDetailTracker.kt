/*
 * Converts event properties between maps and JSON text, and sends a template detail action with
 * its properties as a JSONObject.
 */
package com.bytedance.ralmedor.inspiration.report

import org.json.JSONObject

object InspirationTemplateDetailTracker {

    fun serializeProperties(properties: Map<String, Any?>): String {
        return JSONObject(properties).toString()
    }

    fun parsePropertiesJson(propertiesJson: String?): Map<String, Any>? {
        // Null, blank or unparseable input returns null, not an empty map; only top-level keys are
        // copied, so nested objects stay JSONObject values.
        val json = runCatching { propertiesJson?.takeIf { it.isNotBlank() }?.let(::JSONObject) }.getOrNull() ?: return null
        return buildMap {
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                put(key, json.get(key))
            }
        }
    }

    fun reportTemplateDetailAction(
        action: String,
        properties: Map<String, Any?>
    ) {
        InspirationTemplateDetailActionReporter(action).report(JSONObject(properties))
    }
}
