// Stand-in for the video player SDK's URL builder (com.ss.android.metaplayer.player.compat), which no
// registry serves: it builds the video-model request for the video server; with no server here it
// names no request, so nothing is fetched.
package com.ss.android.metaplayer.player.compat;

import java.util.Map;

public final class MetaVideoUrlDepend {
    private MetaVideoUrlDepend() {
    }

    /** The video-model request for videoId with params; none without a video server. */
    public static String urlWithParams(String videoId, Map<String, String> params) {
        return "";
    }

    /** The video-model request for videoId in the given geo version; none without a video server. */
    public static String urlWithVideoId(int geoVersion, String videoId, int codecType, String definition,
                                        int hdrType, int format, Map<String, String> extendParams, String finalUrl) {
        return "";
    }
}
