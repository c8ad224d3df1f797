package com.ss.android.ttvideoplayer.videoinfofetcher

/**
 * Handed the tokens that an IMetaVideoTokenFetcher fetched for a video, on the caller's handler.
 */
fun interface IMetaVideoTokenCallback {
    fun onTokenReturn(videoId: String?, authToken: String?, tag: String?)
}
