/*
 * Wraps a single TTVideoEngine for one VideoItem: it creates and configures the engine lazily,
 * chooses its media source, and drives prepare, play, seek, surface and release. The controller
 * registers itself as the engine's callback and info listener, so every engine event passes
 * through here. Most events are relayed unchanged to engineCallback or infoListener, while
 * playback-state, seek and size events also update local flags, the Delegate and a repeating
 * progress message. prepare must run before playback, and play calls prepare(true) itself when it
 * has not yet been called. When the item's headers ask for it, the engine's prepare and play are
 * handed to Delegate.postToEngine instead of running at once.
 */
package com.bytedance.lynx.media.controller;

import android.content.Context;
import android.os.Message;
import android.view.Surface;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.lynx.media.auth.PlayApi;
import com.bytedance.lynx.media.data.PlaySettings;
import com.bytedance.lynx.media.data.VideoItem;
import com.zenlafen.tasm.base.LLog;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.DataSource;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.VideoEngineInfoListener;
import com.ss.ttvideoengine.VideoEngineInfos;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.model.IVideoModel;
import com.ss.ttvideoengine.model.VideoRef;

import java.util.Map;

public class VideoController
        implements VideoEngineCallback, VideoEngineInfoListener {

    private static final String TAG = "VideoController";

    /**
     * Id of the self-rescheduling progress tick; scheduling removes any queued tick with this id
     * first, so a new schedule replaces a waiting tick instead of adding a second one.
     */
    private static final int MSG_PROGRESS_UPDATE = 201;

    private Context context;

    private DataSource dataSource;

    /**
     * Volatile so Runnables passed to postToEngine see the latest engine or its release; each of
     * them copies it into a local before the null check, since release can set it to null in the
     * meantime.
     */
    public volatile TTVideoEngine engine;

    public VideoEngineCallback engineCallback;

    private VideoItem videoItem;

    private PlaybackParams playbackParams;

    private VideoEngineInfoListener infoListener;

    /**
     * Guards only the creation of the engine in configureEngine.
     */
    private Object lock = new Object();

    /**
     * Target of the latest seekTo, or -1 when none; a failed seek applies it as the engine start
     * time and resets it to -1.
     */
    public int pendingSeekTime = -1;

    /**
     * Hooks the owner supplies: size, playing and seek-complete notices, a notice before the first
     * engine prepare, and postToEngine, which runs prepare and play later when the
     * forced-after-surface header is set.
     */
    public interface Delegate {

        void onVideoSizeChanged(int width, int height);

        void onPlaying();

        void onSeekComplete();

        void onPrepareRequested();

        void postToEngine(Runnable runnable);
    }

    /**
     * Set once the first prepare pass finishes; it blocks every further prepare and stops play
     * from preparing again.
     */
    private volatile boolean prepareCalled = false;

    private boolean prepared = false;

    /**
     * True only while prepare is running, so a reentrant call from configureEngine or
     * onPrepareRequested is rejected; it is reset on early failure so prepare can be retried.
     */
    private boolean preparing = false;

    /**
     * Lets only the first non-null surface after a reset reach the engine.
     */
    private boolean surfaceSet = false;

    private boolean resolutionAuto = false;

    private Delegate delegate;

    private boolean readyForDisplay = false;

    private IEngineSetter engineSetter;

    /**
     * Records whether the engine was created with type 2.
     */
    private boolean alternateEngine = false;

    public boolean isReadyForDisplay() {
        return this.readyForDisplay;
    }

    public boolean isAlternateEngine() {
        return this.alternateEngine;
    }

    private SeekCompletionListener seekListener = new SeekCompletionListener() {
        @Override
        public void onCompletion(boolean result) {
            if (!result) {
                if (pendingSeekTime != -1) {
                    engine.setStartTime(pendingSeekTime);
                    pendingSeekTime = -1;
                }
                handleSeekComplete(true);
            } else {
                handleSeekComplete(result);
            }
        }
    };

    private WeakHandler.IHandler handlerCallback = new WeakHandler.IHandler() {
        @Override
        public void handleMsg(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_UPDATE:
                    // Tick interval in milliseconds defaults to 167; a positive value from
                    // getCacheSize() in the item's settings replaces it, e.g. 500 gives a tick
                    // every 500 ms.
                    int updateTimeDelay = 167;
                    PlaySettings settings = getPlaySettings();
                    if (settings != null) {
                        if (settings.getCacheSize() > 0) {
                            updateTimeDelay = settings.getCacheSize();
                        }
                    }
                    if (engine != null) {
                        boolean isCompleted = false;
                        if (msg.obj != null) {
                            isCompleted = (Boolean) msg.obj;
                        }
                        int currentTime = engine.getCurrentPlaybackTime();
                        // Time is reported only once the engine knows a positive duration.
                        if (engine.getDuration() > 0 && engineCallback != null) {
                            engineCallback.onCurrentPlaybackTimeUpdate(engine, currentTime);
                        }
                    }
                    // The loop keeps itself alive only while playing; pausing, stopping or release
                    // ends it on the next tick, and onPlaybackStateChanged restarts it when
                    // playback resumes.
                    if (!isPlaybackStopped() && isPlaying()) {
                        Message newMsg = handler.obtainMessage(MSG_PROGRESS_UPDATE);
                        handler.sendMessageDelayed(newMsg, updateTimeDelay);
                    }
                    break;
            }
        }
    };
    /**
     * Declared after handlerCallback so the callback is already assigned when this field
     * initializer runs.
     */
    public WeakHandler handler = new WeakHandler(handlerCallback);

    public boolean isPrepared() {
        return prepared;
    }

    public void setLooping(boolean looping) {
        if (engine != null) {
            engine.setLooping(looping);
        }
    }

    private void handleBufferEnd() {
        LLog.d(TAG, "onBufferEnd");
    }

    private void handleBufferStart() {
        LLog.d(TAG, "onBufferStart");
    }

    /**
     * Removing first means a restart, for example after a seek, replaces a queued tick and fires
     * the next one immediately rather than running two loops at once.
     */
    private void scheduleProgressUpdate() {
        if (handler != null) {
            handler.removeMessages(MSG_PROGRESS_UPDATE);
            handler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
        }
    }

    private void cancelProgressUpdate() {
        if (handler != null) {
            handler.removeMessages(MSG_PROGRESS_UPDATE);
        }
    }

    public int getDuration() {
        if (engine != null) {
            return engine.getDuration();
        }
        return 0;
    }

    public void pause() {
        if (engine != null) {
            engine.pause();
        }
    }

    public void stop() {
        if (engine != null) {
            engine.stop();
        }
    }

    public PlaySettings getPlaySettings() {
        if (videoItem != null) {
            return videoItem.getPlaySettings();
        }
        return null;
    }

    // playback state 1: playing
    public boolean isPlaying() {
        // Requires prepared, so before onPrepared or after release this is false whatever the
        // engine reports.
        return prepared && engine != null && engine.getPlaybackState() == 1;
    }

    // playback state 0: stopped
    public boolean isPlaybackStopped() {
        return prepared && engine != null && engine.getPlaybackState() == 0;
    }

    public PlaybackParams getPlaybackParams() {
        // A speed of -1 is treated as unset and replaced by normal speed 1.0 before the params are
        // handed out or changed.
        if (playbackParams.getSpeed() == -1.0f) {
            playbackParams.setSpeed(1.0f);
        }
        return playbackParams;
    }

    /**
     * Ticks are cancelled and the flags cleared before the engine is released asynchronously; the
     * field is cleared at once, so later calls see no engine.
     */
    public void release() {
        if (engine == null) {
            return;
        }
        cancelProgressUpdate();
        prepared = false;
        preparing = false;
        engine.releaseAsync();
        engine = null;
    }

    public void play() {
        // prepare(true) configures and creates the engine without calling engine.prepare, leaving
        // the play call below to start the engine.
        if (!prepareCalled) {
            prepare(true);
        }
        if (engine == null) {
            LLog.i(TAG, "VideoEngine not initialized");
            return;
        }
        // With the forced-after-surface header and a delegate, play is deferred the same way
        // prepare is; without a delegate it falls through and plays immediately.
        if (shouldPrepareAfterSurfaceAvailable()) {
            if (delegate != null) {
                delegate.postToEngine(new Runnable() {
                    @Override
                    public void run() {
                        LLog.i(TAG, "Do trigger video engine play in video controller");

                        // Re-read when the Runnable runs, because release may have cleared the
                        // field since it was posted.
                        TTVideoEngine localEngine = engine;
                        if (localEngine != null) {
                            localEngine.play();
                        }
                    }
                });
                return;
            }
        }
        TTVideoEngine localEngine = this.engine;
        if (localEngine != null) {
            localEngine.play();
        }
    }

    public boolean shouldPrepareAfterSurfaceAvailable() {
        PlaySettings settings = getPlaySettings();
        if (settings == null) {
            return false;
        }
        Map<String, String> headers = settings.getHeaders();
        if (headers == null) {
            return false;
        }
        // Only this header key counts, compared case-insensitively: "TRUE" enables deferral, while
        // "1" or "yes" do not.
        String value = headers.get("experimental-force-prepare-play-after-surface-available");
        if (value == null) {
            return false;
        }
        return "true".equalsIgnoreCase(value);
    }

    private void initEngine() {
        TTVideoEngine.setReportLogByEngine(true, context);
        if (engine == null) {
            VideoEventManager.instance.setLoggerVersion(2);
            // Engine type is 0 unless an engineSetter reports a non-negative priority; e.g.
            // priority -1 gives type 0, and priority 2 gives type 2 and marks alternateEngine.
            int engineType = 0;
            if (engineSetter != null) {
                if (engineSetter.getPriority() >= 0) {
                    engineType = engineSetter.getPriority();
                }
            }
            this.alternateEngine = (engineType == 2);
            engine = new TTVideoEngine(context, engineType);
            // Registering this controller for callbacks and infos is what routes all engine events
            // through the overrides below.
            engine.setVideoEngineCallback(this);
            engine.setVideoEngineInfoListener(this);
            // A data source takes effect here only if setDataSource ran before the engine was
            // created; later calls only update the field.
            if (dataSource != null) {
                engine.setDataSource(dataSource);
            }
            // Default engine options
            engine.setIntOption(12, 0);
            engine.setIntOption(492, 1);
            engine.setIntOption(471, 3);
            engine.setIntOption(7, 0);
            engine.setIntOption(5, 5);
        }
    }

    private void configureEngine() {
        // Creation is serialized on lock so concurrent callers cannot build two engines; the
        // configuration below runs outside the lock.
        synchronized (lock) {
            if (engine == null) {
                initEngine();
            }
        }
        if (engine == null) {
            return;
        }
        boolean defaultConfig = true;
        if (engineSetter != null) {
            // An engineSetter whose configure returns true has configured the engine itself, and
            // the default source selection is skipped; a false result or no setter applies the
            // defaults.
            defaultConfig = !(engineSetter.configure(engine, videoItem));
        }
        if (defaultConfig) {
            engine.setIntOption(160, 1);
            engine.setIntOption(509, 1);
            engine.setIntOption(402, 1);

            // Sources are tried in a fixed order: direct URL, local URL, JSON model, then vid. For
            // an item with both a direct URL and a vid, only the direct URL reaches the engine.
            String jsonModel = videoItem.getJsonModel();
            if (videoItem.getDirectUrl() != null) {
                engine.setDirectUrlUseDataLoader(videoItem.getDirectUrl(), videoItem.getPreloadTaskKey());
            } else if (videoItem.getLocalUrl() != null) {
                engine.setLocalURL(videoItem.getLocalUrl());
            } else if (jsonModel != null) {
                // A non-null JSON string is only the trigger; the model comes from getVideoModel,
                // and if that is null no source is set at all.
                IVideoModel videoModel = videoItem.getVideoModel();
                if (videoModel != null) {
                    engine.setVideoModel(videoModel);
                    if (videoModel.hasFormat(IVideoModel.Format.DASH)) {
                        engine.setIntOption(17, 1);
                        engine.setIntOption(33, 1);
                        engine.setIntOption(473, 3);
                    }
                }
            } else if (videoItem.getVid() != null) {
                engine.setIntOption(21, 1);
                engine.setVideoID(videoItem.getVid());
                String playAuthToken = videoItem.getPlayAuthToken();
                if (playAuthToken != null) {
                    // A token switches the engine to play API version 2; a domain as well also
                    // installs a PlayApi data source built from the token and domain, replacing
                    // any source set earlier.
                    engine.setPlayAPIVersion(2, videoItem.getPlayAuthToken());
                    String playDomain = videoItem.getPlayDomain();
                    if (playDomain != null) {
                        PlayApi playApi = new PlayApi(videoItem.getPlayAuthToken(), videoItem.getPlayDomain());
                        engine.setDataSource(playApi);
                    }
                }
            }
        }
    }

    public void setEngineSetter(IEngineSetter engineSetter) {
        this.engineSetter = engineSetter;
    }

    public void setReadyForDisplay(boolean readyForDisplay) {
        this.readyForDisplay = readyForDisplay;
    }

    @Override
    public void onBufferEnd(int error) {
        if (engineCallback != null) {
            engineCallback.onBufferEnd(error);
        }
    }

    @Override
    public void onError(com.ss.ttvideoengine.utils.Error error) {
        if (engineCallback != null) {
            engineCallback.onError(error);
        }
    }

    @Override
    public void onPrepare(TTVideoEngine videoEngine) {
        if (engineCallback != null) {
            engineCallback.onPrepare(videoEngine);
        }
    }

    @Override
    public void onReadyForDisplay(TTVideoEngine videoEngine) {
        if (engineCallback != null) {
            engineCallback.onReadyForDisplay(videoEngine);
        }
    }

    @Override
    public void onRenderStart(TTVideoEngine videoEngine) {
        if (engineCallback != null) {
            engineCallback.onRenderStart(videoEngine);
        }
    }

    @Override
    public void onVideoEngineInfos(VideoEngineInfos videoEngineInfos) {
        if (infoListener != null) {
            infoListener.onVideoEngineInfos(videoEngineInfos);
        }
    }

    @Override
    public void onVideoStatusException(int i) {
        if (engineCallback != null) {
            engineCallback.onVideoStatusException(i);
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setSpeed(float speed) {
        if (engine != null) {
            PlaybackParams playbackParams = getPlaybackParams();
            playbackParams.setSpeed(speed);
            engine.setPlaybackParams(playbackParams);
        }
    }

    @Override
    public void onCompletion(TTVideoEngine videoEngine) {
        // When looping, the progress loop is left running across the restart.
        if (!videoEngine.getLooping(false)) {
            cancelProgressUpdate();
        }
        if (engineCallback != null) {
            engineCallback.onCompletion(videoEngine);
        }
    }

    @Override
    public void onLoadStateChanged(TTVideoEngine videoEngine, int loadState) {
        LLog.d(TAG, "onLoadStateChanged:" + loadState);
        switch (loadState) {
            case 2:
                LLog.d(TAG, "load_state_changed -> stalled");
                handleBufferStart();
                break;
            case 1:
                LLog.d(TAG, "load_state_changed -> playable");
                handleBufferEnd();
                break;

            case 3:
                LLog.d(TAG, "load_state_changed -> error");
                break;

            default:
                break;
        }
        if (engineCallback != null) {
            engineCallback.onLoadStateChanged(videoEngine, loadState);
        }
    }

    @Override
    public void onPlaybackStateChanged(TTVideoEngine videoEngine, int playbackState) {
        switch (playbackState) {
            case 2:
                LLog.d(TAG, "play_back_state_changed -> paused");
                break;

            case 1:
                LLog.d(TAG, "play_back_state_changed -> playing");
                // Entering playing starts the progress loop and tells the delegate; the error
                // state stops the loop, while paused and stopped end it through the tick's own
                // isPlaying check.
                scheduleProgressUpdate();
                if (delegate != null) {
                    delegate.onPlaying();
                }
                break;

            case 0:
                LLog.d(TAG, "play_back_state_changed -> stopped");
                break;

            case 3:
                LLog.d(TAG, "play_back_state_changed -> error");
                cancelProgressUpdate();
                break;

            default:
                break;
        }
        if (engineCallback != null) {
            engineCallback.onPlaybackStateChanged(videoEngine, playbackState);
        }
    }

    @Override
    public void onPrepared(TTVideoEngine videoEngine) {
        LLog.d(TAG, "onPrepared");
        // Setting prepared enables isPlaying and isPlaybackStopped, which gate the progress loop.
        this.prepared = true;
        if (engineCallback != null) {
            engineCallback.onPrepared(videoEngine);
        }
    }

    public void seekTo(int timeMillis) {
        if (engine == null) {
            return;
        }
        // Ticks stop during the seek; handleSeekComplete restarts them if playback is still
        // running.
        cancelProgressUpdate();
        this.pendingSeekTime = timeMillis;
        engine.seekTo(timeMillis, seekListener);
    }

    public void setMute(boolean mute) {
        if (engine != null) {
            engine.setIsMute(mute);
        }
    }

    /**
     * Called from seekListener for both outcomes; a delegate must be set before seeking, as
     * onSeekComplete is called on it directly.
     */
    public void handleSeekComplete(boolean completed) {
        LLog.d(TAG, "seek_complete:" + (completed ? "done" : "fail"));
        delegate.onSeekComplete();
        if (isPlaying()) {
            scheduleProgressUpdate();
        }
    }

    public void setSurface(Surface surface) {
        // A null surface only clears surfaceSet so the next non-null surface is passed on; the
        // engine is not told about the null.
        if (surface == null) {
            this.surfaceSet = false;
            return;
        }
        TTVideoEngine localEngine = engine;
        if (localEngine != null) {
            // If no engine exists yet, surfaceSet stays false and a later call can still deliver
            // the surface.
            if (!surfaceSet) {
                surfaceSet = true;
                LLog.i(TAG, "Set surface to video engine");
                localEngine.setSurface(surface);
            }
        }
    }

    /**
     * Runs one full pass: configureEngine, then onPrepareRequested, then engine.prepare unless
     * skipEnginePrepare is true. Calls while prepareCalled or preparing is set are only logged.
     */
    public void prepare(boolean skipEnginePrepare) {
        if (!prepareCalled && !preparing) {
            preparing = true;
            // Configure video engine
            configureEngine();
            if (engine == null) {
                LLog.i(TAG, "VideoEngine not initialized");
                preparing = false;
                return;
            }
            // The delegate hears of the request before the engine is asked to prepare.
            if (!prepareCalled) {
                if (delegate != null) {
                    delegate.onPrepareRequested();
                }
            }
            // With the header set and a delegate, engine.prepare is posted via postToEngine;
            // prepareCalled is still set below right away, before the posted Runnable has run.
            if (shouldPrepareAfterSurfaceAvailable() && delegate != null) {
                delegate.postToEngine(new Runnable() {
                    @Override
                    public void run() {
                        LLog.i(TAG, "Do trigger video engine prepare in video controller");
                        TTVideoEngine localEngine = engine;
                        if (!skipEnginePrepare) {
                            if (localEngine != null) {
                                localEngine.prepare();
                            }
                        }
                    }
                });
            } else {
                TTVideoEngine localEngine = engine;
                if (!skipEnginePrepare) {
                    if (localEngine != null) {
                        localEngine.prepare();
                    }
                }
            }
            prepareCalled = true;
            preparing = false;
        } else {
            LLog.i(TAG, "Failed to trigger prepare in videoController for prepareCalled or preparing");
        }
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setResolution(Resolution resolution) {
        if (engine != null) {
            // resolutionAuto is updated only when an engine exists; calls made before the engine
            // is created are ignored entirely.
            resolutionAuto = resolution == Resolution.Auto;
            engine.configResolution(resolution);
        }
    }

    public void setEngineCallback(VideoEngineCallback callback) {
        this.engineCallback = callback;
    }

    public void setInfoListener(VideoEngineInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    /**
     * Options go only to an existing engine and are not stored, so calls made before the engine is
     * created have no effect.
     */
    public void setBufferOptions(int suggestStart, int suggestEnd) {
        if (engine != null) {
            applyBufferOptions(suggestStart, suggestEnd);
        }
    }

    @Override
    public void onABRPredictBitrate(int i, int i1) {
        if (engineCallback != null) {
            engineCallback.onABRPredictBitrate(i, i1);
        }
    }

    @Override
    public void onBufferingUpdate(TTVideoEngine engine, int percent) {
        if (engineCallback != null) {
            engineCallback.onBufferingUpdate(engine, percent);
        }
    }

    @Override
    public void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int time) {
        if (engineCallback != null) {
            engineCallback.onCurrentPlaybackTimeUpdate(engine, time);
        }
    }

    @Override
    public void onFrameDraw(int i, Map map) {
        if (engineCallback != null) {
            engineCallback.onFrameDraw(i, map);
        }
    }

    @Override
    public void onSARChanged(int i, int i1) {
        if (engineCallback != null) {
            engineCallback.onSARChanged(i, i1);
        }
    }

    @Override
    public void onStreamChanged(TTVideoEngine engine, int stream) {
        if (engineCallback != null) {
            engineCallback.onStreamChanged(engine, stream);
        }
    }

    @Override
    public void onVideoStreamBitrateChanged(Resolution videoResolution, int type) {
        // Logs the resolution's video-type label before forwarding.
        LLog.d(TAG, "onVideoStreamBitrateChanged ->" + videoResolution.toString(VideoRef.TYPE_VIDEO));
        if (engineCallback != null) {
            engineCallback.onVideoStreamBitrateChanged(videoResolution, type);
        }
    }

    @Override
    public void onVideoURLRouteFailed(com.ss.ttvideoengine.utils.Error error, String vid) {
        if (engineCallback != null) {
            engineCallback.onVideoURLRouteFailed(error, vid);
        }
    }

    @Override
    public void onBufferStart(int id, int type, int volume) {
        if (engineCallback != null) {
            engineCallback.onBufferStart(id, type, volume);
        }
    }

    @Override
    public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
        // The size goes to the delegate, if set, before the engine callback.
        if (delegate != null) {
            delegate.onVideoSizeChanged(width, height);
        }
        if (engineCallback != null) {
            engineCallback.onVideoSizeChanged(engine, width, height);
        }
    }

    @Override
    public void onFrameAboutToBeRendered(TTVideoEngine engine, int index, long pts, long currentTimeStamp, Map<Integer, String> map) {
        if (engineCallback != null) {
            engineCallback.onFrameAboutToBeRendered(engine, index, pts, currentTimeStamp, map);
        }
    }

    private void applyBufferOptions(int suggestStart, int suggestEnd) {
        if (engine == null) {
            return;
        }
        engine.setIntOption(341, suggestStart);
        engine.setIntOption(342, suggestEnd);
    }

    /**
     * playbackParams is created here and never reassigned, so getPlaybackParams reads it without a
     * null check; no engine exists until prepare or play runs.
     */
    public VideoController(Context context, VideoItem videoItem) {
        this.context = context;
        this.videoItem = videoItem;
        this.playbackParams = new PlaybackParams();
    }
}
