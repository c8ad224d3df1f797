/*
 * Holds a set of "type:assetId" keys carried in string request params and answers whether an
 * attachment is one of them. toParams copies a JSON "references" array into one string param,
 * fromParams parses that param back into keys, and isReferenced rebuilds the same key from an
 * attachment. Equality and hashing depend only on the key set.
 */
package com.bytedance.pippit.inputbox.audio

import com.bytedance.pippit.inputbox.widget.Attachment
import org.json.JSONArray
import org.json.JSONObject

class SuccessfulAudioEditScope(private val references: Set<String>) {
    fun isReferenced(attachment: Attachment): Boolean {
        // Only attachments whose id equals their pippit asset id can match, and the key is built
        // the same way as in fromParams, so type "audio" with asset "a1" needs "audio:a1" in the
        // set.
        return attachment.id == attachment.pippitAssetId &&
            buildKey(attachment.type, attachment.pippitAssetId.orEmpty()) in references
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is SuccessfulAudioEditScope && references == other.references
    }

    override fun hashCode(): Int {
        return references.hashCode()
    }

    override fun toString(): String {
        return "SuccessfulAudioEditScope(references=$references)"
    }

    companion object {
        fun toParams(param: JSONObject): Map<String, String> {
            // An absent or non-array "references" yields no param, so fromParams later returns
            // null.
            return param.optJSONArray("references")?.let {
                mapOf("audio_successful_edit_references" to it.toString())
            } ?: emptyMap()
        }

        fun fromParams(values: Map<String, String>): SuccessfulAudioEditScope? {
            val json = values["audio_successful_edit_references"] ?: return null
            // Malformed JSON gives null instead of throwing.
            val array = runCatching { JSONArray(json) }.getOrNull() ?: return null
            return SuccessfulAudioEditScope(
                (0 until array.length()).mapNotNull { index ->
                    val reference = array.optJSONObject(index) ?: return@mapNotNull null
                    reference.optString("pippit_asset_id")
                        .takeIf { it.isNotBlank() }
                        ?.let { buildKey(reference.optString("type"), it) }
                }.toSet(),
            )
        }

        private fun buildKey(type: String, assetId: String): String {
            return "$type:$assetId"
        }
    }
}
