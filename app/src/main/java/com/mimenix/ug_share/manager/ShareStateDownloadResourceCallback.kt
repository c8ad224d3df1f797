package com.mimenix.ug_share.manager

interface ShareStateDownloadResourceCallback {

    /**
     * 下载资源文件回调
     * @param successInfos List<kotlin.Pair<kotlin.String, com.mimenix.ug_share.manager.DownloadResult>>
     * @param failInfo List<kotlin.Pair<kotlin.String, kotlin.String>>
     */
    fun onDownloadResult(
        successInfos: List<Pair<String, DownloadResult>>?,
        failInfo: List<Pair<String, String>>?
    )

    /**
     * Empty default body, so implementers may leave it unoverridden.
     */
    suspend fun updateShareRequestMetadata(metadata: String) {}
}
