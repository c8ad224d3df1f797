package com.ss.android.ugc.playerkit.videoview;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Supplies and binds externally managed SurfaceViews. When set as a view tag, SurfaceViewWrapper
 * uses it instead of creating its own SurfaceView.
 */
public interface SurfaceViewCreator {
  /**
   * 创建播放器 SurfaceView
   */
  SurfaceView createSurfaceView(View parent);

  /**
   * SurfaceView绑定到视图上
   *
   * @param view 视图
   */
  SurfaceView bindSurfaceView(View view);

  /**
   * SurfaceView与视图解绑
   *
   * @param view 视图
   */
  void unbindSurfaceView(View view);

  /**
   * 绑定播放器 SurfaceView 的背景媒体
   */
  ImageView getBackImageViewBySurfaceView(View view);

  /**
   * 绑定播放器 SurfaceView smart frame layout
   */
  FrameLayout getSmartFrameLayoutBySurfaceView(View view);

  default boolean logDebugInfo() {
    return false;
  }
}
