/*
 * Contract for fetching a video's info by id, either by obtaining a token first or with a ready
 * token and URL, with the model, errors, status codes and log text delivered through
 * MetaFetcherVideoInfoListener.
 */
package com.ss.android.ttvideoplayer.videoinfofetcher;

import com.ss.android.metaplayer.api.player.MetaError;
import com.ss.android.metaplayer.api.player.MetaVideoModel;

import java.util.HashMap;

public interface IMetaVideoInfoFetcher {
    interface MetaFetcherVideoInfoListener {
        void onSuccess(MetaVideoModel videoModel);

        void onError(MetaError error);

        void onStatusException(int statusCode);

        void onLog(String log);
    }

    void cancel();

    void fetchVideoInfo(String vid, MetaFetcherVideoInfoListener listener);

    void fetchVideoInfo(String vid, String apiString, String finalUrl, int geoVersion,
                        MetaFetcherVideoInfoListener listener);

    void fetchVideoInfo(HashMap<String, String> param, IMetaVideoTokenFetcher videoTokenFetcher, MetaFetcherVideoInfoListener listener);
}
