package com.bytedance.pippit.homepageimpl.tracking

import android.net.Uri
import com.bytedance.pippit.homepageimpl.data.HomepageCreationShortcut
import com.bytedance.pippit.homepageimpl.data.toGenerationMode
import com.bytedance.pippit.homepageimpl.router.HomepageInputLaunchSettings
import com.bytedance.pippit.inputbox.model.GenerationMode

fun HomepageCreationShortcut.resolveCreationMode(): GenerationMode? {
    // A mode the shortcut maps directly wins, and the deeplink is only parsed when that mapping
    // gives null.
    toGenerationMode()?.let { return it }

    // Only the creation tab deeplink can carry a unified-agent generation mode.
    val uri = Uri.parse(deeplink)
    // Only this exact route is accepted: scheme pippit or ralmedor in any case, host main, path
    // /tab/creation, no user info and no explicit port. Anything else yields null.
    val isCreationRoute = uri.scheme?.lowercase() in setOf("pippit", "ralmedor") &&
            uri.host.equals("main", ignoreCase = true) &&
            uri.path == "/tab/creation" &&
            uri.userInfo == null &&
            uri.port == -1

    if (!isCreationRoute) {
        return null
    }

    val rawParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    val homeInputType = listOf("home_input_type", "homeInputType")
        .firstNotNullOfOrNull { key -> rawParams[key]?.trim()?.takeIf(String::isNotEmpty) }

    if (!"UNIFIED_AGENT".equals(homeInputType, ignoreCase = true)) {
        return null
    }

    val launchSettings = HomepageInputLaunchSettings.extractSettings(rawParams, true)

    // A plain AGENT mode is dropped, so the result is null rather than AGENT.
    return GenerationMode.parse(launchSettings["generate_mode"])
        ?.takeUnless { it == GenerationMode.AGENT }
}
