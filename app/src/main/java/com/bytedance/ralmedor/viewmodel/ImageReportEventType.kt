/*
 * Each subclass pairs a fixed report event name with the shared ImageReportParams, so code can
 * read eventName and params the same way from any case. Only Download also carries
 * ImageDownloadParams. Because the class is sealed, a when over it must handle all eight kinds.
 */
package com.bytedance.ralmedor.viewmodel

sealed class ImageReportEventType(val eventName: String, val params: ImageReportParams) {

    class ClickMoreDialog(params: ImageReportParams) : ImageReportEventType("more", params)

    class ClickCancel(params: ImageReportParams) : ImageReportEventType("cancel", params)

    class ClickFeedback(params: ImageReportParams) : ImageReportEventType("feedback", params)

    class ClickLike(params: ImageReportParams) : ImageReportEventType("like", params)

    class ClickReport(params: ImageReportParams) : ImageReportEventType("report", params)

    class Download(val downloadParams: ImageDownloadParams, params: ImageReportParams) : ImageReportEventType("download", params)

    class Preview(params: ImageReportParams) : ImageReportEventType("preview", params)

    class Retry(params: ImageReportParams) : ImageReportEventType("retry", params)

}
