package com.bytedance.dreamina.storyimpl.shortdrama.share

import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import java.security.MessageDigest

data class DramaDouyinSharePayload(
    val launchParams: DramaPublishLaunchParams,
    val publishKey: String,
) {
    val nonBlankSourceTaskInfos: List<String>
        get() = launchParams.episodes.map { it.sourceTaskInfo }.filter(String::isNotBlank)

    /** A share needs its publish key and at least one episode with a source task. */
    fun isValidForShare(): Boolean = publishKey.isNotBlank() && nonBlankSourceTaskInfos.isNotEmpty()

    companion object {
        // Key is a truncated SHA-256 of the joined source task infos, falling back to the series title.
        fun buildDefaultPublishKey(params: DramaPublishLaunchParams): String {
            // Episodes are joined in list order, so reordering them changes the key.
            val orderedKeySource = params.episodes.joinToString("|") { it.sourceTaskInfo }
                .ifBlank { params.seriesTitle.orEmpty() }
            // Nothing to hash yields an empty key, which isValid rejects.
            if (orderedKeySource.isBlank()) {
                return ""
            }
            // Keeps 24 of the 64 hex characters, that is 96 bits of the digest.
            return "drama_douyin_${sha256(orderedKeySource).take(24)}"
        }

        private fun sha256(value: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, for example 10 gives "0a".
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
