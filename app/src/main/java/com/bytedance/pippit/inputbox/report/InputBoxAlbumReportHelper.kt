package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.business.reporter.asset.AlbumPageReporter

/**
 * Every public method builds and sends a fresh AlbumPageReporter with a fixed event name. The Int
 * argument is passed through unchanged.
 */
object InputBoxAlbumReportHelper {

    /**
     * 上报相册页 `authorize` 事件。
     */
    fun reportAuthorize(authorize: Int) {
        report("authorize", authorize)
    }

    /**
     * 上报相册页 `select_media` 事件。
     */
    fun reportSelectMedia(mediaType: Int) {
        report("select_media", mediaType)
    }

    /**
     * 上报相册页 `my_character` 事件。
     */
    fun reportMyCharacter(materialType: Int) {
        report("my_character", materialType)
    }

    /**
     * 上报相册页 `take_photo` 事件。
     */
    fun reportTakePhoto(mediaType: Int) {
        report("take_photo", mediaType)
    }

    /**
     * 上报相册页 `my_asset` 事件。
     */
    fun reportMyAsset(materialType: Int) {
        report("my_asset", materialType)
    }

    /**
     * 上报相册页 `reference_video` 事件。
     */
    fun reportReferenceVideo(referenceType: Int) {
        report("reference_video", referenceType)
    }

    /**
     * 上报相册页 `show` 事件。
     */
    fun reportShow(showType: Int) {
        report("show", showType)
    }

    /**
     * 初始化相册授权上报。
     * 仅当 policy 开启时补发 `authorize`，值为 `0`。
     */
    fun reportInitialAuthorize(reportContext: InputBoxReportContext) {
        // The policy defaults to false, so nothing is sent unless a context turns it on.
        if (!reportContext.albumTrackingPolicy.reportInitialPermissionAuthorize) {
            return
        }
        // Always sends 0, whatever the actual permission state.
        reportAuthorize(0)
    }

    /**
     * The album permission was granted on the way into the album: the first authorize, as the
     * context's policy allows.
     */
    fun reportAlbumPermissionGranted(reportContext: InputBoxReportContext) {
        reportInitialAuthorize(reportContext)
    }

    private fun report(event: String, value: Int) {
        AlbumPageReporter(event, value).report()
    }
}
