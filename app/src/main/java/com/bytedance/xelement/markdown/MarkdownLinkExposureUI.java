package com.bytedance.xelement.markdown;

import com.zenlafen.react.bridge.JavaOnlyMap;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;

/**
 * A node without a view, placed over one link of a markdown view so that the page's exposure
 * watch can report the link when it comes on screen; its exposure data is the link's index, url
 * and text.
 */
public class MarkdownLinkExposureUI extends LynxBaseUI {
  private final MarkdownLink link;

  public MarkdownLinkExposureUI(LynxContext context, MarkdownLink link, String key) {
    super(context);
    this.link = link;
    if (link.rect != null) {
      setLeft((int) link.rect.left);
      setTop((int) link.rect.top);
    }
  }

  public JavaOnlyMap getExposureData() {
    JavaOnlyMap data = new JavaOnlyMap();
    data.putInt("index", link.index);
    data.putString("url", link.url);
    data.putString("content", link.content);
    return data;
  }

  public JavaOnlyMap getExposureOptions() {
    return new JavaOnlyMap();
  }
}
