package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

/** How the episode list lays out its covers: tall cards for portrait video, wide ones for landscape. */
enum class DramaEpisodeListStyle {
    PORTRAIT,
    LANDSCAPE;

    companion object {
        /** "16:9" gives LANDSCAPE; "9:16", a square, a missing or unreadable ratio give PORTRAIT. */
        fun fromRatio(ratio: String?): DramaEpisodeListStyle {
            val parts = ratio?.split(":")?.mapNotNull { it.trim().toFloatOrNull() }
            if (parts == null || parts.size != 2) return PORTRAIT
            return if (parts[0] > parts[1]) LANDSCAPE else PORTRAIT
        }
    }
}
