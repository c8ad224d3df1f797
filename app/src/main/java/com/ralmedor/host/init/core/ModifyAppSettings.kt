/*
 * Rewrites the settings object in place and returns it. ab_version becomes a comma-joined list of
 * source's vid_info values, followed by any existing ab_version string. ab_test_vid_info records,
 * as a JSON string, the settings values found under each vid_info key. A null settings object gets
 * nothing written and is returned as null.
 */
package com.ralmedor.host.init.core

import com.lm.components.settings.depends.IModifyAppSettings
import org.json.JSONObject

class ModifyAppSettings : IModifyAppSettings {

    // Merges the vid_info values and the existing ab_version into one comma-separated ab_version.
    override fun modify(settings: JSONObject?, source: JSONObject?): JSONObject? {
        val abVersionBuilder = StringBuilder()
        val abTestVidInfo = JSONObject()

        source?.optJSONObject("vid_info")?.apply {
            val vidKey = keys()
            while (vidKey.hasNext()) {
                val key = vidKey.next()
                // Looks each key up in settings, not source; a missing value is null, and
                // JSONObject.put with null removes the key, so it is left out.
                abTestVidInfo.put(key, settings?.opt(key))
                if (abVersionBuilder.isNotEmpty()) {
                    abVersionBuilder.append(",")
                }
                abVersionBuilder.append(opt(key).toString())
            }
        }

        settings?.optJSONObject("ab_version")?.apply {
            val abVersionInfo = optString("ab_version", null)
            if (!abVersionInfo.isNullOrEmpty()) {
                if (abVersionBuilder.isNotEmpty()) {
                    abVersionBuilder.append(",")
                }
                abVersionBuilder.append(abVersionInfo)
            }
        }

        if (abVersionBuilder.isNotEmpty()) {
            // Example: vid_info {"k1":101,"k2":102} with an existing ab_version "9" gives
            // "101,102,9"; with no vid_info it stays "9".
            settings?.put("ab_version", JSONObject().put("ab_version", abVersionBuilder.toString()))
        }
        if (abTestVidInfo.length() != 0) {
            // ab_test_value holds the map serialized as a string, not as a nested object.
            settings?.put("ab_test_vid_info", JSONObject().put("ab_test_value", abTestVidInfo.toString()))
        }

        return settings
    }

}
