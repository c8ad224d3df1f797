/*
 * Plays a video asset through TTVideoEngine, rendering into the surface and texture kept by the
 * AbsVideoPlayer base. The constructor creates a looping engine that reports its events back to
 * this object. setSurface and attachAsset hand the surface and the local file path to the engine,
 * and onCommand maps AnimaX commands to engine calls. Engine callbacks are only logged. The
 * resumeOnShow flag links ON_HIDE to ON_SHOW, so playback paused by a hide restarts on show, while
 * an explicit pause or stop cancels that.
 */
package com.zenlafen.animax.player;

import com.zenlafen.animax.base.AnimaXCommand;
import com.zenlafen.animax.util.AnimaX;
import com.zenlafen.animax.util.AnimaXLog;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineListener;

public class TTVideoPlayerImpl extends AbsVideoPlayer implements VideoEngineListener {
  private TTVideoEngine engine;
  /**
   * Set when ON_HIDE pauses active playback; cleared by ON_SHOW, PAUSE and STOP.
   */
  private boolean resumeOnShow;

  public TTVideoPlayerImpl(long resPtr) {
    super(resPtr);
    // The engine is built on the context held by the AnimaX singleton and is set to loop, so
    // playback restarts at the end without a command.
    engine = new TTVideoEngine(AnimaX.getInstance().getContext(), 0);
    engine.setIntOption(7, 1);
    engine.setListener(this);
    engine.setLooping(true);
  }

  @Override
  public void destroy() {
    // The null check lets a second destroy skip the release; the engine is released before the
    // base destroy runs.
    if (engine != null) {
      engine.release();
      engine = null;
    }
    super.destroy();
  }

  @Override
  public boolean updateSurface(int unused) {
    // Latches the newest video frame into the texture; the argument is ignored and the result is
    // always true.
    surfaceTexture.updateTexImage();
    return true;
  }

  @Override
  public void setSurface(int resPtr) {
    // The base call runs first, and the engine then receives the base's surface field.
    super.setSurface(resPtr);
    engine.setSurface(surface);
  }

  @Override
  public void attachAsset(VideoAsset asset) {
    super.attachAsset(asset);
    // The field is checked rather than the argument, so the engine gets a path only if the base
    // kept the asset.
    if (this.asset != null) {
      engine.setLocalURL(this.asset.getLocalPath());
    }
  }

  // region VideoEngineListener
  @Override
  public void onBufferingUpdate(TTVideoEngine engine, int i) {
    AnimaXLog.info("TTVideoPlayerImpl", "onBufferingUpdate: " + i);
  }

  @Override
  public void onCompletion(TTVideoEngine engine) {
    AnimaXLog.info("TTVideoPlayerImpl", "onCompletion");
  }

  @Override
  public void onError(com.ss.ttvideoengine.utils.Error error) {
    AnimaXLog.error("TTVideoPlayerImpl", "onError: " + error);
  }

  @Override
  public void onLoadStateChanged(TTVideoEngine engine, int i) {
    AnimaXLog.info("TTVideoPlayerImpl", "onLoadStateChanged: " + i);
  }

  @Override
  public void onPlaybackStateChanged(TTVideoEngine engine, int i) {
    AnimaXLog.info("TTVideoPlayerImpl", "onPlaybackStateChanged: " + i);
  }

  @Override
  public void onPrepare(TTVideoEngine engine) {
    AnimaXLog.info("TTVideoPlayerImpl", "onPrepare");
  }

  @Override
  public void onPrepared(TTVideoEngine engine) {
    AnimaXLog.info("TTVideoPlayerImpl", "onPrepared, durationMs: " + this.engine.getDuration());
  }

  @Override
  public void onRenderStart(TTVideoEngine engine) {
    AnimaXLog.info("TTVideoPlayerImpl", "onRenderStart");
  }

  @Override
  public void onStreamChanged(TTVideoEngine engine, int i) {
    AnimaXLog.info("TTVideoPlayerImpl", "onStreamChanged: " + i);
  }

  @Override
  public void onVideoSizeChanged(TTVideoEngine engine, int i, int i1) {
    AnimaXLog.info("TTVideoPlayerImpl", "onVideoSizeChanged: " + i + ", " + i1);
  }

  @Override
  public void onVideoStatusException(int i) {
    AnimaXLog.info("TTVideoPlayerImpl", "onVideoStatusException: " + i);
  }
  // endregion

  private boolean isPlaybackActive() {
    // Playback counts as active when the engine intends to play, or when it has started and
    // reports playback state 1.
    return engine.isShouldPlay()
        || (engine.isStarted() && engine.getPlaybackState() == 1);
  }

  @Override
  public void onCommand(int command) {
    // The int is an ordinal of AnimaXCommand, so a value outside its range throws
    // ArrayIndexOutOfBoundsException.
    AnimaXCommand cmd = AnimaXCommand.values()[command];
    switch (cmd) {
      case PLAY:
        // PLAY restarts from position 0, whereas RESUME continues from the current position.
        engine.seekTo(0, null);
        engine.play();
        break;
      case RESUME:
        engine.play();
        break;
      case PAUSE:
        // An explicit pause cancels any pending resume from a hide, so a later ON_SHOW keeps the
        // player paused.
        resumeOnShow = false;
        engine.pause();
        break;
      case STOP:
        resumeOnShow = false;
        engine.stop();
        break;
      case ON_SHOW:
        // Example: while playing, ON_HIDE pauses and sets the flag, and ON_SHOW then plays and
        // clears it. If the player was already paused before the hide, the flag stays false and
        // ON_SHOW does nothing.
        if (resumeOnShow) {
          resumeOnShow = false;
          engine.play();
        }
        break;
      case ON_HIDE:
        // Only active playback is paused and remembered, so hiding an already paused player leaves
        // it paused after it is shown.
        if (isPlaybackActive()) {
          resumeOnShow = true;
          engine.pause();
        }
        break;
      default:
        break;
    }
  }
}
