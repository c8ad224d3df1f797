/*
 * Drives a mute control in an autoplay item: bind looks up the icons, label and click area, clicks
 * are reported through the callback, and setters update selection, visibility and two animations.
 * When the mute icon becomes selected, the label is shown and a main-thread message hides it five
 * seconds later by shrinking its width to zero. Turning muted on fades the click area in.
 * widthAnimator is non-null only while a collapse runs, which stops a second collapse from
 * starting.
 */
package com.bytedance.meta.layer.mute;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.standard.tools.ui.UIUtils;
import com.ralmedor.and.R;

public class MuteLayout implements View.OnClickListener, IMuteLayout {
  private View rootView;
  private ImageView muteIcon;
  private ImageView playIcon;
  public TextView muteText;
  public LinearLayout clickContainer;

  private ValueAnimator widthAnimator;
  private ObjectAnimator alphaAnimator;

  private IMuteListener muteListener;
  private IMuteLayout.IMuteCallback muteCallback;

  /**
   * Message 0 is the delayed hide posted by setMuteVisible; the main looper makes the collapse
   * start on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      if (msg.what == 0) {
        if (muteText != null) {
          animateMuteTextHide();
        }
      }
    }
  };

  @Override public View getView() {
    return rootView;
  }

  @Override public boolean isMuteVisible() {
    return playIcon != null && playIcon.getVisibility() == View.VISIBLE;
  }

  @Override public boolean isMuteLocked() {
    return clickContainer != null && clickContainer.getVisibility() == View.VISIBLE;
  }

  @Override public boolean isMuteEnabled() {
    return muteText != null && muteText.getVisibility() == View.VISIBLE;
  }

  /**
   * Pending hide messages are dropped first so a queued one cannot start a collapse afterwards.
   * Cancelling the width animator also runs its end listener, which restores the label's width and
   * alpha and clears the field.
   */
  @Override public void refresh() {
    handler.removeCallbacksAndMessages(null);
    if (muteText != null) {
      muteText.setVisibility(View.GONE);
    }
    if (widthAnimator != null) {
      widthAnimator.cancel();
    }
    if (alphaAnimator != null) {
      alphaAnimator.cancel();
    }
  }

  /**
   * This is a no-op while a collapse is running, or when the label has no width yet or is already
   * collapsed.
   */
  public void animateMuteTextHide() {
    if (widthAnimator != null) {
      return;
    }
    int originalWidth = muteText.getWidth();
    if (originalWidth <= 0) {
      return;
    }
    // The declared width is saved so the end listener can restore it, because every animation
    // frame overwrites params.width.
    final int layoutWidth = muteText.getLayoutParams().width;
    widthAnimator = ValueAnimator.ofInt(originalWidth, 0);
    widthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    // Example: a 120 px label reaches 60 px halfway through the 200 ms run, with alpha 0.5 at that
    // point.
    widthAnimator.setDuration(200);

    widthAnimator.addUpdateListener(animation -> updateMuteTextWidth(originalWidth, animation));
    widthAnimator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        if (muteText != null) {
          muteText.setVisibility(View.GONE);
        }
      }

      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (muteText != null) {
          muteText.setVisibility(View.GONE);
          ViewGroup.LayoutParams params = muteText.getLayoutParams();
          params.width = layoutWidth;
          muteText.setLayoutParams(params);
          muteText.setAlpha(1f);
        }
        widthAnimator = null;
      }
    });
    widthAnimator.start();
  }

  @Override public void setMuteLocked(boolean lock) {
    if (playIcon != null) {
      playIcon.setSelected(lock);
    }
  }

  @Override public void setMuteEnabled(boolean enable) {
    if (playIcon != null) {
      playIcon.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * The click area reports the mute icon's current selection, and the play icon reports the
   * inverse of its own; neither changes any view here.
   */
  @Override public void onClick(View view) {
    if (view.getId() == R.id.feed_play_mute_click_container) {
      if (muteCallback != null) {
        muteCallback.onMuteChanged(muteIcon.isSelected());
      }
    } else if (view.getId() == R.id.meta_play_icon) {
      if (muteCallback != null) {
        boolean isSelected = playIcon.isSelected();
        muteCallback.onMuteVisibleChanged(!isSelected);
      }
    }
  }

  @Override public void setMuteVisible(boolean visible) {
    if (muteIcon == null || muteText == null) {
      return;
    }
    // Returns early when the icon already has the requested selection, so repeated calls do not
    // restart the label or its timer.
    boolean oldIsVolumeOn = muteIcon.isSelected();
    if (oldIsVolumeOn == visible) {
      return;
    }

    // Any pending hide and any running collapse are stopped first, so an old timer cannot hide a
    // label that was just shown.
    handler.removeMessages(0);

    if (widthAnimator != null) {
      widthAnimator.cancel();
    }

    muteIcon.setContentDescription(null);
    muteIcon.setSelected(visible);
    muteIcon.setContentDescription(visible ? "取消静音" : "静音");
    // The label is shown and its five-second hide scheduled only when the listener also reports
    // visible; otherwise a label that is still showing collapses.
    if (visible && muteListener != null && muteListener.isMuteVisible()) {
      handler.sendEmptyMessageDelayed(0, 5000);
      //显示
      muteText.setVisibility(View.VISIBLE);
      muteListener.refreshMute();
    } else {
      if (muteText.getVisibility() != View.GONE) {
        animateMuteTextHide();
      }
    }
  }

  @Override public void setMuted(boolean muted) {
    if (clickContainer != null) {
      //如果和原来一致，直接返回
      if ((clickContainer.getVisibility() == View.VISIBLE && muted) || (clickContainer.getVisibility() == View.GONE && !muted)) {
        return;
      }
    }
    // Any previous fade is cancelled first. When unmuting, the container is hidden with no
    // animation.
    if (alphaAnimator != null) {
      alphaAnimator.cancel();
      alphaAnimator = null;
    }
    UIUtils.setViewVisibility(clickContainer, muted ? View.VISIBLE : View.GONE);
    if (muted) {
      alphaAnimator = ObjectAnimator.ofFloat(clickContainer, "alpha", 0f, 1f);
      alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
      alphaAnimator.setDuration(200);
      // Both cancel and end force the container visible at full alpha, so an interrupted fade
      // never leaves it transparent.
      alphaAnimator.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationCancel(Animator animation) {
          super.onAnimationCancel(animation);
          UIUtils.setViewVisibility(clickContainer, View.VISIBLE);
          if (clickContainer != null) {
            clickContainer.setAlpha(1);
          }
        }

        @Override public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          UIUtils.setViewVisibility(clickContainer, View.VISIBLE);
          if (clickContainer != null) {
            clickContainer.setAlpha(1);
          }
        }
      });
      alphaAnimator.start();
    }
  }

  /**
   * Alpha follows the width fraction, so 30 of 120 px gives 0.25; originalWidth is above zero
   * because animateMuteTextHide returns when it is zero or less.
   */
  private void updateMuteTextWidth(int originalWidth, ValueAnimator animation) {
    int width = (int) animation.getAnimatedValue();
    ViewGroup.LayoutParams params = muteText.getLayoutParams();
    params.width = width;
    muteText.setLayoutParams(params);
    muteText.setAlpha(width * 1.0f / originalWidth);
    muteText.requestLayout();
  }

  @Override
  public void bind(Context context, View v, IMuteLayout.IMuteCallback muteCallback, IMuteListener muteListener) {
    // With a null listener nothing is stored, not even the callback.
    if (muteListener == null) {
      return;
    }
    this.muteCallback = muteCallback;
    // The root, play icon and click container must exist under the given view, since they are used
    // without null checks.
    if (v != null) {
      this.rootView = v.findViewById(R.id.feed_auto_play_root);
      this.muteIcon = this.rootView.findViewById(R.id.feed_play_cover_mute);
      this.playIcon = this.rootView.findViewById(R.id.meta_play_icon);
      this.muteText = this.rootView.findViewById(R.id.feed_play_mute_tv);
      this.clickContainer = this.rootView.findViewById(R.id.feed_play_mute_click_container);

      this.playIcon.setOnClickListener(this);
      this.clickContainer.setOnClickListener(this);
    }
    this.muteListener = muteListener;
  }
}
