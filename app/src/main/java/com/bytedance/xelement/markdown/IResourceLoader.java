/*
 * Contract for supplying a typeface by family and style, and run delegates sized by width and
 * height from a source string, one variant adding horizontal and vertical padding.
 */
package com.bytedance.xelement.markdown;

import android.graphics.Typeface;

import com.bytedance.xelement.markdown.tttext.IRunDelegate;

public interface IResourceLoader {
   Typeface loadTypeface(String family, int style);

   IRunDelegate createRunDelegate(String source, float width, float height);

   IRunDelegate createPaddedRunDelegate(String source, float width, float height, float paddingHorizontal, float paddingVertical);

   IRunDelegate createSizedRunDelegate(String source, float width, float height);
}
