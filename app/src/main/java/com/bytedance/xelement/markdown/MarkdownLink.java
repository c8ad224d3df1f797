package com.bytedance.xelement.markdown;

import android.graphics.RectF;

/**
 * One link of a parsed markdown document: its place in the document's link list, its url and
 * text, and the box it is drawn in (px).
 */
public class MarkdownLink {
  public int index;
  public String url;
  public String content;
  public RectF rect;
}
