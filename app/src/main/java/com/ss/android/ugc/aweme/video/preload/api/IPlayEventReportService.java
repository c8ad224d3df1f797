/*
 * Playback reporting sink keyed by source id for video info and CDN IP; addRequestInfo, keyed by
 * video id, does nothing unless overridden.
 */
package com.ss.android.ugc.aweme.video.preload.api;

import com.ss.android.ugc.aweme.playereventreporter.VideoInfo;
import com.ss.android.ugc.playerkit.model.RequestInfo;

public interface IPlayEventReportService {
    void reportUpdateVideoInfo(String sourceId, VideoInfo videoInfo);
    void reportCdnIP(String sourceId, String ip);

    default void addRequestInfo(String videoId, RequestInfo requestInfo) {
    }

}
