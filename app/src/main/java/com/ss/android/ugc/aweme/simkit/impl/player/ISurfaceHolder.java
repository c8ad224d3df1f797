/*
 * Describes a holder that places a rendering view into a FrameLayout, exposes its View and
 * Surface, and can be told to rebuild that surface.
 */
package com.ss.android.ugc.aweme.simkit.impl.player;

import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

public interface ISurfaceHolder {

  void attachTo(FrameLayout playerContainer);

  void attachTo(FrameLayout playerContainer, FrameLayout.LayoutParams layoutParams);

  View getView();

  Surface getSurface();

  void release();

  void markNeedReCreateSurface();

  void reCreateSurface();

  boolean isSurfaceAvailable();

  void setSurfaceCallback(ICallback callback);

  /**
   * Receives the holder's reports when its surface becomes available or is destroyed.
   */
  interface ICallback {
    void onSurfaceAvailable();

    void onSurfaceDestroy();
  }
}
