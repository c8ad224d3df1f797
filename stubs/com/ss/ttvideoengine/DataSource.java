// Stand-in for the video engine SDK's DataSource (com.ss.ttvideoengine), which no registry serves:
// builds the url the engine fetches a video's play info from, for the given params and api version.
package com.ss.ttvideoengine;

import java.util.Map;

public interface DataSource {
    String apiForFetcher(Map<String, String> params, int apiVersion);
}
