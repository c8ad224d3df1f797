/*
 * Rewrites the query string of Lynx view URLs: it forces the loading flags off, fills in
 * navigation and status bar defaults, and works out a status bar color and font darkness. Other
 * URLs are returned unchanged, and any failure during the rewrite falls back to appending
 * hide_loading=1. The overrides are gathered in an insertion-ordered map. The rebuilt query keeps
 * the caller's parameters that are not overridden, then appends every override in that order. The
 * private helpers below normalize hex colors and classify them as transparent or dark.
 */
package com.ralmedor.main.history.product

import android.net.Uri

internal fun String.buildLynxSchema(): String {
    // Only URLs with host "main" and path "/lynx", or with host "lynxview", are rewritten.
    if (!isLynxUrl(this)) return this
    return runCatching {
        val uri = Uri.parse(this)
        val existingKeys = uri.queryParameterNames
        // hide_loading is always forced to "1", replacing any value the caller sent.
        val overrideParams = linkedMapOf(
            "hide_loading" to "1"
        )
        if (uri.getQueryParameter("channel") == "pippit_ai_background") {
            overrideParams["dynamic"] = "3"
            overrideParams["with_asset"] = "0"
        }
        // These alternate loading keys are rewritten only when the caller already sent them, so
        // "?loading=1" becomes loading=0 but no new loading key is introduced.
        listOf(
            "hideLoading" to "1",
            "show_loading" to "0",
            "showLoading" to "0",
            "loading" to "0"
        ).forEach { (key, value) ->
            if (key in existingKeys) {
                overrideParams[key] = value
            }
        }

        // Defaults are added only when the key is absent, so a caller's hide_nav_bar=0 or
        // nav_bar_color survives.
        listOf(
            "hide_nav_bar" to "1",
            "nav_bar_color" to "ffffff",
            "title_color" to "000000ff"
        ).forEach { (key, value) ->
            if (key !in existingKeys) {
                overrideParams[key] = value
            }
        }

        // The font darkness is derived from this value, so a caller-supplied status_bar_color is
        // used when present; otherwise the color is resolved from the other params.
        val statusBarColor = uri.getQueryParameter("status_bar_color")?.takeIf { it.isNotBlank() }
            ?: resolveStatusBarColor(uri, overrideParams)
        if ("status_bar_color" !in existingKeys) {
            overrideParams["status_bar_color"] = statusBarColor
        }

        if ("status_font_dark" !in existingKeys) {
            overrideParams["status_font_dark"] = resolveStatusFontDark(uri, statusBarColor)
        }

        // Immersive mode is switched on unless the caller explicitly sent hide_nav_bar=0 or
        // already supplied immersive_mode.
        if (uri.getQueryParameter("hide_nav_bar") != "0" && "immersive_mode" !in existingKeys) {
            overrideParams["immersive_mode"] = "1"
        }

        // The query is rebuilt from scratch so an overridden key appears exactly once; caller keys
        // that are kept retain all their repeated values.
        val builder = uri.buildUpon().clearQuery()
        for (key in existingKeys) {
            if (key !in overrideParams.keys) {
                uri.getQueryParameters(key).forEach { value ->
                    builder.appendQueryParameter(key, value)
                }
            }
        }
        overrideParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }
        builder.build().toString()
    }.getOrElse {
        // On any failure, only append hide_loading.
        appendHideLoading(this)
    }
}

private fun isLynxUrl(url: String): Boolean {
    return runCatching {
        val uri = Uri.parse(url)
        uri.host == "main" && uri.path == "/lynx" || uri.host == "lynxview"
    }.getOrDefault(false)
}

/**
 * Precedence runs from a transparent loading background, to the dark theme, to an opaque loading
 * background, to the nav bar color, and finally to white; for example loading_bgcolor=#00FFFFFF
 * yields "00ffffff".
 */
private fun resolveStatusBarColor(uri: Uri, existingParams: Map<String, String>): String {
    val loadingBgColor = firstNonBlankParam(uri, "loading_bgcolor", "loadingBgcolor")
    val navBarColor = firstNonBlankParam(uri, "nav_bar_color", "navBarColor")
        ?: existingParams["nav_bar_color"]
    val theme = uri.getQueryParameter("theme")?.lowercase()

    return when {
        // A transparent loading background is kept; otherwise fall back to an opaque color.
        isTransparentHex(loadingBgColor) -> normalizeColorOrEmpty(loadingBgColor)
        theme == "dark" -> "000000"
        !loadingBgColor.isNullOrBlank() -> normalizeColor(loadingBgColor)
        !navBarColor.isNullOrBlank() -> normalizeColor(navBarColor)
        else -> "ffffff"
    }
}

private fun resolveStatusFontDark(uri: Uri, statusBarColor: String): String {
    val theme = uri.getQueryParameter("theme")?.lowercase()
    // The dark theme always gets a light font, whatever the bar color.
    if (theme == "dark") return "0"
    return if (isDarkColor(statusBarColor)) "0" else "1"
}

private fun firstNonBlankParam(uri: Uri, vararg keys: String): String? {
    for (key in keys) {
        val value = uri.getQueryParameter(key)
        if (!value.isNullOrBlank()) return value
    }
    return null
}

private fun normalizeColor(color: String): String {
    return color.trim().removePrefix("#").lowercase()
}

private fun normalizeColorOrEmpty(color: String?): String {
    return color?.let(::normalizeColor).orEmpty()
}

private fun isTransparentHex(color: String?): Boolean {
    val normalized = normalizeColorOrEmpty(color)
    // An 8-digit color counts as transparent when either its first or its last byte is 00.
    return normalized.length == 8 && (normalized.startsWith("00") || normalized.endsWith("00"))
}

private fun isDarkColor(color: String): Boolean {
    val normalized = normalizeColor(color)
    // Transparent colors count as not dark, so they get status_font_dark=1.
    if (normalized.length == 8 && (normalized.startsWith("00") || normalized.endsWith("00"))) return false
    val rgb = when (normalized.length) {
        6 -> normalized
        8 -> normalized.take(6)
        else -> return false
    }
    val r = rgb.substring(0, 2).toIntOrNull(16) ?: return false
    val g = rgb.substring(2, 4).toIntOrNull(16) ?: return false
    val b = rgb.substring(4, 6).toIntOrNull(16) ?: return false

    // Perceived brightness using integer channel weights.
    val luminance = (299 * r + 587 * g + 114 * b) / 1000
    return luminance < 128
}

private fun appendHideLoading(url: String): String {
    // The fallback appends to the raw string without checking for an existing hide_loading
    // parameter.
    return if (url.contains("?")) {
        "$url&hide_loading=1"
    } else {
        "$url?hide_loading=1"
    }
}
