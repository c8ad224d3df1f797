package com.mimenix.gallery.cloud

/**
 * Holds players for three fixed resolutions, and any of them may be null. toString also prints the
 * private id and status.
 */
class CloudMaterialVideoUrlProxy(
        private val assetId: Long? = 0,
        val player_360p: CloudNVideoPlayerProxy? = null,
        val player_480p: CloudNVideoPlayerProxy? = null,
        val player_720p: CloudNVideoPlayerProxy? = null,
        private val status: Int? = 0
) {
    override fun toString(): String {
        return "CloudMaterialVideoUrl(assetId=$assetId, player_360p=$player_360p, player_480p=$player_480p, player_720p=$player_720p, status=$status)"
    }
}
