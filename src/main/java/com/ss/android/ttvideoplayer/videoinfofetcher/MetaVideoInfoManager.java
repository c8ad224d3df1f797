/*
 * Fetches video info in two stages. First a token, an api string plus final URL, is obtained
 * through OpenApiV2TokenRefreshManager. Then a request URL is built and VideoInfoFetcher, backed
 * by MetaMediaPlayerNetClient, loads the model. The fetcher reports back through the
 * FetcherListener methods, which forward to the caller's listener. Empty results and retry
 * requests restart the token stage for the same video id, sharing one retry counter. A generation
 * counter, bumped by cancel, lets token callbacks from an abandoned fetch be dropped. One fetch
 * runs at a time, since the id, listener and counters are single fields.
 */
package com.ss.android.ttvideoplayer.videoinfofetcher;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.metaplayer.api.player.MetaVideoSDKContext;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.android.metaplayer.player.compat.MetaErrorInner;
import com.ss.android.metaplayer.player.compat.MetaVideoModelInner;
import com.ss.android.metaplayer.player.compat.MetaVideoUrlDepend;
import com.ss.android.ttvideoplayer.impl.OpenApiV2TokenRefreshManager;
import com.ss.android.ttvideoplayer.utils.WeakHandler;
import com.ss.ttm.player.TTPlayerConfiger;
import com.ss.ttvideoengine.fetcher.VideoInfoFetcher;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

import java.util.HashMap;
import java.util.Map;

public class MetaVideoInfoManager implements WeakHandler.IHandler, IMetaVideoInfoFetcher, VideoInfoFetcher.FetcherListener {
    private VideoInfoFetcher mVideoInfoFetcher;
    private MetaFetcherVideoInfoListener mFetcherVideoInfoListener;
    /**
     * Bound to the main looper and handed to the token manager; handleMsg ignores any message it
     * receives.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    private String mVideoId;

    /**
     * Shared by all fetches; reset when a fetch starts, is cancelled or ends.
     */
    private int mRetryCount = 0;

    /**
     * Changed on cancel and on each new fetch so that pending token callbacks are ignored.
     */
    private int mFetchGeneration = 0;

    /**
     * The fetcher gets its own MetaMediaPlayerNetClient, so all info requests share that client's
     * single tracked Call.
     */
    public MetaVideoInfoManager(Context context, String apiKey) {
        MetaMediaPlayerNetClient metaMediaPlayerNetClient = new MetaMediaPlayerNetClient();
        mVideoInfoFetcher = new VideoInfoFetcher(context, metaMediaPlayerNetClient, apiKey);
    }

    @Override
    public void cancel() {
        // Any token callback that captured the old generation now returns early without reporting.
        mFetchGeneration++;
        mRetryCount = 0;
        mVideoInfoFetcher.cancel();
    }

    @Override
    public void fetchVideoInfo(String vid, MetaFetcherVideoInfoListener listener) {
        MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo only vid, vid:" + vid);
        cancel();

        fetchInfoByVid(vid, listener);
    }

    private void fetchInfoByVid(String vid, MetaFetcherVideoInfoListener listener) {
        // Captured now and compared in the callback; retries from onCompletion or onRetry call
        // this without cancel, so they keep the current generation.
        final int generation = mFetchGeneration;
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("video_id", vid);
        OpenApiV2TokenRefreshManager.Companion.getInstance().fetchVideoToken(mapParams, mHandler, new NormalVideoRefreshTokenFetcher(), (success, apiString, finalUrl) -> {
            if (generation != mFetchGeneration) {
                return;
            }
            // A missing token is reported straight away as an Error with code -1; no retry is
            // attempted and the counter is reset.
            if (TextUtils.isEmpty(apiString) || TextUtils.isEmpty(finalUrl)) {
                MetaVideoPlayerLog.warn("MetaVideoInfoManager", "onTokenReturn error");
                mRetryCount = 0;
                if (listener != null) {
                    listener.onError(new MetaErrorInner(new Error("", -1)));
                }
                return;
            }
            // geoVersion 1 means the api string is sent to the fetcher and finalUrl is put into
            // the request URL as ptoken.
            fetchVideoInfo(vid, apiString, finalUrl, 1, listener);
        });
    }

    private void fetchInfoByFetcher(HashMap<String, String> param, IMetaVideoTokenFetcher videoTokenFetcher, MetaFetcherVideoInfoListener listener) {
        final int generation = mFetchGeneration;
        OpenApiV2TokenRefreshManager.Companion.getInstance().fetchVideoToken(param, mHandler, videoTokenFetcher, (success, apiString, finalUrl) -> {
            if (generation != mFetchGeneration) {
                return;
            }
            if (TextUtils.isEmpty(apiString) || TextUtils.isEmpty(finalUrl)) {
                MetaVideoPlayerLog.warn("MetaVideoInfoManager", "onTokenReturn error");
                mRetryCount = 0;
                if (listener != null) {
                    listener.onError(new MetaErrorInner(new Error("", -1)));
                }
                return;
            }
            // The video id comes from the "video_id" entry of the caller's map; it is null if the
            // map lacks that key.
            fetchVideoInfo(param.get("video_id"), apiString, finalUrl, 1, listener);
        });
    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onLog(String log) {
        // Depends on mFetcherVideoInfoListener, which is only set once the token-based
        // fetchVideoInfo has run.
        mFetcherVideoInfoListener.onLog(log);
    }

    @Override
    public void onCompletion(VideoModel videoModel, Error error) {
        MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo, onCompletion");
        // Two retries at most: three attempts in all. After that the result is passed on even if
        // it is empty, and an error with no model is passed to onError.
        if ((videoModel == null || videoModel.getVideoInfoList() == null || videoModel.getVideoInfoList().size() == 0)
                && mRetryCount < 2) {
            MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo, retry");
            // Retries always use fetchInfoByVid with a NormalVideoRefreshTokenFetcher, even when
            // the first fetch used a caller-supplied token fetcher.
            fetchInfoByVid(mVideoId, mFetcherVideoInfoListener);
            mRetryCount += 1;
            return;
        }
        if (videoModel == null && error != null) {
            mFetcherVideoInfoListener.onError(new MetaErrorInner(error));
            mRetryCount = 0;
            return;
        }
        // Reached also when the model is null and error is null after the retries, so onSuccess
        // can receive a wrapper around a null model.
        mFetcherVideoInfoListener.onSuccess(new MetaVideoModelInner(videoModel));
        mRetryCount = 0;
    }

    @Override
    public void onRetry(Error error) {
        MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo, onRetry");
        // Shares mRetryCount with onCompletion, so retries from both paths count toward the same
        // limit of two.
        if (mRetryCount < 2) {
            fetchInfoByVid(mVideoId, mFetcherVideoInfoListener);
            mRetryCount += 1;
        } else {
            MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo, onError");
            mFetcherVideoInfoListener.onError(new MetaErrorInner(error));
            mRetryCount = 0;
        }
    }

    @Override
    public void onStatusException(int i, String s) {
        MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo, onStatusException");
        // Forwarded without retrying; only the integer code is passed on and the string is
        // dropped.
        mFetcherVideoInfoListener.onStatusException(i);
        mRetryCount = 0;
    }

    @Override
    public void fetchVideoInfo(HashMap<String, String> param, IMetaVideoTokenFetcher videoTokenFetcher, MetaFetcherVideoInfoListener listener) {
        MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo with fetcher, fetcher:" + videoTokenFetcher);
        // Resets the retry counter and invalidates pending token callbacks before starting the new
        // fetch.
        cancel();
        fetchInfoByFetcher(param, videoTokenFetcher, listener);
    }

    @Override
    public void fetchVideoInfo(String vid, String apiString, String finalUrl, int geoVersion, MetaFetcherVideoInfoListener listener) {
        MetaVideoPlayerLog.info("MetaVideoInfoManager", "fetchVideoInfo with token, vid:" + vid);
        // Only the fetcher is cancelled, not the generation or retry count, so retries that come
        // back through here keep counting.
        mVideoInfoFetcher.cancel();

        mFetcherVideoInfoListener = listener;
        mVideoId = vid;
        mVideoInfoFetcher.setListener(this);
        String apiStringParam;
        String urlParam;
        // For example, geoVersion 2 sends an empty api string and builds the URL from apiString.
        // Any other value sends apiString and builds the URL from finalUrl.
        if (geoVersion == 2) {
            apiStringParam = "";
            urlParam = apiString;
        } else {
            apiStringParam = apiString;
            urlParam = finalUrl;
        }
        String url = generateApiString(vid, urlParam, geoVersion);
        mVideoInfoFetcher.fetchInfo(url, apiStringParam, geoVersion);
    }

    private String generateApiString(String videoId, String finalUrl, int geoVersion) {
        Map<String, String> extendParams = new HashMap<>();
        extendParams.put("codec_type", "0");
        extendParams.put("player_version", TTPlayerConfiger.getValue(14, ""));

        // ptoken is added only when geoVersion is not 2; in that case it is the same value also
        // passed as the last argument below.
        if (geoVersion != 2) {
            extendParams.put("ptoken", finalUrl);
        }

        extendParams.put("airplay", "lebo");
        extendParams.put("aid", String.valueOf(MetaVideoSDKContext.INSTANCE.getAppId()));

        return MetaVideoUrlDepend.urlWithVideoId(geoVersion, videoId, 0, "", 0, 0, extendParams,finalUrl);
    }
}
