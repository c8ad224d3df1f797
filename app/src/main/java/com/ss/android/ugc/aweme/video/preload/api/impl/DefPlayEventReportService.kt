/*
 * Report service that keeps nothing: request info, CDN IP reports and video info updates are
 * accepted for any source id, null included, and discarded.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.playereventreporter.VideoInfo
import com.ss.android.ugc.aweme.video.preload.api.IPlayEventReportService
import com.ss.android.ugc.playerkit.model.RequestInfo

internal object DefPlayEventReportService : IPlayEventReportService {
    override fun addRequestInfo(sourceId: String?, info: RequestInfo?) = Unit
    override fun reportCdnIP(sourceId: String?, remoteIp: String?) = Unit
    override fun reportUpdateVideoInfo(sourceId: String?, vi: VideoInfo?) = Unit
}
