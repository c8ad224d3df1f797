/*
 * Decides whether a deeplink is a legacy notification-center link and, if so, rebuilds its query
 * string. rewrite returns null for links that do not match. For matching links it keeps every
 * non-reserved parameter, including repeats, and then appends fixed channel, bundle and with_asset
 * values.
 */
package com.ralmedor.host.deeplink

import android.net.Uri
import com.ralmedor.host.utils.isPippitInAppMessage

internal object NotificationCenterSchemeRewritePolicy {
    /**
     * surl is removed by filterQueryParameters and, unlike the other three names, is not added
     * back.
     */
    private val reservedParamNames = setOf("channel", "bundle", "surl", "with_asset")

    fun rewrite(
        uri: Uri,
        expectedScheme: String,
        enabled: Boolean,
        fromInner: Boolean,
    ): Uri? {
        // The preserve flag is honoured only for links marked as coming from inside the app.
        if (
            !matchesLegacySchema(
                scheme = uri.scheme,
                host = uri.host,
                path = uri.path,
                channel = uri.getQueryParameter("channel"),
                expectedScheme = expectedScheme,
                enabled = enabled,
                preserveLegacy = fromInner &&
                    uri.getQueryParameter("preserve_legacy_notification") == "1",
            )
        ) {
            return null
        }

        // Example: a matching link with ?channel=c&surl=s&enter_from=e becomes
        // ?enter_from=e&channel=pippit_notification_relax_2native&bundle=main.lynx.bundle&with_asset=1.
        return uri.buildUpon()
            .clearQuery()
            .apply {
                filterQueryParameters(
                    uri.queryParameterNames.flatMap { name ->
                        uri.getQueryParameters(name).map { value -> name to value }
                    },
                ).forEach { (name, value) ->
                    appendQueryParameter(name, value)
                }
            }
            .build()
    }

    fun filterQueryParameters(
        parameters: List<Pair<String, String>>,
    ): List<Pair<String, String>> {
        // Kept parameters stay in their input order, and the three fixed pairs always come last.
        return parameters.filterNot { it.first in reservedParamNames } +
            listOf(
                "channel" to "pippit_notification_relax_2native",
                "bundle" to "main.lynx.bundle",
                "with_asset" to "1",
            )
    }

    internal fun matchesLegacySchema(
        scheme: String?,
        host: String?,
        path: String?,
        channel: String?,
        expectedScheme: String,
        enabled: Boolean,
        preserveLegacy: Boolean,
    ): Boolean {
        // The scheme comparison ignores case, and a null scheme never matches. Host and path must
        // match exactly, and the channel test is left to isPippitInAppMessage.
        return enabled &&
            !preserveLegacy &&
            scheme.equals(expectedScheme, ignoreCase = true) &&
            host == "main" &&
            path == "/lynx" &&
            isPippitInAppMessage(channel)
    }
}
