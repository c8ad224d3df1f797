/*
 * Fetches song metadata for a list of music ids in one blocking request through the lazily built
 * song API service, and returns the songs or null. Every failure path ends in null after logging,
 * so callers need only a null check: empty or all-"0" ids, a thrown call, a non-successful HTTP
 * response, or a body that reports failure. execute() runs on the calling thread and blocks it
 * until the response arrives.
 */
package com.mimenix.effectplatform.song

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.TypedJson
import com.mimenix.effectplatform.artist.data.SongItem
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter

class RemoteSongsRepo {
    /**
     * Built on first use, so the Retrofit service is created only when a lookup actually runs, and
     * only once even if several threads reach it first.
     */
    private val songApiService by lazy { SongApiServiceFactory.createSongApiService() }

    companion object {
        private const val TAG = "RemoteSongsRepo"
    }

    fun getSongsByMusicIdSync(
        idList: List<String>,
        appId: Int? = null,
        uncheckShortVideoSceneId: Boolean = false,
    ): List<SongItem>? {
        if (idList.isEmpty()) {
            BLog.debug(TAG, "getSongsByMusicIdSync execute null, because id list is empty")
            return null
        }
        // A list such as ["0","0"] counts as having no real ids and skips the network, while
        // ["0","42"] still goes out with both entries.
        if (idList.all { it == "0" }) {
            BLog.debug(TAG, "getSongsByMusicIdSync execute null, because id list all is 0")
            return null
        }
        try {
            // A null or 0 appId falls back to the host app's id. For example, appId = 7 is sent as
            // 7, but appId = 0 or an omitted appId uses getAppId().
            val real_app_id = appId.takeIf { it != null && it != 0 } ?: getHostEnv().appProperty.getAppId()
            val futureSongsResp = songApiService.multiGetSongs(
                mapOf(
                    "id" to idList,
                    "app_id" to real_app_id,
                    // always sent as true, whatever the caller passes
                    "uncheck_short_video_scene" to true,
                ).let {
                    TypedJson.serialize(it)
                }
            )
            // Errors from execute() are caught here rather than by the outer try, so they are
            // logged and printed without reaching ensureNotReachHere.
            val respResult = runCatching {
                futureSongsResp.execute()
            }.getOrElse { e ->
                BLog.error(TAG, "getSongsByMusicIdSync fail", e)
                ExceptionPrinter.printThrowable(e)
                null
            }
            return if (respResult == null) {
                BLog.error(TAG, "getSongsByMusicIdSync execute null")
                null
            } else {
                val body = respResult.body()
                // Both checks are needed because HTTP success alone does not mean the server
                // accepted the request. A successful body can still carry null data, which also
                // yields null.
                if (respResult.isSuccessful && body.success()) {
                    body.data?.songs
                } else {
                    BLog.error(TAG, "getSongsByMusicIdSync response fail , response.isSuccessful=${respResult.isSuccessful} , result.isSuccess()=${body.success()}")
                    null
                }
            }
        } catch (e: Exception) {
            // Reached for failures outside execute(), such as serialization or building the
            // service, which are reported as unexpected before returning null.
            EnsureManager.ensureNotReachHere(e, "getSongsByMusicIdSync error")
            BLog.error(TAG, "getSongsByMusicIdSync error, e=$e")
            return null
        }
    }
}
