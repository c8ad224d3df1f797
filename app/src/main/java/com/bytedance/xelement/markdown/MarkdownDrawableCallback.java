/*
 * Bridges Drawable callbacks into a markdown view and its shadow node. Invalidation posts a redraw
 * of the attached view, scheduling and unscheduling run through the UI thread utilities keyed by
 * the drawable, and notifyShadowNode asks a still-live shadow node to schedule a re-parse.
 */
package com.bytedance.xelement.markdown;

import android.graphics.drawable.Drawable;

import com.zenlafen.tasm.utils.UIThreadUtils;

import java.lang.ref.WeakReference;

public class MarkdownDrawableCallback implements Drawable.Callback {
  /**
   * Held weakly so the callback does not keep the shadow node alive; once it is cleared,
   * notifyShadowNode does nothing.
   */
  private WeakReference<MarkdownShadowNode> shadowNode;
  private MarkdownView view;

  // 通知关联的 shadow node
  public void notifyShadowNode() {
    if (shadowNode != null) {
      MarkdownShadowNode markdownShadowNode = shadowNode.get();
      if (markdownShadowNode != null) {
        markdownShadowNode.scheduleParseDirty();
      }
    }
  }

  public void setView(MarkdownView view) {
    this.view = view;
  }

  public void attachView(MarkdownView view) {
    setView(view);
  }

  public void setShadowNode(MarkdownShadowNode node) {
    shadowNode = new WeakReference<>(node);
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    if (view != null) {
      // postInvalidate queues the redraw even when a drawable invalidates from a non-UI thread.
      view.postInvalidate();
    }
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    UIThreadUtils.runOnUiThreadAtTime(what, who, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    UIThreadUtils.removeCallbacks(what, who);
  }
}
