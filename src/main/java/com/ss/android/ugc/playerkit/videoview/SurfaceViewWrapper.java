/*
 * Provides a SurfaceView as a video surface holder. The view is either supplied by a
 * SurfaceViewCreator tagged on the parent's parent or created here and inserted as the parent's
 * first child. One holder callback registers each new Surface with SurfaceUtilKt and forwards
 * created, changed and destroyed events to listeners in registration order. Page pause and resume,
 * refresh requests and selection decide when the view is toggled GONE then VISIBLE. Unselected
 * views are moved two screen widths to the right rather than hidden. Binding and unbinding switch
 * to the creator's SurfaceView and move the holder callback with it.
 */
package com.ss.android.ugc.playerkit.videoview;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.player.sdk.api.ISurfaceListener;
import com.ss.android.ugc.aweme.player.sdk.util.SurfaceUtilKt;
import com.ss.android.ugc.playerkit.utils.ScreenUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class SurfaceViewWrapper implements ISurfaceListener, VideoSurfaceHolder {
  private static final String TAG = "SurfaceView";
  public final Set<VideoSurfaceLifecycleListener> listeners = new LinkedHashSet<>();
  /**
   * One callback instance shared by both construction paths. onHolderBind and onHolderUnbind move
   * it between SurfaceViews.
   */
  SurfaceHolder.Callback surfaceViewCallback = new SurfaceHolder.Callback() {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      if (PlayerLog.DEBUG) {
        PlayerLog.d(TAG,
                "surfaceCreated, surface = " + holder.getSurface() + ", surface frame = "
                        + holder.getSurfaceFrame());
      }
      // The Surface is registered with the holder and listener maps before any lifecycle listener
      // hears of it.
      SurfaceUtilKt.addSurfaceToSurfaceHolder(holder.getSurface(), holder);
      SurfaceUtilKt.addSurfaceToListener(holder.getSurface(), SurfaceViewWrapper.this);
      // On creation the size comes from the surface frame, not from a stored value.
      Rect rect = holder.getSurfaceFrame();
      for (final VideoSurfaceLifecycleListener listener : listeners) {
        listener.onSurfaceAvailable(rect.width(), rect.height());
      }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      if (PlayerLog.DEBUG) {
        PlayerLog.d(TAG,
                "surfaceChanged, surface = " + holder.getSurface() +
                        ", widthXheight: " + width + "X" + height);
      }
      for (final VideoSurfaceLifecycleListener listener : listeners) {
        listener.onSurfaceTextureSizeChanged(width, height);
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      if (PlayerLog.DEBUG) {
        PlayerLog.d(TAG, "surfaceDestroyed, surface = " + holder.getSurface());
      }
      for (final VideoSurfaceLifecycleListener listener : listeners) {
        listener.onSurfaceDestroyed();
      }
      // Set after the listeners run. Together with isHolderInPaused it decides whether
      // resetSurfaceViewIfNeed toggles visibility.
      isSurfaceDestroyed = true;
    }
  };
  public boolean isSurfaceDestroyed = false;
  public SurfaceView mSurfaceView;
  /**
   * Set by refreshSurface, consumed on the next selection, and cleared when the created view
   * detaches.
   */
  public boolean pendingRefreshSurfaceView = false;
  /**
   * Static cache shared by all instances. It is fetched from ScreenUtils only while it is still 0
   * or negative.
   */
  private static int screenWidth;
  private SurfaceViewCreator mCreator;
  private boolean isHolderInPaused = false;
  private boolean isToFakeSurface;

  @Override public View getView() {
    return mSurfaceView;
  }

  @Override public void hold() {}

  @Override public void relax() {}

  @Override public void resume() {}

  @Override public boolean isToFakeSurface() {
    return isToFakeSurface;
  }

  @Override public void onPageResume() {
    resetSurfaceViewIfNeed();
  }

  @Override public void onPagePause() {
    isHolderInPaused = true;
    // Clearing here means only a destroy that happens during this pause counts when the page
    // resumes.
    isSurfaceDestroyed = false; // 清空状态
  }

  @Override public int viewType() {
    return 1;
  }

  @Override public Surface getSurface() {
    // Reads the holder's Surface on every call rather than caching it.
    return mSurfaceView.getHolder().getSurface();
  }

  @Override
  public ImageView getSurfaceViewBackImageView() {
    if (mCreator != null) return mCreator.getBackImageViewBySurfaceView(mSurfaceView);
    return null;
  }

  @Override
  public FrameLayout getSurfaceViewSmartFrameLayout() {
    if (mCreator != null) return mCreator.getSmartFrameLayoutBySurfaceView(mSurfaceView);
    return null;
  }

  @Override
  public boolean isTextureAvailable() {
    return this.mSurfaceView.getHolder().getSurface().isValid();
  }

  /**
   * Example: pause sets paused to true and destroyed to false. If surfaceDestroyed fires before
   * resume, destroyed becomes true and nothing is toggled. If it does not fire, the view is
   * toggled GONE then VISIBLE. The paused flag is cleared in both cases.
   */
  private void resetSurfaceViewIfNeed() {
    if (isHolderInPaused && !isSurfaceDestroyed) {
      if (PlayerLog.DEBUG) {
        PlayerLog.d(TAG, "resetSurfaceViewIfNeed, abnormal case and call SurfaceView GONE/VISIBLE");
      }
      mSurfaceView.setVisibility(View.GONE);
      mSurfaceView.setVisibility(View.VISIBLE);
    }

    isHolderInPaused = false;
  }

  @Override
  public void reuseSurface(boolean isReuse, String easyUiTag) {
  }

  @Override
  public void refreshSurface(String logTag) {
    // Only records the request. onSelected(true) performs the toggle later, whereas
    // refreshSurfaceDirectly toggles at once.
    pendingRefreshSurfaceView = true;
  }

  @Override
  public void setToFakeSurface(boolean isToFakeSurface) {
    this.isToFakeSurface = isToFakeSurface;
  }

  @Override
  public void addLifecycleListener(VideoSurfaceLifecycleListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeLifecycleListener(VideoSurfaceLifecycleListener listener) {
    listeners.remove(listener);
  }

  private static int getScreenWidth(Context context) {
    if (screenWidth <= 0) {
      screenWidth = ScreenUtils.getScreenWidth(context);
    }
    return screenWidth;
  }

  @Override
  public void refreshSurfaceDirectly(String logTag) {
    if (PlayerLog.DEBUG) {
      PlayerLog.d(TAG, "refreshSurfaceDirectly, reason = " + logTag + ", surface = " + getSurface());
    }
    mSurfaceView.setVisibility(View.GONE);
    mSurfaceView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onHolderBind(View view) {
    // The creator is read from the bound view's tag. Without one, the current SurfaceView and
    // callbacks stay as they are.
    this.mCreator = (SurfaceViewCreator) view.getTag(R.id.surface_view_creator);
    if (mCreator != null) {
      this.mSurfaceView = this.mCreator.bindSurfaceView(view);
      // Removing before adding keeps the callback registered once even if the same SurfaceView is
      // bound again.
      mSurfaceView.getHolder().removeCallback(surfaceViewCallback);
      mSurfaceView.getHolder().addCallback(surfaceViewCallback);
      if (PlayerLog.DEBUG) {
        PlayerLog.d(TAG, "onHolderBind, surface = " + getSurface());
      }
      SurfaceUtilKt.addSurfaceToListener(mSurfaceView.getHolder().getSurface(), this);
    }
  }

  @Override
  public void onHolderUnbind(View view) {
    this.mCreator = (SurfaceViewCreator) view.getTag(R.id.surface_view_creator);
    if (mCreator != null) {
      // mSurfaceView still refers to the unbound view afterwards, so getSurface keeps reading its
      // holder.
      mSurfaceView.getHolder().removeCallback(surfaceViewCallback);
      mCreator.unbindSurfaceView(view);
      if (PlayerLog.DEBUG) {
        PlayerLog.d(TAG, "onHolderUnbind, surface = " + getSurface());
      }
      SurfaceUtilKt.removeSurfaceToListener(mSurfaceView.getHolder().getSurface());
    }
  }

  @Override
  public void onSelected(boolean selected) {
    if (PlayerLog.DEBUG) {
      PlayerLog.d(TAG, "onSelected, isSelected = "+selected + ", surface = " + getSurface());
    }
    if (selected) {
      if (pendingRefreshSurfaceView) {
        if (PlayerLog.DEBUG) {
          PlayerLog.d(TAG, "onSelected, return this surfaceview, try refreshsurface");
        }
        pendingRefreshSurfaceView = false;
        mSurfaceView.setVisibility(View.GONE);
        mSurfaceView.setVisibility(View.VISIBLE);
      }
      // Selection brings the view back to its laid-out position after a deselect moved it away.
      mSurfaceView.setTranslationX(0);
    } else {
      // Example: a 1080-pixel screen shifts the view to x = 2160, beyond the right edge, while it
      // stays VISIBLE.
      mSurfaceView.setTranslationX(2 * getScreenWidth(mSurfaceView.getContext()));
    }
  }

  /**
   * When the grandparent carries a creator tag, the creator's SurfaceView is used. It is not added
   * to parent and gets no detach listener.
   */
  public SurfaceViewWrapper(ViewGroup parent) {
    ViewGroup root = (ViewGroup) parent.getParent();
    if (root != null) {
      mCreator = (SurfaceViewCreator) root.getTag(R.id.surface_view_creator);
      if (mCreator != null) {
        mSurfaceView = mCreator.createSurfaceView(root);
        mSurfaceView.getHolder().addCallback(surfaceViewCallback);
        return;
      }
    }
    mSurfaceView = new SurfaceView(parent.getContext());

    if (parent instanceof FrameLayout) {
      parent.addView(mSurfaceView, 0, new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
              Gravity.CENTER));
    } else if (parent instanceof RelativeLayout) {
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

      parent.addView(mSurfaceView, 0, layoutParams);
    } else {
      parent.addView(mSurfaceView, 0, new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    mSurfaceView.getHolder().addCallback(surfaceViewCallback);
    // On detach, the Surface is removed from the holder, listener and native render maps, and any
    // pending refresh is dropped.
    mSurfaceView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        if (PlayerLog.DEBUG) {
          PlayerLog.d(TAG,
                  "onViewDetachedFromWindow，" + " surface = " + getSurface());
        }
        SurfaceUtilKt.removeSurfaceToSurfaceHolder(mSurfaceView.getHolder().getSurface());
        SurfaceUtilKt.removeSurfaceToListener(mSurfaceView.getHolder().getSurface());
        SurfaceUtilKt.removeSurfaceToNativeRender(mSurfaceView.getHolder().getSurface());
        pendingRefreshSurfaceView = false;
      }
    });
  }

}
