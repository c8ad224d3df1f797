/*
 * Mutable holder that carries a markdown fragment's text, offsets, size, links and animation
 * settings, along with its document, shadow node and drawable callback, between markdown
 * components.
 */
package com.bytedance.xelement.markdown;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class MarkdownExtraBundle {
  public String text;
  public int startOffset;
  public int endOffset;
  public boolean inline;
  public float width;
  public float height;
  public HashMap<String, MarkdownLink> links;
  public MarkdownDrawableCallback drawableCallback;
  public WeakReference<MarkdownShadowNode> shadowNode;
  public MarkdownDocument document;
  /** 0 shows the content at once, 1 types it out step by step. */
  public int animationType;
  public int animationStep;
  public boolean contentComplete;
  public String customCursor;
}
