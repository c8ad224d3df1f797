package com.bytedance.xelement.markdown.tttext;

/**
 * Size metrics of an inline run, registered by index in JavaResourceManager.
 */
public interface IRunDelegate {
  float getWidth();
  float getHeight();
  float getDescent();

  /** Above the baseline, negative: descent less height. */
  default float getAscent() {
    return getDescent() - getHeight();
  }

  default float getAdvance() {
    return getWidth();
  }
}
