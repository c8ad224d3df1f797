// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves. It decodes and renders nothing: it keeps the options, source, mute, loop and playback
// state the app sets, and reports state changes to the listener; the data loader keeps its
// settings and preload tasks, and caches nothing.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;
import com.ss.ttm.player.LoadControl;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.net.TTVNetClient;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TTVideoEngine implements TTVideoEngineInterface {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private static final Map<Integer, Integer> globalIntValues = new ConcurrentHashMap<>();
    private static final Map<Integer, String> globalStringValues = new ConcurrentHashMap<>();
    private static final Map<Integer, Long> globalLongValues = new ConcurrentHashMap<>();
    private static final Map<Integer, Float> globalFloatValues = new ConcurrentHashMap<>();
    private static final Map<String, PreloaderURLItem> preloadTasks = new ConcurrentHashMap<>();
    private static Context applicationContext;
    private static Map<String, Object> appInfo = new HashMap<>();
    private static TTVNetClient networkClient;
    private static DataLoaderListener dataLoaderListener;
    private static boolean reportLogByEngine;
    private static boolean dataLoaderStarted;

    private final Map<Integer, Integer> intOptions = new HashMap<>();
    private final Map<Integer, Float> floatOptions = new HashMap<>();
    private final Map<Integer, Long> longOptions = new HashMap<>();
    private final Map<Integer, String> stringOptions = new HashMap<>();
    private final Map<Integer, Object> objectOptions = new HashMap<>();
    private final Map<String, String> customHeaders = new HashMap<>();
    private final Map<String, Object> engineParams;
    private VideoEngineListener listener;
    private VideoEngineCallback callback;
    private VideoInfoListener videoInfoListener;
    private VideoEngineInfoListener videoEngineInfoListener;
    private VideoBufferDetailListener bufferDetailListener;
    private PlaybackParams playbackParams = new PlaybackParams();
    private LoadControl loadControl;
    private Surface surface;
    private String localUrl;
    private String directUrl;
    private String subTag;
    private String decryptionKey;
    private int autoRangeMode;
    private int autoRangeSize;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int startTime;
    private int currentPlaybackTime;
    private boolean mute;
    private boolean looping;
    private boolean cacheControlEnabled = true;
    private float volume = 1f;
    private boolean released;
    private boolean asyncInit;
    private int asyncInitCodecId;
    private String videoId;
    private int playApiVersion;
    private String playAuthToken;
    private DataSource dataSource;
    private java.io.FileDescriptor fileDescriptor;
    private long fileStartOffset;
    private long fileLength;
    private com.ss.ttvideoengine.model.IVideoModel videoModel;
    private final int playerType;
    private String tokenUrlTemplate;

    public TTVideoEngine() {
        this(null, 0, null);
    }

    public TTVideoEngine(Context context, int type) {
        this(context, type, null);
    }

    public TTVideoEngine(Context context, int type, Map<String, Object> params) {
        engineParams = params == null ? new HashMap<>() : new HashMap<>(params);
        playerType = type;
    }

    /** The player type the engine was created with. */
    public boolean isPlayerType(int type) { return playerType == type; }
    public void setTokenUrlTemplate(String template) { tokenUrlTemplate = template; }

    // --- global settings and data loader ---

    public static void setIntValue(int key, int value) { globalIntValues.put(key, value); }
    public static void setStringValue(int key, String value) { if (value != null) globalStringValues.put(key, value); }
    public static void setLongValue(int key, long value) { globalLongValues.put(key, value); }
    public static void setFloatValue(int key, float value) { globalFloatValues.put(key, value); }
    public static void setAlgorithmJson(int key, String json) { setStringValue(key, json); }
    public static void setApplicationContext(Context context) { applicationContext = context; }
    public static void setAppInfo(Context context, Map<String, ?> info) {
        applicationContext = context;
        appInfo = new HashMap<>(info);
    }
    public static void setGlobalNetworkClient(TTVNetClient client) { networkClient = client; }
    public static void setReportLogByEngine(boolean enable, Context context) { reportLogByEngine = enable; }
    public static void setDataLoaderListener(DataLoaderListener listener) { dataLoaderListener = listener; }
    public static void startDataLoader(Context context) { dataLoaderStarted = true; }
    /** Bytes cached for the model at that resolution; the stand-in caches nothing, so 0. */
    public static long getCacheFileSize(com.ss.ttvideoengine.model.VideoModel model, Resolution resolution) { return 0L; }
    /** Bytes cached under the data loader key; the stand-in caches nothing, so 0. */
    public static long getCacheFileSize(String key) { return 0L; }
    /** The model lists no streams here, so the asked-for resolution stands. */
    public static Resolution findBestResolution(com.ss.ttvideoengine.model.VideoModel model, Resolution resolution, int flag) { return resolution; }
    public static boolean isDataLoaderStarted() { return dataLoaderStarted; }

    public static void addTask(String key, String videoId, String url, long preloadSize) {
        addTask(new PreloaderURLItem(key, videoId, preloadSize, new String[] {url}));
    }

    public static void addTask(PreloaderURLItem item) { preloadTasks.put(item.key, item); }
    public static void cancelPreloadTask(String key) { if (key != null) preloadTasks.remove(key); }
    public static void cancelAllPreloadTasks() { preloadTasks.clear(); }
    public static void clearAllCaches(boolean all) { preloadTasks.clear(); }
    public static void preConnect(String url) {}

    /** Nothing is cached by this stand-in, so there is no cache info for any key. */
    public static DataLoaderHelper.DataLoaderCacheInfo getCacheInfo(String key) { return null; }

    // --- listeners ---

    public void setListener(VideoEngineListener listener) { this.listener = listener; }
    public void setVideoEngineCallback(VideoEngineCallback callback) { this.callback = callback; }
    public void setVideoInfoListener(VideoInfoListener listener) { videoInfoListener = listener; }
    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) { videoEngineInfoListener = listener; }
    public void setVideoBufferDetailListener(VideoBufferDetailListener listener) { bufferDetailListener = listener; }

    // --- source and options ---

    public void setLocalURL(String url) { localUrl = url; }
    public void setAsyncInit(boolean enable, int codecId) { asyncInit = enable; asyncInitCodecId = codecId; }
    public void setVideoID(String id) { videoId = id; }
    public void setPlayAPIVersion(int version, String token) { playApiVersion = version; playAuthToken = token; }
    public void setDataSource(DataSource source) { dataSource = source; }
    public void setDataSource(java.io.FileDescriptor descriptor, long startOffset, long length) {
        fileDescriptor = descriptor;
        fileStartOffset = startOffset;
        fileLength = length;
    }
    public void setVideoModel(com.ss.ttvideoengine.model.IVideoModel model) { videoModel = model; }
    public void setDirectURL(String url) { directUrl = url; }
    public void setDirectUrlUseDataLoader(String url, String key) { directUrl = url; }
    public void setCustomHeader(String key, String value) { customHeaders.put(key, value); }
    public void setSubTag(String tag) { subTag = tag; }
    public String getSubTag() { return subTag; }
    public String getTag() { return subTag != null ? subTag : "TTVideoEngine"; }
    public void setDecryptionKey(String key) { decryptionKey = key; }
    public void setAutoRangeRead(int mode, int rangeSize) { autoRangeMode = mode; autoRangeSize = rangeSize; }
    public void setSurface(Surface surface) { this.surface = surface; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public void setIntOption(int key, int value) { intOptions.put(key, value); }
    public void setFloatOption(int key, float value) { floatOptions.put(key, value); }
    public void setLongOption(int key, long value) { longOptions.put(key, value); }
    public void setStringOption(int key, String value) { stringOptions.put(key, value); }
    public void setObjectOption(int key, Object value) { objectOptions.put(key, value); }
    public float getFloatOption(int key) {
        Float value = floatOptions.get(key);
        return value == null ? 0f : value;
    }
    public int getIntOption(int key) {
        Integer value = intOptions.get(key);
        return value == null ? 0 : value;
    }
    public long getLongOption(int key) {
        Long value = longOptions.get(key);
        return value == null ? -1L : value;
    }

    /** The engine's playback log values; nothing is measured, so each reads -1. */
    public static class EngineDataSource {
        public long getLogValueLong(int key) { return -1L; }
    }

    public EngineDataSource getVideoEngineDataSource() { return new EngineDataSource(); }
    public void setPlaybackParams(PlaybackParams params) { playbackParams = params; }
    public void setLoadControl(LoadControl loadControl) { this.loadControl = loadControl; }
    public void setLooping(boolean looping) { this.looping = looping; }
    public void setCacheControlEnabled(boolean enabled) { cacheControlEnabled = enabled; }
    public boolean isLooping() { return looping; }
    public void setIsMute(boolean mute) { this.mute = mute; }
    public boolean isMute() { return mute; }
    public void setVolume(float left, float right) { volume = left; }
    public void setEffect(Bundle bundle) {}
    public void openTextureSR(boolean async, boolean open) {}
    public void ignoreSRResolutionLimit(boolean ignore) {}
    public void asyncInitSR(boolean async) {}
    public void setSrMaxTextureSize(int width, int height) {}
    public void dynamicControlSR(boolean enable) {}
    public boolean isplaybackUsedSR() { return false; }

    // --- playback ---

    // Nothing is decoded, so the source counts as prepared at once.
    public void prepare() {
        if (!released && listener != null) listener.onPrepared(this);
    }

    public void play() {
        if (!released) setPlaybackState(PLAYBACK_STATE_PLAYING);
    }

    public void pause() {
        if (playbackState == PLAYBACK_STATE_PLAYING) setPlaybackState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        if (playbackState != PLAYBACK_STATE_STOPPED) setPlaybackState(PLAYBACK_STATE_STOPPED);
    }

    public void seekTo(int position, SeekCompletionListener seekListener) {
        currentPlaybackTime = Math.max(0, position);
        if (seekListener != null) seekListener.onCompletion(true);
    }

    public void release() {
        stop();
        released = true;
        listener = null;
        callback = null;
    }

    public void releaseAsync() { release(); }

    public int getPlaybackState() { return playbackState; }
    public int getCurrentPlaybackTime() { return currentPlaybackTime; }
    /** Nothing is decoded, so the duration and the video size stay unknown (0). */
    public int getDuration() { return 0; }
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
    public int getWatchedDuration() { return 0; }

    private void setPlaybackState(int state) {
        playbackState = state;
        if (listener != null) listener.onPlaybackStateChanged(this, state);
        if (callback != null) callback.onPlaybackStateChanged(this, state);
    }
}
