/*
 * Recognizes and parses skill-detail deep links. isSkillDetailUrl only compares the part before
 * any query or fragment. parse checks the scheme, authority and path, requires that there is no
 * fragment, keeps only three allowed query keys with strict UTF-8 percent decoding, and returns a
 * request only when isShortDrama holds. Any failure yields null.
 */
package com.bytedance.pippit.inputbox.skill

import java.net.URI
import java.nio.charset.CodingErrorAction

internal data class SkillDetailRouteRequest(
    val skillId: String,
    val source: String,
    val useScene: String,
) {
    /**
     * This is parse's acceptance test: the id and source must be non-blank and use_scene must be
     * exactly "short_drama".
     */
    val isShortDrama: Boolean
        get() = skillId.isNotBlank() && source.isNotBlank() && useScene == "short_drama"

    companion object {
        private const val PREFIX = "pippit://ralmedor/skill_detail"
        private val allowedKeys = setOf("skill_id", "source", "use_scene")

        fun isSkillDetailUrl(url: String): Boolean {
            return url.substringBefore('?').substringBefore('#') == PREFIX
        }

        fun parse(url: String): SkillDetailRouteRequest? {
            return try {
                val uri = URI(url)
                require(uri.scheme == "pippit")
                require(uri.rawAuthority == "ralmedor")
                require(uri.rawPath == "/skill_detail")
                require(uri.rawFragment == null)
                val values = linkedMapOf<String, String>()
                // A missing query becomes one empty pair, whose empty key is not allowed and so is
                // ignored.
                uri.rawQuery.orEmpty().split('&').forEach { pair ->
                    val key = pair.substringBefore('=').decodePercentEncoding()
                    // A pair with no '=' gets an empty value.
                    val value = pair.substringAfter('=', "").decodePercentEncoding()
                    if (key in allowedKeys) {
                        // A repeated allowed key, as in skill_id=1&skill_id=2, fails the whole
                        // parse; unknown keys may repeat freely.
                        require(!values.containsKey(key))
                        values[key] = value
                    }
                }
                val request = SkillDetailRouteRequest(
                    skillId = values["skill_id"].orEmpty(),
                    source = values["source"].orEmpty(),
                    useScene = values["use_scene"].orEmpty(),
                )
                request.takeIf { it.isShortDrama }
            } catch (_: Throwable) {
                null
            }
        }

        /**
         * '+' is kept literally, not turned into a space.
         */
        private fun String.decodePercentEncoding(): String {
            val bytes = java.io.ByteArrayOutputStream()
            var index = 0
            while (index < length) {
                if (this[index] == '%') {
                    // Two characters must follow '%': "%41" gives 'A', while a trailing "%4"
                    // fails.
                    require(index + 2 < length)
                    bytes.write(substring(index + 1, index + 3).toInt(16))
                    index += 3
                } else {
                    val next = indexOf('%', index).takeIf { it >= 0 } ?: length
                    // Literal runs are re-encoded as UTF-8 so they join the decoded bytes into one
                    // sequence.
                    bytes.write(substring(index, next).toByteArray(Charsets.UTF_8))
                    index = next
                }
            }
            // REPORT makes invalid bytes, such as a lone "%FF", throw instead of becoming
            // replacement characters.
            return Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(java.nio.ByteBuffer.wrap(bytes.toByteArray()))
                .toString()
        }
    }
}
