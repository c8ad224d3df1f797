/*
 * Accepts a web URL only if it parses as an http or https URI with a host and that host passes an
 * allow list read from settings. Host environment flags can allow any host or switch from exact to
 * domain suffix matching; a failed settings or flag read counts as an empty list or false.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import com.bytedance.dreamina.settings.main.IDeepLinkSettings
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.settings.obtain.SettingsObtainer
import java.net.URI

class DefaultHomepageWebRouteValidator : HomepageWebRouteValidator {
    override fun isValid(url: String): Boolean {
        val uri = parseHttpUri(url) ?: return false
        val allowList = runCatching {
            SettingsObtainer.instance.obtain(IDeepLinkSettings::class.java).deepLinkAllowList.list
        }.getOrNull().orEmpty()
        // An empty allow list accepts a host only when any host is allowed.
        if (allowList.isEmpty()) {
            return runCatching { getHostEnv().routeSettings().isAllowAnyHost() }.getOrDefault(false)
        }
        val allowAll = runCatching { getHostEnv().routeSettings().isAllowAnyHost() }.getOrDefault(false)
        if (allowAll) {
            return true
        }
        val host = uri.host ?: return false
        val matchesSuffix = runCatching { getHostEnv().hostMatchSettings().isLooseMatch() }.getOrDefault(false)
        return if (matchesSuffix) {
            allowList.any { allowed -> matchesHostSuffix(host, allowed) }
        } else {
            // Strict mode uses exact, case-sensitive string equality with untrimmed entries.
            allowList.contains(host)
        }
    }

    private fun matchesHostSuffix(host: String, allowed: String): Boolean {
        val domain = allowed.trim().removePrefix(".")
        if (domain.isEmpty()) {
            return false
        }
        // For allowed ".example.com", domain is "example.com": host "cdn.example.com" matches, but
        // "badexample.com" does not, because the suffix must follow a dot.
        return host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
    }

    private fun parseHttpUri(url: String): URI? {
        // A malformed URL makes the constructor throw, and that becomes null.
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        return if (
            uri.host.isNullOrBlank() ||
            (!uri.scheme.equals("http", ignoreCase = true) && !uri.scheme.equals("https", ignoreCase = true))
        ) {
            null
        } else {
            uri
        }
    }

    companion object
}
