/*
 * Bundles a player, a surface holder and a play request into a Runnable whose run does nothing
 * here, so subclasses supply the work and reach the three through the protected fields or the
 * getters.
 */
package com.ss.android.ugc.aweme.simkit.impl.player;

import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;

public class BasePlayTask implements Runnable {

  public IPlayRequest getPlayRequest() {
    return playRequest;
  }

  public ISimPlayer getSimPlayer() {
    return simPlayer;
  }

  public ISurfaceHolder getSurfaceHolder() {
    return surfaceHolder;
  }

  /**
   * Stores the three references as given, with no null checks.
   */
  public BasePlayTask(ISimPlayer simPlayer, ISurfaceHolder surfaceHolder, IPlayRequest playRequest) {
    this.simPlayer = simPlayer;
    this.surfaceHolder = surfaceHolder;
    this.playRequest = playRequest;
  }

  protected ISimPlayer simPlayer;
  protected ISurfaceHolder surfaceHolder;
  protected IPlayRequest playRequest;

  /**
   * Empty body: running a plain BasePlayTask has no effect.
   */
  @Override
  public void run() {

  }
}
