package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfig
import com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonItemConfig
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.mimenix.core.utils.getString
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object UnifiedAgentMoreMenuResolver {
    /**
     * Falls back to the raw text when decoding throws, such as on a malformed escape like %zz; '+'
     * decodes to a space.
     */
    private fun safeUrlDecode(value: String): String {
        return try {
            URLDecoder.decode(value, StandardCharsets.UTF_8.name())
        } catch (_: Throwable) {
            value
        }
    }

    fun buildMenuItems(config: ChatFlowMoreButtonConfig): List<UnifiedAgentMoreMenuItem> {
        val items = config.unifiedAgent.mapNotNull { item -> toMenuItem(item) }.toMutableList()
        if (AgentPersonalizationRuntime.isConfigAvailable) {
            val helpCenterIndex = items.indexOfFirst { it.action is UnifiedAgentMoreMenuAction.HelpCenter }
            // With no help-center item, personalization goes last; for example [A, Help, B]
            // becomes [A, Personalization, Help, B].
            val insertIndex = if (helpCenterIndex >= 0) helpCenterIndex else items.size
            items.add(
                insertIndex,
                UnifiedAgentMoreMenuItem(
                    icon = "local/personalization",
                    title = getString(2130903275),
                    action = UnifiedAgentMoreMenuAction.Personalization
                )
            )
        }
        return items
    }

    private fun toMenuItem(item: ChatFlowMoreButtonItemConfig): UnifiedAgentMoreMenuItem? {
        val title = item.name.trim()
        val icon = item.icon.trim()
        val scheme = item.scheme.trim()
        if (title.isEmpty() || scheme.isEmpty()) {
            return null
        }

        return UnifiedAgentMoreMenuItem(
            icon = icon,
            title = title,
            action = parseAction(scheme) ?: return null
        )
    }

    private fun parseAction(scheme: String): UnifiedAgentMoreMenuAction? {
        if (scheme.isEmpty()) {
            return null
        }

        // An unparsable scheme leaves uri null, which falls through to OpenScheme.
        val uri = runCatching { URI(scheme) }.getOrNull()

        val authority = uri?.rawAuthority.orEmpty()
        val hostAndPort = authority.substringAfterLast('@')
        val host = hostAndPort.substringBefore(':')

        val isChatFlowNative = uri?.scheme.equals("native", ignoreCase = true) &&
            host.equals("chat_flow", ignoreCase = true)

        if (isChatFlowNative && uri != null) {
            val isPlainNativeAuthority = !(authority.contains('@') || hostAndPort.contains(':'))
            if (!isPlainNativeAuthority) {
                return null
            }

            // Path matching ignores case; an unknown native path returns null, which drops the
            // whole item.
            return when ((uri.path ?: "").lowercase()) {
                "/open_asset_page" -> UnifiedAgentMoreMenuAction.Asset
                "/open_help_center" -> {
                    // A missing, empty or blank source falls back to the default page source.
                    val source = uri.getQueryParam("source").orEmpty().trim().ifEmpty { "agent_thread_page" }
                    UnifiedAgentMoreMenuAction.HelpCenter(source = source)
                }

                "/thread_share" -> UnifiedAgentMoreMenuAction.Share
                else -> null
            }
        }

        return UnifiedAgentMoreMenuAction.OpenScheme(scheme = scheme)
    }

    private fun java.net.URI.getQueryParam(name: String): String? {
        val rawQuery = rawQuery ?: return null
        // Keys are compared after decoding and the first match wins; a parameter without '='
        // yields an empty value.
        val pair = rawQuery.split('&').firstOrNull { param ->
            safeUrlDecode(param.substringBefore('=')) == name
        } ?: return null
        return safeUrlDecode(pair.substringAfter('=', ""))
    }
}
