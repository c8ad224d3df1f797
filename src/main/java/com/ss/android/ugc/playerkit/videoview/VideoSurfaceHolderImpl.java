/*
 * Wraps one concrete VideoSurfaceHolder and passes every interface call on to it. Its static
 * factories choose which concrete holder to build from Config, PlayerSettingCenter, the SDK level
 * and the device's hardware name. Each factory stores the new holder as its view's tag, and wrap()
 * reads that tag to reuse a holder. The methods that are interface defaults check the wrapper for
 * null; the core methods do not, so the wrapper must be set before they are called.
 */
package com.ss.android.ugc.playerkit.videoview;

import android.os.Build;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.Config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoSurfaceHolderImpl implements VideoSurfaceHolder {

  /**
   * The concrete holder. It is set by the one-argument constructor or by a factory, and stays null
   * after the no-argument constructor until a factory assigns it.
   */
  protected VideoSurfaceHolder wrapper;

  @Retention(RetentionPolicy.SOURCE)
  public @interface SurfaceType {
  }

  public VideoSurfaceHolderImpl() {
  }

  public VideoSurfaceHolderImpl(VideoSurfaceHolder wrapper) {
    this.wrapper = wrapper;
  }

  /**
   * Returns false whatever the wrapper is; it does not check whether a SurfaceViewWrapper was
   * chosen.
   */
  public boolean isUseSurfaceView() {
    return false;
  }

  public VideoSurfaceHolder getWrapper() {
    return wrapper;
  }

  @Override
  public Surface getSurface() {
    return wrapper.getSurface();
  }

  @Override
  public View getView() {
    return wrapper.getView();
  }

  @Override
  public void hold() {
    wrapper.hold();
  }

  @Override
  public boolean isTextureAvailable() {
    return wrapper.isTextureAvailable();
  }

  @Override
  public int viewType() {
    return wrapper.viewType();
  }

  @Override
  public void onSelected(boolean selected) {
    if (wrapper != null) {
      wrapper.onSelected(selected);
    }
  }

  @Override
  public void release() {
    if (wrapper != null) {
      wrapper.release();
    }
  }

  @Override
  public void relax() {
    wrapper.relax();
  }

  @Override
  public void resume() {
    wrapper.resume();
  }

  @Override
  public void addLifecycleListener(VideoSurfaceLifecycleListener listener) {
    wrapper.addLifecycleListener(listener);
  }

  @Override
  public void removeLifecycleListener(VideoSurfaceLifecycleListener listener) {
    wrapper.removeLifecycleListener(listener);
  }

  @Override
  public boolean isToFakeSurface() {
    return wrapper.isToFakeSurface();
  }

  @Override
  public void setToFakeSurface(boolean toFakeSurface) {
    wrapper.setToFakeSurface(toFakeSurface);
  }

  public static VideoSurfaceHolderImpl create(ViewGroup viewContainer) {
    return create(viewContainer, false);
  }

  /**
   * Returns the holder already stored as the view's tag, so wrapping the same view twice gives one
   * holder and one listener set. Otherwise it builds a TextureViewWrapper around the view,
   * replaces the tag with the new holder, and returns that holder.
   */
  public static VideoSurfaceHolderImpl wrap(KeepSurfaceTextureView textureView) {
    Object tag = textureView.getTag();
    if (tag instanceof VideoSurfaceHolderImpl) {
      return (VideoSurfaceHolderImpl) tag;
    }
    VideoSurfaceHolderImpl videoSurfaceHolderImpl = new VideoSurfaceHolderImpl();
    videoSurfaceHolderImpl.wrapper = new TextureViewWrapper(textureView);
    textureView.setTag(videoSurfaceHolderImpl);
    return videoSurfaceHolderImpl;
  }

  /**
   * Turns a SurfaceView request into a texture-view request on matching MTK hardware unless the
   * setting allows SurfaceView there. It then builds with postSurfaceViewOnKitKat false, so a
   * request turned down this way always ends in a texture wrapper.
   */
  public static VideoSurfaceHolderImpl create(ViewGroup viewGroup, boolean useSurfaceView) {
    if (useSurfaceView && isMTKDeviceAndNotEnabledSurfaceView()) {
      useSurfaceView = false;
    }
    return create(viewGroup, useSurfaceView, false);
  }

  /**
   * Always builds a texture-based wrapper, picking DTextureViewWrapper or TextureViewWrapper by
   * the reuse setting.
   */
  public static VideoSurfaceHolderImpl createTextureView(ViewGroup viewGroup) {
    VideoSurfaceHolderImpl videoSurfaceHolder = new VideoSurfaceHolderImpl();
    initTextureViewWrapper(false, videoSurfaceHolder, viewGroup);
    videoSurfaceHolder.getView().setTag(videoSurfaceHolder);
    return videoSurfaceHolder;
  }

  /**
   * Type 3 selects SurfaceControlWrapper only while Config allows surface control. Type 1 selects
   * SurfaceViewWrapper unless the MTK check refuses it. Any other value, or a refused choice,
   * falls back to a texture wrapper; for example, type 3 with surface control off gives a texture
   * wrapper, not a SurfaceView.
   */
  public static VideoSurfaceHolderImpl create(ViewGroup viewGroup, int type) {
    VideoSurfaceHolderImpl videoSurfaceHolder = new VideoSurfaceHolderImpl();
    if (Config.getInstance().isUseSurfaceControl() && type == 3) {
      videoSurfaceHolder.wrapper = new SurfaceControlWrapper(viewGroup);
    } else if (type == 1 && !isMTKDeviceAndNotEnabledSurfaceView()) {
      videoSurfaceHolder.wrapper = new SurfaceViewWrapper(viewGroup);
    } else {
      initTextureViewWrapper(false, videoSurfaceHolder, viewGroup);
    }
    videoSurfaceHolder.getView().setTag(videoSurfaceHolder);
    return videoSurfaceHolder;
  }

  public static VideoSurfaceHolderImpl createInstance(
          ViewGroup viewGroup,
          boolean useSurfaceView,
          boolean enableTextureViewV2
  ) {
    return create(viewGroup, useSurfaceView, false, enableTextureViewV2);
  }

  /**
   * V2 takes priority, then the reuse setting, then plain TextureViewWrapper; the four-argument
   * create is the only caller that can pass true.
   */
  private static void initTextureViewWrapper(boolean enableTextureViewV2, VideoSurfaceHolderImpl videoSurfaceHolder, ViewGroup viewGroup) {

    if (enableTextureViewV2) {
      videoSurfaceHolder.wrapper = new TextureViewWrapperV2(viewGroup);
    } else if (PlayerSettingCenter.getEnableSurfaceTextureReuse()) {
      videoSurfaceHolder.wrapper = new DTextureViewWrapper(viewGroup);
    } else {
      videoSurfaceHolder.wrapper = new TextureViewWrapper(viewGroup);
    }
  }

  /**
   * SurfaceControlWrapper is chosen when Config allows it and useSurfaceView is set. Otherwise
   * SurfaceViewWrapper is chosen if postSurfaceViewOnKitKat is set on API 24 or later, even with
   * useSurfaceView false, or if Config allows SurfaceView and it was requested. No MTK check
   * happens here.
   */
  public static VideoSurfaceHolderImpl create(ViewGroup viewGroup, boolean useSurfaceView, boolean postSurfaceViewOnKitKat) {
    VideoSurfaceHolderImpl videoSurfaceHolder = new VideoSurfaceHolderImpl();
    if (Config.getInstance().isUseSurfaceControl() && useSurfaceView) {
      videoSurfaceHolder.wrapper = new SurfaceControlWrapper(viewGroup);
    } else if ((postSurfaceViewOnKitKat && isEnableSurfaceView()) || (Config.getInstance().isUseSurfaceView() && useSurfaceView)) {
      videoSurfaceHolder.wrapper = new SurfaceViewWrapper(viewGroup);
    } else {
      initTextureViewWrapper(false, videoSurfaceHolder, viewGroup);
    }

    videoSurfaceHolder.getView().setTag(videoSurfaceHolder);
    return videoSurfaceHolder;
  }

  /**
   * Same selection as the three-argument create, except that the texture fallback may use
   * TextureViewWrapperV2.
   */
  public static VideoSurfaceHolderImpl create(ViewGroup viewGroup, boolean useSurfaceView, boolean postSurfaceViewOnKitKat, boolean enableTextureViewV2) {
    VideoSurfaceHolderImpl videoSurfaceHolder = new VideoSurfaceHolderImpl();
    if (Config.getInstance().isUseSurfaceControl() && useSurfaceView) {
      videoSurfaceHolder.wrapper = new SurfaceControlWrapper(viewGroup);
    } else if ((postSurfaceViewOnKitKat && isEnableSurfaceView()) || (Config.getInstance().isUseSurfaceView() && useSurfaceView)) {
      videoSurfaceHolder.wrapper = new SurfaceViewWrapper(viewGroup);
    } else {
      initTextureViewWrapper(enableTextureViewV2, videoSurfaceHolder, viewGroup);
    }
    videoSurfaceHolder.getView().setTag(videoSurfaceHolder);
    return videoSurfaceHolder;
  }

  private static boolean isEnableSurfaceView() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  /**
   * Cached chipset result: -1 means not yet computed, 1 matched and 0 not matched; the static
   * field is filled on first need.
   */
  private static int chipsetIsMTK = -1;

  private static boolean isMTKDeviceAndNotEnabledSurfaceView() {
    if (!PlayerSettingCenter.getEnableSurfaceViewForMtkDevices()) {
      // String.matches must cover the whole hardware name, so mt6765 matches but a name with
      // trailing letters does not. While the setting enables SurfaceView for these devices, the
      // check is skipped and the method returns false.
      if (chipsetIsMTK == -1) {
        //通过硬件名匹配 MTK 芯片，结果缓存在 chipsetIsMTK 中
        if (Build.HARDWARE.matches("mt[0-9]*")) chipsetIsMTK = 1;
        else chipsetIsMTK = 0;
      }

      return chipsetIsMTK == 1;
    }

    return false;
  }

  /**
   * This method and the ones after it forward only when a wrapper exists; otherwise they do
   * nothing or return null.
   */
  @Override
  public void markNeedReCreateSurface() {
    if (wrapper != null) {
      wrapper.markNeedReCreateSurface();
    }
  }

  @Override
  public void reCreateSurface() {
    if (wrapper != null) {
      wrapper.reCreateSurface();
    }
  }

  @Override
  public ImageView getSurfaceViewBackImageView() {
    if (this.wrapper != null) {
      return this.wrapper.getSurfaceViewBackImageView();
    }

    return null;
  }

  @Override
  public void onPagePause() {
    if (wrapper != null) {
      wrapper.onPagePause();
    }
  }

  @Override
  public void onPageResume() {
    if (wrapper != null) {
      wrapper.onPageResume();
    }
  }

  @Override
  public void onHolderBind(View parentView) {
    if (wrapper != null) {
      wrapper.onHolderBind(parentView);
    }
  }

  @Override
  public void onHolderUnbind(View parentView) {
    if (wrapper != null) {
      wrapper.onHolderUnbind(parentView);
    }
  }

  @Override
  public FrameLayout getSurfaceViewSmartFrameLayout() {
    if (wrapper != null) {
      return wrapper.getSurfaceViewSmartFrameLayout();
    }
    return null;
  }
}
