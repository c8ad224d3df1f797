/*
 * Decides whether a web URL may be opened by combining a fixed host list with a JSB allowlist read
 * from config. navigationHosts is the fixed list minus excludedHosts, built once when the object
 * is first used. isNavigationUrl matches the host of an http or https URL against that list,
 * ignoring case. matchesAllowlist reads the config list on every call and passes it to
 * WebJsbRuleMatcher, which applies stricter https-only rules. isAllowedUrl accepts a URL if either
 * check passes.
 */
package com.bytedance.dreamina.web

import com.bytedance.dreamina.settings.host.WebJsbAllowlistConfig
import com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings
import com.mimenix.config.obtainConfig
import java.net.URI
import java.net.URISyntaxException
import java.util.Collections

/**
 * Host-level policy for web pages: embedded host allowlists plus the
 * JSB allowlist read from the config settings.
 */
object WebHostPolicy {
    /**
     * Embedded host entries, including the hosts in [excludedHosts].
     */
    val allowedHosts: List<String> = Collections.unmodifiableList(
        listOf(
            "stream.videosite-a.example",
            "app.camera-a.example",
            "staging-one.corp-internal.example",
            "staging-two.corp-internal.example",
            "api.social-sdk.example",
            "www.shortvideo.example",
            "mobile.shortvideo.example",
            "www.shortvideo-share.example",
            "pages.videosite-a.example",
            "mobile.videosite-a.example",
            "docs.newsfeed.example",
            "mobile.corp-net.example",
            "survey.newsfeed.example",
            "survey.corp-api.example",
            "video.social-sdk.example",
            "corp.office-suite.example",
            "support.corp.example",
            "static-one.cdn-a.example",
            "chat.corp.example",
            "creative.editor-site.example",
            "service.corp.example",
            "static-one.cdn-b.example",
            "static-one.cdn-c.example",
            "static-two.cdn-c.example",
            "creators.videosite-a.example",
            "frontend.social-sdk.example",
            "effects.shortvideo.example",
            "static-two.cdn-b.example",
            "static-three.cdn-b.example",
            "community.social-sdk.example",
            "pages.photo-app.example",
            "go.shortlink.example",
            "static-one.cdn-d.example",
            "team.office-suite.example",
            "www.site-builder.example",
            "static-one.cdn-e.example",
            "activity.editor-cdn.example",
            "www.partner-site.example",
            "forms.office-suite.example",
            "api.camera-a.example",
            "static-two.cdn-e.example",
            "video-editor.example",
            "www.video-editor.example",
            "editor-cn.corp-internal.example",
            "editor-staging.corp-internal.example",
            "item.taobao.com",
            "m.taobao.com",
            "static-two.cdn-d.example",
            "gxb.mmstat.com",
            "detail.tmall.com",
            "ccc-x.jd.com",
            "events.photo-app.example",
            "short.videosite-a.example",
            "chat.corp.example",
            "ads.ad-platform.example",
            "forum.corp.example",
            "u.alipay.cn",
            "app.image-studio.example",
            "www.image-studio.example",
        )
    )

    /** Hosts of [allowedHosts] that are left out of [navigationHosts]. */
    private val excludedHosts = setOf(
        "www.partner-site.example",
        "item.taobao.com",
        "m.taobao.com",
        "gxb.mmstat.com",
        "detail.tmall.com",
        "ccc-x.jd.com",
        "u.alipay.cn",
    )

    /**
     * Membership in excludedHosts is a case-sensitive set lookup, and every entry is lower case;
     * the result keeps the order of allowedHosts with those hosts removed.
     */
    val navigationHosts: List<String> = Collections.unmodifiableList(
        allowedHosts.filterNot { it in excludedHosts }
    )

    /**
     * The list is read again on each call, not cached. Any failure, including a config object that
     * is not a WebJsbAllowlistConfig, yields null, which the matcher treats as an empty list, so
     * nothing matches.
     */
    private fun fetchJsbAllowlist(): List<String>? = runCatching {
        (obtainConfig(WebJsbAllowlistSettings::class) as WebJsbAllowlistConfig).hosts
    }.getOrNull()

    fun isHttpUrl(value: String?): Boolean {
        return parseHttpUri(value) != null
    }

    fun matchesAllowlist(url: String?): Boolean {
        return WebJsbRuleMatcher.matchesHostRule(url, fetchJsbAllowlist())
    }

    /**
     * The fixed-list check runs first and short-circuits, so the config is read only when the host
     * is not in navigationHosts.
     */
    fun isAllowedUrl(url: String?): Boolean {
        return isNavigationUrl(url) || matchesAllowlist(url)
    }

    /** Returns the parsed URI only for http(s) URLs with a non-blank host. */
    private fun parseHttpUri(value: String?): URI? {
        // Null, empty or whitespace-only input is rejected here, so the URI constructor never sees
        // null.
        if (value.isNullOrBlank()) return null
        val uri = try {
            URI(value)
        } catch (_: URISyntaxException) {
            return null
        }
        return uri.takeIf {
            !it.host.isNullOrBlank() &&
                (it.scheme.equals("https", ignoreCase = true) || it.scheme.equals("http", ignoreCase = true))
        }
    }

    fun isNavigationUrl(url: String?): Boolean {
        val host = parseHttpUri(url)?.host ?: return false
        return navigationHosts.any { it.equals(host, ignoreCase = true) }
    }
}
