/*
 * Turns a homepage route decision into a Lynx child-page request and passes it to the injected
 * launcher. A missing, blank or mismatched channel or schema yields an Unavailable result instead.
 * resolve calls buildRequest, which checks the channel against the schema query and filters the
 * decision's raw params, route query and tracking params through the key sets in the companion.
 * The pippit_image_agent channel is special-cased throughout: its params are forced and defaulted,
 * merged into the URL, and its /lynx path is rewritten to /lynx_trans. The
 * pippit_digital_human_input channel gets a fixed tool/mode/prompt map.
 */
package com.bytedance.pippit.homepageimpl.adapter.lynx

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class HomepageLynxChildAdapter(
    private val launcher: HomepageLynxChildLauncher,
    private val schemaProvider: HomepageLynxChildSchemaProvider,
) {

    fun resolve(
        activity: Activity,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        // A null request covers every rejection in buildRequest (channel, schema or bundle), so
        // all of them map to the same INVALID_PAYLOAD reason.
        val request = buildRequest(decision)
            ?: return HomepageCapabilityResult.Unavailable(
                HomepageFallbackReason.INVALID_PAYLOAD,
                decision,
                "invalid lynx child payload",
            )
        return launcher.launchChild(activity, request, decision)
    }

    private fun buildRequest(decision: HomepageRouteDecision): HomepageLynxChildRequest? {
        val channel = decision.lynxChannel ?: return null
        if (channel.isBlank()) return null

        val schema = schemaProvider.resolveSchema(channel)
        // The schema is accepted only if its own query names this exact channel and carries a
        // non-blank bundle, so a provider returning a schema for another channel is rejected.
        val safeSchema = schema.takeIf { it.isNotBlank() && isChannelMatch(it, channel) } ?: return null

        val lynxParams = buildLynxParams(channel, decision.rawParams)
        // Route-query and tracking params are both cut down to internalParamKeys. Because they are
        // joined with +, a tracking value replaces a route value under the same key.
        val allowedRouteContextParams = filterAllowedKeys(decision.routeContext.rawQuery, internalParamKeys)
        val allowedTrackingParams = filterAllowedKeys(decision.trackingParams, internalParamKeys)
        val reportParams = applyImageAgentDefaults(
            allowedRouteContextParams + allowedTrackingParams,
            channel,
        )
        return HomepageLynxChildRequest(
            channel,
            mergeUrlParams(rewriteLynxUrl(safeSchema, channel), channel, lynxParams),
            if (channel == "pippit_image_agent") mapOf() else lynxParams,
            reportParams,
            buildDigitalHumanParams(channel, decision.rawParams),
        )
    }

    /**
     * Compares raw, undecoded query values, so channel=a%5Fb does not match a_b. Segments without
     * '=' are dropped, and for a repeated key the last value wins. A URI parse failure counts as
     * no match.
     */
    private fun isChannelMatch(schema: String, channel: String): Boolean {
        return runCatching {
            val query = URI(schema).rawQuery.orEmpty()
                .split("&")
                .mapNotNull {
                    val pair = it.split("=", limit = 2)
                    if (pair.size == 2) pair[0] to pair[1] else null
                }
                .toMap()
            query["channel"] == channel && !query["bundle"].isNullOrBlank()
        }.getOrElse { false }
    }

    /**
     * Unlike isChannelMatch, keys and values are percent-decoded here, and a segment with an empty
     * key (such as "=x") is skipped. An unparsable URL gives an empty map.
     */
    private fun parseQuery(url: String): Map<String, String> {
        return runCatching {
            URI(url).rawQuery.orEmpty()
                .split("&")
                .mapNotNull { pair ->
                    val index = pair.indexOf("=")
                    if (index > 0) {
                        decodeComponent(pair.substring(0, index)) to decodeComponent(pair.substring(index + 1))
                    } else {
                        null
                    }
                }
                .toMap()
        }.getOrElse { mapOf() }
    }

    private fun filterAllowedKeys(
        params: Map<String, String>,
        allowedKeys: Set<String>,
    ): Map<String, String> {
        // The lynxAllowedKeys exclusion keeps channel-identity keys such as channel or action out
        // of the report params even if they are listed in allowedKeys.
        return params.filterKeys { it in allowedKeys && it !in lynxAllowedKeys }
    }

    private fun buildLynxParams(
        channel: String,
        rawParams: Map<String, String>,
    ): Map<String, String> {
        // The image agent accepts extra presentation keys such as hide_nav_bar or scene on top of
        // the common and share keys.
        val allowedKeys = if (channel == "pippit_image_agent") {
            imageAgentReservedKeys
        } else {
            baseReservedKeys
        }

        return applyImageAgentExtras(
            rawParams
                .filterKeys { it in allowedKeys && it !in lynxIdentityKeys },
            channel,
        )
    }

    private fun applyImageAgentExtras(
        params: Map<String, String>,
        channel: String,
    ): Map<String, String> {
        if (channel != "pippit_image_agent") return params
        // put overwrites caller values, while putIfBlank keeps a non-blank caller value. For
        // example, page_from=home survives, but current_page=home becomes creation.
        return params.toMutableMap().apply {
            put("current_page", "creation")
            put("edit_type", "sales_poster")
            put("tab_name", "creation")
            putIfBlank("page_from", "creation")
            putIfBlank("entrance_from", "tool_box")
            putIfBlank("enter_from", "tool_box")
            putIfBlank("open_type", "create")
            putIfBlank("initial_task_type", "IMAGE_POSTER")
        }
    }

    private fun buildDigitalHumanParams(
        channel: String,
        rawParams: Map<String, String>,
    ): Map<String, String> {
        if (channel != "pippit_digital_human_input") return mapOf()
        return mapOf(
            "tool" to "DIGITALHUMAN",
            "mode" to "create",
            "prompt" to rawParams["prompt"].orEmpty(),
        )
    }

    private fun rewriteLynxUrl(
        schema: String,
        channel: String,
    ): String {
        if (channel != "pippit_image_agent") return schema
        val uri = runCatching { URI(schema) }.getOrNull() ?: return schema
        if (uri.host != "main" || uri.rawPath != "/lynx") return schema

        val sourcePrefix = "${uri.scheme}://${uri.rawAuthority}/lynx"
        val targetPrefix = "${uri.scheme}://${uri.rawAuthority}/lynx_trans"
        return if (schema.startsWith(sourcePrefix)) {
            schema.replaceFirst(sourcePrefix, targetPrefix)
        } else {
            schema
        }
    }

    private fun applyImageAgentDefaults(
        params: Map<String, String>,
        channel: String,
    ): Map<String, String> {
        if (channel != "pippit_image_agent") return params
        return params.toMutableMap().apply {
            put("current_page", "creation")
            put("edit_type", "sales_poster")
            put("tab_name", "creation")
            // Unlike applyImageAgentExtras, page_from is forced here, so the report always says
            // creation for this channel.
            put("page_from", "creation")
            putIfBlank("entrance_from", "tool_box")
            putIfBlank("enter_from", "tool_box")
        }
    }

    private fun mergeUrlParams(
        schema: String,
        channel: String,
        lynxParams: Map<String, String>,
    ): String {
        if (channel != "pippit_image_agent" || lynxParams.isEmpty()) return schema
        val uri = runCatching { URI(schema) }.getOrNull() ?: return schema
        val mergedQuery = linkedMapOf<String, String>()
        // The linked map keeps the schema's keys in their original order. A Lynx param with the
        // same key replaces the value in place, and new keys are appended. Blank Lynx values never
        // override.
        mergedQuery.putAll(parseQuery(schema))
        mergedQuery.putAll(lynxParams.filterValues { it.isNotBlank() })
        // The base is rebuilt from the raw parts, so the original query string is dropped and
        // replaced by the re-encoded merged query.
        val base = buildString {
            append(uri.scheme)
            append("://")
            append(uri.rawAuthority.orEmpty())
            append(uri.rawPath.orEmpty())
        }
        return buildString {
            append(base)
            if (mergedQuery.isNotEmpty()) {
                append("?")
                // Values were decoded by parseQuery and are re-encoded with URLEncoder, which
                // writes a space as + rather than %20.
                append(mergedQuery.entries.joinToString("&") { "${encodeComponent(it.key)}=${encodeComponent(it.value)}" })
            }
            val fragment = uri.rawFragment
            if (!fragment.isNullOrBlank()) {
                append("#")
                append(fragment)
            }
        }
    }

    private fun MutableMap<String, String>.putIfBlank(
        key: String,
        value: String,
    ) {
        // Treats an existing empty or whitespace value the same as a missing key.
        if (this[key].isNullOrBlank()) {
            this[key] = value
        }
    }

    private fun decodeComponent(value: String): String {
        // A malformed escape such as "%zz" makes decode throw, and the undecoded text is kept
        // instead.
        return runCatching { URLDecoder.decode(value, StandardCharsets.UTF_8.name()) }.getOrDefault(value)
    }

    fun encodeComponent(value: String): String {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name())
    }

    companion object {
        private val commonParamKeys: Set<String> = setOf(
            "entry",
            "session_id",
            "enter_from",
            "enter_method",
            "entrance_from",
            "page_from",
            "from_page",
            "current_page",
            "edit_type",
            "tab_name",
        )

        private val shareParamKeys: Set<String> = setOf(
            "share_extra",
            "share_sec_did",
            "share_sec_uid",
            "share_id",
            "share_token",
            "share_type",
            "share_url_watermark",
            "share_url_without_watermark",
            "share_campaign_key",
            "share_sub_campaign_key",
            "generate_identity",
            "artifact_id",
            "generateId",
            "generate_id",
            "generate_item_id",
            "generate_version",
        )

        /**
         * internalParamKeys below equals commonParamKeys without session_id, so session_id can
         * reach the Lynx params but never the report params.
         */
        private val baseReservedKeys: Set<String> = commonParamKeys + shareParamKeys
        private val imageAgentReservedKeys: Set<String> = baseReservedKeys + setOf(
            "content_type",
            "dynamic",
            "enable_invite",
            "enter_mode",
            "exit_mode",
            "hide_loading",
            "hide_nav_bar",
            "immersive_mode",
            "invite_login",
            "loading_bgcolor",
            "nav_bar_color",
            "needlaunchlog",
            "open_type",
            "pippit_asset_id",
            "present_style",
            "scene",
            "silent_load",
            "status_bar_color",
            "status_font_dark",
            "support_gesture_exit",
            "title_color",
            "with_asset",
        )
        private val internalParamKeys: Set<String> = setOf(
            "entry",
            "enter_from",
            "enter_method",
            "entrance_from",
            "page_from",
            "from_page",
            "current_page",
            "edit_type",
            "tab_name",
        )

        private val lynxAllowedKeys: Set<String> = setOf(
            "action",
            "channel",
            "sceneId",
            "scene_id",
            "taskType",
            "task_type",
            "entry_id",
            "childTab",
            "child_tab",
            "homeInputType",
            "home_input_type",
            "videoParseLink",
            "video_parse_link",
            "login_resume_token",
            "generateId",
            "generate_id",
        )

        private val lynxIdentityKeys: Set<String> = lynxAllowedKeys - setOf(
            "generateId",
            "generate_id",
        )
    }
}
