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
    /** The three players by the names the cloud preview reads them: boe 720p, ppe 480p, online 360p (low definition). */
    fun getBoeUrlProxy(): CloudNVideoPlayerProxy? = player_720p

    fun getPpeUrlProxy(): CloudNVideoPlayerProxy? = player_480p

    fun getOnlineUrlProxy(): CloudNVideoPlayerProxy? = player_360p

    override fun toString(): String {
        return "CloudMaterialVideoUrl(assetId=$assetId, player_360p=$player_360p, player_480p=$player_480p, player_720p=$player_720p, status=$status)"
    }
}
