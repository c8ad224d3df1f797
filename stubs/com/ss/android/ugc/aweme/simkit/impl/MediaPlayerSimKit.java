package com.ss.android.ugc.aweme.simkit.impl;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import com.ss.android.ugc.aweme.simkit.ISimKitConfig;
import com.ss.android.ugc.aweme.simkit.ISimKitService;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.simkit.api.IPlayItem;
import com.ss.android.ugc.aweme.simkit.api.IPlayListener;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.IPlayer;
import com.ss.android.ugc.aweme.simkit.api.IPlayerHost;
import com.ss.android.ugc.aweme.simkit.api.IPreLoader;
import com.ss.android.ugc.aweme.simkit.api.PlayerOptions;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculator;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;
import com.ss.android.ugc.playerkit.videoview.urlselector.BitrateManager;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance simkit SDK, not served): the service behind
// ISimKitService.get(). Each player plays the first URL of a request's first item through
// android.media.MediaPlayer; nothing is preloaded, so preload sizes are 0; speed is the average of measured downloads.
public final class MediaPlayerSimKit implements ISimKitService {
    public static final MediaPlayerSimKit INSTANCE = new MediaPlayerSimKit();

    private volatile ISimKitConfig config;
    private final ISpeedCalculator speedCalculator = new SpeedQueueCalculator();
    // No bit-rate selection: a video plays at the bit rate its model was hit with, at no chosen resolution, without dash.
    private final BitrateManager bitrateManager = new BitrateManager() {
        @Override
        public IBitRate getProperBitrate(SimVideoUrlModel simVideoUrlModel, boolean isHit) {
            return simVideoUrlModel == null ? null : simVideoUrlModel.getHitBitrate();
        }

        @Override
        public IBitRate getProperBitrate(SimVideoUrlModel simVideoUrlModel, boolean isHit, int dimBitrateUrlSelectorIndex) {
            return getProperBitrate(simVideoUrlModel, isHit);
        }

        @Override
        public IResolution getProperResolution(String videoID, IVideoModel videoModel) {
            return null;
        }

        @Override
        public IResolution getProperResolution(String videoID, IVideoModel videoModel, int dimBitrateUrlSelectorIndex) {
            return null;
        }

        @Override
        public DashBitateSelectResult getProperBitrateForDash(SimVideoUrlModel simVideoUrlModel, IVideoModel dashParseResult, boolean fromCache) {
            return null;
        }
    };

    private MediaPlayerSimKit() {
    }

    @Override
    public void init(Context context, ISimKitConfig config) {
        this.config = config;
    }

    @Override
    public IPlayer createPlayer() {
        return new Player();
    }

    @Override
    public IPreLoader getPreLoader() {
        return key -> 0L;
    }

    @Override
    public ISpeedCalculator getSpeedCalculator() {
        return speedCalculator;
    }

    @Override
    public BitrateManager getBitrateManager() {
        return bitrateManager;
    }

    static final class Player implements IPlayer, IPlayer.IPlayState, IPlayer.IVideoInfoProvider, ISimPlayer {
        private final List<IPlayRequest> playList = new ArrayList<>();
        private MediaPlayer mediaPlayer;
        private IPlayListener listener;
        private IPlayerHost host;
        private Surface surface;
        private String sourceId;
        private boolean playing;
        private boolean paused;
        private int playCount;
        private long startedAt;
        private long watched;

        @Override
        public synchronized void setPlayList(String sceneID, List<IPlayRequest> list) {
            playList.clear();
            if (list != null) {
                playList.addAll(list);
            }
        }

        @Override
        public synchronized void appendPlayList(List<IPlayRequest> list) {
            if (list != null) {
                playList.addAll(list);
            }
        }

        @Override
        public synchronized void play(IPlayRequest request) {
            releasePlayer();
            sourceId = request.getKey();
            String url = firstUrl(request);
            IPlayListener l = listener;
            if (l != null) {
                l.onPlayPrepare(sourceId);
            }
            if (url == null) {
                fail(-1, "no url");
                return;
            }
            PlayerOptions options = request.getPlayerOptions();
            MediaPlayer mp = new MediaPlayer();
            mediaPlayer = mp;
            playCount = 0;
            try {
                mp.setDataSource(url);
                if (surface != null) {
                    mp.setSurface(surface);
                }
                if (options != null) {
                    mp.setLooping(options.isLoop());
                    if (options.isMute()) {
                        mp.setVolume(0f, 0f);
                    }
                }
                final String id = sourceId;
                final int startMs = options == null ? 0 : options.getInitialStartTimeMs();
                mp.setOnPreparedListener(p -> {
                    if (startMs > 0) {
                        p.seekTo(startMs);
                    }
                    start(p);
                });
                mp.setOnInfoListener((p, what, extra) -> {
                    IPlayListener cur = listener;
                    if (cur == null) {
                        return false;
                    }
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        cur.onRenderFirstFrame(id, new PlayerFirstFrameEvent(id, System.currentTimeMillis()));
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        cur.onBuffering(id, true);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        cur.onBuffering(id, false);
                    }
                    return false;
                });
                mp.setOnCompletionListener(p -> {
                    playCount++;
                    IPlayListener cur = listener;
                    if (cur != null) {
                        cur.onPlayCompleted(id, playCount);
                    }
                });
                mp.setOnErrorListener((p, what, extra) -> {
                    fail(what, "extra=" + extra);
                    return true;
                });
                mp.prepareAsync();
            } catch (Exception e) {
                fail(-1, String.valueOf(e.getMessage()));
            }
        }

        private static String firstUrl(IPlayRequest request) {
            List<IPlayItem> items = request.getPlayItems();
            if (items == null || items.isEmpty() || items.get(0).getUrls() == null || items.get(0).getUrls().isEmpty()) {
                return null;
            }
            return items.get(0).getUrls().get(0);
        }

        private synchronized void start(MediaPlayer mp) {
            mp.start();
            playing = true;
            paused = false;
            startedAt = System.currentTimeMillis();
            IPlayListener l = listener;
            if (l != null) {
                l.onPlaying(sourceId);
            }
        }

        private void fail(int code, String info) {
            playing = false;
            IPlayListener l = listener;
            if (l != null) {
                l.onPlayFailed(sourceId, new MediaError(code, 0, info));
            }
        }

        private void stopClock() {
            if (playing) {
                watched += System.currentTimeMillis() - startedAt;
            }
        }

        @Override
        public synchronized void pause() {
            if (mediaPlayer != null && playing) {
                mediaPlayer.pause();
                stopClock();
                playing = false;
                paused = true;
                if (listener != null) {
                    listener.onPlayPause(sourceId);
                }
            }
        }

        @Override
        public synchronized void resume() {
            if (mediaPlayer != null && paused) {
                if (listener != null) {
                    listener.onResumePlay(sourceId);
                }
                start(mediaPlayer);
            }
        }

        @Override
        public synchronized void stop() {
            if (mediaPlayer != null) {
                stopClock();
                releasePlayer();
                if (listener != null) {
                    listener.onPlayStop(sourceId, null);
                }
            }
        }

        private void releasePlayer() {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            playing = false;
            paused = false;
            if (mp != null) {
                mp.release();
            }
        }

        @Override
        public synchronized void release() {
            stopClock();
            releasePlayer();
            playList.clear();
            host = null;
        }

        @Override
        public synchronized void attach(IPlayerHost playerHost) {
            host = playerHost;
            setSurface(playerHost == null ? null : playerHost.getSurface());
        }

        @Override
        public void setOnPlayListener(IPlayListener l) {
            listener = l;
        }

        @Override
        public IPlayState getPlayState() {
            return this;
        }

        @Override
        public IVideoInfoProvider getVideoInfoProvider() {
            return this;
        }

        @Override
        public ISimPlayer getSimPlayer() {
            return this;
        }

        @Override
        public synchronized void setSurface(Surface s) {
            surface = s;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(s);
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public boolean isPaused() {
            return paused;
        }

        @Override
        public synchronized long getDuration() {
            return mediaPlayer == null || !(playing || paused) ? 0L : mediaPlayer.getDuration();
        }

        @Override
        public synchronized long getWatchedDuration() {
            return playing ? watched + System.currentTimeMillis() - startedAt : watched;
        }

        @Override
        public boolean isPlaybackUsedSR() {
            return false;
        }

        @Override
        public Object getInfo(int key) {
            return null;
        }

        @Override
        public int getCodecId() {
            return -1;
        }

        @Override
        public int getCodecName() {
            return 0;
        }
    }
}
