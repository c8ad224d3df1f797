/*
 * Receives inline-view run delegates with their bounds; the default onDrawRunDelegate forwards
 * only MarkdownInlineViewRunDelegate instances to drawInlineView and ignores other delegates.
 */
package com.bytedance.xelement.markdown.tttext;

import android.graphics.Rect;

import com.bytedance.xelement.markdown.MarkdownInlineViewRunDelegate;

public interface IDrawerCallback {
  void drawInlineView(MarkdownInlineViewRunDelegate delegate, Rect bounds);

  default void onDrawRunDelegate(IRunDelegate delegate, Rect bounds) {
    if (delegate instanceof MarkdownInlineViewRunDelegate) {
      drawInlineView((MarkdownInlineViewRunDelegate) delegate, bounds);
    }
  }

}
