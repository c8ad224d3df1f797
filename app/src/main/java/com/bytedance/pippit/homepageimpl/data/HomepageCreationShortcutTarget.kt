/*
 * Converts a shortcut's deeplink into the generation mode it selects, or null when the link has
 * any other form.
 */
package com.bytedance.pippit.homepageimpl.data

import android.net.Uri
import com.bytedance.pippit.inputbox.model.GenerationMode

// Maps a select_generation_mode deeplink with exactly one "mode" value to its mode; AGENT is never returned.
fun HomepageCreationShortcut.toGenerationMode(): GenerationMode? {
    val uri = Uri.parse(deeplink)
    // Any deviation rejects the link; an extra parameter, as in "?mode=x&from=y", changes the name
    // set and gives null.
    val isExpectedShortcutUri =
        uri.scheme == "ralmedor" &&
                uri.host == "homepage" &&
                uri.path == "/select_generation_mode" &&
                uri.userInfo == null &&
                uri.port == -1 &&
                uri.fragment == null &&
                uri.queryParameterNames == setOf("mode")
    if (!isExpectedShortcutUri) {
        return null
    }

    // A repeated parameter such as "?mode=a&mode=b" passes the name check but yields two values,
    // so null.
    val rawMode = uri.getQueryParameters("mode").singleOrNull()
        ?: return null

    val generationMode = GenerationMode.values().firstOrNull { mode ->
        mode != GenerationMode.AGENT && mode.wireValue == rawMode
    }

    return generationMode
}
