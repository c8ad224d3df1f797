/*
 * Carries the arguments for opening a story page over a list of items, along with helpers that
 * recognize and resolve its route. The serializable params pick the selected item by position. The
 * companion functions check a page source and token prefix, and build a channel and play-id pair
 * from raw route fields, treating blank values as absent.
 */
package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

data class IpPlayInfoStoryParams(
    val pageToken: String,
    val itemIds: List<String>,
    val position: Int,
    val bottomButtonText: String?,
    val disableCutSame: Boolean = false,
    val disableCutSameTips: String? = null,
    val disableCutSameInspirationTypes: List<String> = emptyList(),
    val loginEnterMethod: String? = null,
    val loginEnterFrom: String? = null,
    val sourceChannel: String? = null,
    val sourcePlayId: String? = null,
) : Serializable {

    /**
     * Null when position is negative or past the end of itemIds, e.g. position 2 with two ids.
     */
    val selectedItemId: String?
        get() = itemIds.getOrNull(position)

    data class RouteIdentity(
        val channel: String,
        val playId: String,
    ) : Serializable

    companion object {
        // Trimmed value, or null when the input is null or blank.
        private fun normalizeToken(token: String?): String? = token?.trim()?.takeIf { it.isNotEmpty() }

        fun isIpPlayPageToken(pageToken: String): Boolean = pageToken.startsWith("pippit_ip_play_info_ref:")

        /**
         * True only when the page source matches exactly and the token also carries the prefix.
         */
        fun isIpPlayRef(pageFrom: String, pageToken: String): Boolean =
            pageFrom == "ip_play_info_ref" && isIpPlayPageToken(pageToken)

        fun buildRouteIdentity(
            channel: String?,
            playId: String?,
            scene: String?,
            path: String?,
        ): RouteIdentity? {
            // A null or blank play id yields no identity, whatever the channel.
            val normalizedPlayId = normalizeToken(playId) ?: return null
            // Without a channel, only the main "/ip-play" route falls back to a default channel.
            val normalizedChannel = normalizeToken(channel)
                ?: when {
                    scene == "main" && path == "/ip-play" -> "pippit_ip_play"
                    else -> null
                }
                ?: return null
            return RouteIdentity(normalizedChannel, normalizedPlayId)
        }
    }
}
