/*
 * Wraps a native markdown engine instance behind a long handle. Callers parse markdown text, set a
 * style and lay out for a width and height. They then draw by replaying byte command buffers
 * through MarkdownJavaCanvasHelper, and can query links, images, regions, cursor and selection
 * geometry. The native side works in dp while Java callers pass and receive px, so values go in
 * through Px2Dp and come back through Dp2Px. Fonts, images, gradients and inline views become
 * typeface or IRunDelegate entries in a JavaResourceManager and reach native code as integer
 * indices.
 */
package com.bytedance.xelement.markdown;

import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.bytedance.xelement.markdown.tttext.IRunDelegate;
import com.bytedance.xelement.markdown.tttext.JavaResourceManager;
import com.bytedance.xelement.markdown.tttext.MarkdownJavaCanvasHelper;
import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.base.Assertions;
import com.zenlafen.textra.TTTextUtils;

import java.io.IOException;
import java.util.ArrayList;

public class MarkdownDocument {
  /**
   * Native engine handle; zero means there is no instance or it was already destroyed, and most
   * methods then return an empty or zero default instead of calling native code.
   */
  private long mInstance;
  /**
   * Supplies the typefaces and run delegates built for fonts, images, gradients and inline views.
   */
  private IResourceLoader mLoader;
  private MarkdownShadowNode mShadowNode;
  /**
   * Stores the typefaces and run delegates created here; the ints returned by loadFont, loadImage,
   * loadGradient and measureInlineView come from it, and getRunDelegateSize reads delegates back
   * by index.
   */
  private JavaResourceManager mResourceManager;
  /**
   * Together with mDrawDestroyed, records which of the two owners has released the document; the
   * native instance is freed only once both are set.
   */
  private boolean mLayoutDestroyed;
  private boolean mDrawDestroyed;

  public JavaResourceManager getResourceManager() {
    return mResourceManager;
  }

  @Override
  protected void finalize() throws Throwable {
    // Calling destroy here frees the native instance of a document that was collected without
    // being released.
    super.finalize();
    this.destroy();
  }

  public int getExtraContentCount() {
    return nativeGetExtraContentCount(mInstance);
  }

  public int getRegionCount() {
    return nativeGetRegionCount(mInstance);
  }

  public void clearTextMarkAttachment() {
    if (mInstance == 0) {
      return;
    }
    nativeClearTextMarkAttachment(mInstance);
  }

  public void destroy() {
    // Resetting the handle to zero makes a second call a no-op and turns later calls into their
    // zero defaults.
    if (mInstance != 0) {
      nativeDestroyInstance(mInstance);
      mInstance = 0;
    }
  }

  /**
   * Marks the draw side as finished; being synchronized with destroyLayoutData, whichever of the
   * two runs second sees the other flag and frees the instance.
   */
  public synchronized void destroyDrawData() {
    mDrawDestroyed = true;
    if (mLayoutDestroyed) {
      destroy();
    }
  }

  public synchronized void destroyLayoutData() {
    mLayoutDestroyed = true;
    if (mDrawDestroyed) {
      destroy();
    }
  }

  /**
   * Returns the native page character count as the typewriter step limit, or 0 without an
   * instance.
   */
  public int getMaxTypewriterStep() {
    if (mInstance == 0) {
      return 0;
    }
    return nativeGetPageCharCount(mInstance);
  }

  public int getPageCharCount() {
    if (mInstance == 0) {
      return 0;
    }
    return nativeGetPageCharCount(mInstance);
  }

  public String[] getImages() {
    if (mInstance == 0) {
      return new String[0];
    }
    return nativeGetImages(mInstance);
  }

  // Java层直接将string数组转换为 MarkdownLink数组返回
  public ArrayList<MarkdownLink> getLinks() {
    ArrayList<MarkdownLink> list = new ArrayList<>();
    if (mInstance == 0) {
      return list;
    }
    // Native code returns two parallel arrays: two strings per link (url, then content) and four
    // floats per link (left, top, right, bottom in dp).
    String[] rawLinks = nativeGetLinks(mInstance);
    float[] rawRects = nativeGetLinkRects(mInstance);
    if (rawLinks == null || rawRects == null) {
      return list;
    }
    // For example, 3 links give 12 floats, so count is 3 and rawLinks must hold 6 strings; if the
    // assertion does not stop execution, any other length returns an empty list instead of reading
    // past either array.
    int count = rawRects.length / 4;
    Assertions.assertCondition(rawLinks.length == count * 2);
    if (rawLinks.length != count * 2) {
      return list;
    }
    for (int i = 0; i < count; i++) {
      int offsetRects = i * 4;
      int offsetString = i * 2;
      MarkdownLink info = new MarkdownLink();
      info.index = i;
      info.url = rawLinks[offsetString];
      info.content = rawLinks[offsetString + 1];
      // Link bounds are converted from dp to px for the caller.
      info.rect =
          new RectF(
              TTTextUtils.Dp2Px(rawRects[offsetRects]),
              TTTextUtils.Dp2Px(rawRects[offsetRects + 1]),
              TTTextUtils.Dp2Px(rawRects[offsetRects + 2]),
              TTTextUtils.Dp2Px(rawRects[offsetRects + 3]));
      list.add(info);
    }
    return list;
  }

  public void onTextOverflow(String url) {
    // Reports the overflowing url as an event on the owning shadow node.
    MarkdownEventHelper.sendTextOverflowEvent(mShadowNode, url);
  }

  public void allowBreakAroundPunctuation(boolean allow) {
    if (mInstance == 0) {
      return;
    }
    nativeAllowBreakAroundPunctuation(mInstance, allow);
  }

  public int markdownOffsetToChar(int offset) {
    if (mInstance == 0) {
      return 0;
    }
    return nativeMarkdownOffsetToChar(mInstance, offset);
  }

  public void draw(MarkdownJavaCanvasHelper helper) {
    if (mInstance == 0) {
      return;
    }
    // The native call produces a serialized command buffer that the helper replays; drawRegion,
    // drawExtraContent, drawWithCursor and drawTypewriterRegion follow the same pattern.
    helper.drawCommands(nativeDraw(mInstance));
  }

  /** 将 prev 的 native 状态继承到当前实例。 */
  public void inheritState(MarkdownDocument prev) {
    // Both documents need a live native instance, otherwise nothing is carried over.
    if (mInstance == 0 || prev.mInstance == 0) {
      return;
    }
    nativeInheritState(mInstance, prev.mInstance);
  }

  public void addTextMarkAttachment(ReadableArray attachments) {
    if (mInstance == 0) {
      return;
    }
    if (attachments == null) {
      return;
    }
    // Attachments are serialized into a byte buffer for native code; on IOException the error is
    // printed and the native call is skipped.
    MarkdownBufferWriter bw = new MarkdownBufferWriter();
    try {
      bw.writeList(attachments.asArrayList());
      nativeAddTextMarkAttachment(mInstance, bw.toByteArray());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public float[] getExtraContentRect(int id) {
    // All four rect values come back in dp and are converted to px.
    float[] rect = nativeGetExtraContentRect(mInstance, id);
    rect[0] = TTTextUtils.Dp2Px(rect[0]);
    rect[1] = TTTextUtils.Dp2Px(rect[1]);
    rect[2] = TTTextUtils.Dp2Px(rect[2]);
    rect[3] = TTTextUtils.Dp2Px(rect[3]);
    return rect;
  }

  public float[] getInlineViewOrigin(String id) {
    // Without an instance the origin is {0, 0}; otherwise x and y are converted from dp to px.
    if (mInstance == 0) {
      return new float[2];
    }
    float[] ret = nativeGetInlineViewOrigin(mInstance, id);
    ret[0] = TTTextUtils.Dp2Px(ret[0]);
    ret[1] = TTTextUtils.Dp2Px(ret[1]);
    return ret;
  }

  public float[] getRegionRect(int index) {
    float[] rect = nativeGetRegionRect(mInstance, index);
    rect[0] = TTTextUtils.Dp2Px(rect[0]);
    rect[1] = TTTextUtils.Dp2Px(rect[1]);
    rect[2] = TTTextUtils.Dp2Px(rect[2]);
    rect[3] = TTTextUtils.Dp2Px(rect[3]);
    return rect;
  }

  /**
   * Runs in the reverse direction: delegates are measured in px, and width, descent and height are
   * reported in dp; an unknown index gives all zeros.
   */
  public float[] getRunDelegateSize(int index) {
    IRunDelegate runDelegate = mResourceManager.getRunDelegate(index);
    float[] size = new float[] {0, 0, 0};
    if (runDelegate == null) {
      return size;
    }
    size[0] = TTTextUtils.Px2Dp(runDelegate.getWidth());
    size[1] = TTTextUtils.Px2Dp(runDelegate.getDescent());
    size[2] = TTTextUtils.Px2Dp(runDelegate.getHeight());
    return size;
  }

  /**
   * Native code returns flat start/end pairs, so [0, 5, 10, 12] becomes two ranges, 0 to 5 and 10
   * to 12; without an instance the result is null rather than an empty list.
   */
  public ArrayList<SyntaxRange> getSyntaxRanges(String language) {
    if (mInstance == 0) {
      return null;
    }
    int[] syntaxRanges = nativeGetSyntaxRange(mInstance, language);
    int count = syntaxRanges.length / 2;
    ArrayList<SyntaxRange> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      SyntaxRange info = new SyntaxRange();
      int base = i * 2;
      info.start = syntaxRanges[base];
      info.end = syntaxRanges[base + 1];
      list.add(info);
    }
    return list;
  }

  public void setStyle(ReadableMap style) {
    if (mInstance == 0) {
      return;
    }
    // A null style is passed on as null; otherwise the map is serialized the same way as text mark
    // attachments.
    if (style == null) {
      nativeSetStyle(mInstance, null);
      return;
    }
    MarkdownBufferWriter bw = new MarkdownBufferWriter();
    try {
      bw.writeMap(style.asHashMap());
      nativeSetStyle(mInstance, bw.toByteArray());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * These thin wrappers pass the handle straight to native code.
   */
  public int[] getTypewriterChangedRegions(int prev, int curr) {
    return this.nativeGetTypewriterChangedViews(mInstance, prev, curr);
  }

  public String[] getVisibleInlineViews(int curr, boolean expand) {
    return this.nativeGetVisibleViews(mInstance, curr, expand);
  }

  public String getContentByCharRange(int from, int to) {
    if (mInstance == 0) {
      return "";
    }
    return this.nativeGetContentByCharRange(mInstance, from, to);
  }

  /**
   * Hit tests take touch coordinates in px and convert them to dp before querying.
   */
  public int[] getShowedExtraContent(float x, float y) {
    return this.nativeGetShowedExtraContent(
        mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
  }

  public int[] getShowedRegion(float x, float y) {
    return this.nativeGetShowedRegion(mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
  }

  // <jni>
  private native void nativeParse(
      long instance, String md, int mdid, int textMarkId, float fontSize);

  private native void nativeAddTextMarkAttachment(long instance, byte[] data);

  private native byte[] nativeDraw(long instance);

  private native byte[] nativeDrawRegion(long instance, int mdid);

  private native byte[] nativeDrawTypewriterRegion(
      long instance, int mdid, int currStep, boolean showCursor);

  private native byte[] nativeDrawExtraContent(long nativeInstance, int extraTextID);

  private native int[] nativeGetCharRangeByPoint(long instance, float x, float y, int type);

  private native byte[] nativeDrawWithCursor(long instance, int index, boolean visible);

  private native float[] nativeGetCursorPosition(long instance, int pos, boolean forward);

  private native float[] nativeGetSelectionRectByCharPos(long instance, long start, long end);

  private native int[] nativeGetTypewriterChangedViews(long instance, int prev, int curr);

  private native String[] nativeGetVisibleViews(long instance, int pos, boolean contain);

  private native void nativeSetStyle(long instance, byte[] style);

  private native int nativeOnTouchEvent(long instance, int type, float x, float y);

  private native float[] nativeLayout(long instance, float width, float height, int lineLimit);

  private native void nativeClearTextMarkAttachment(long instance);

  private native float[] nativeGetRegionRect(long instance, int id);

  private native float[] nativeGetInlineViewOrigin(long instance, String id);

  private native String[] nativeGetLinkByPosition(long instance, float x, float y);

  private native String nativeGetImageByTouchPosition(long instance, float x, float y);

  private native String[] nativeGetImages(long instance);

  private native String[] nativeGetLinks(long instance);

  private native float[] nativeGetLinkRects(long instance);

  private native long nativeCreateInstance();

  private native void nativeDestroyInstance(long instance);

  private native void nativeInheritState(long instance, long prev);

  private native int nativeGetPageCharCount(long instance);

  private native int nativeGetExtraContentCount(long instance);

  private native int nativeGetRegionCount(long instance);

  private native String nativeGetContentByCharRange(long instance, int from, int to);

  private native float[] nativeGetExtraContentRect(long instance, int id);

  private native int[] nativeGetShowedExtraContent(long instance, float x, float y);

  private native int[] nativeGetShowedRegion(long instance, float x, float y);

  private native int nativeMarkdownOffsetToChar(long instance, int offset);

  private native void nativeAllowBreakAroundPunctuation(long instance, boolean allow);

  private native int[] nativeGetSyntaxRange(long instance, String text);

  private native String nativeGetTextClickByPoint(long instance, float x, float y);

  public native static void initial();
  // </jni>

  public MarkdownDocument(IResourceLoader loader, MarkdownShadowNode node) {
    mLoader = loader;
    // The native instance exists from construction; with both release flags clear, it lives until
    // destroy runs or both destroyDrawData and destroyLayoutData have been called.
    mInstance = nativeCreateInstance();
    mResourceManager = new JavaResourceManager();
    mShadowNode = node;
    mLayoutDestroyed = false;
    mDrawDestroyed = false;
  }

  public void drawExtraContent(MarkdownJavaCanvasHelper helper, int itemIndex) {
    if (mInstance == 0) {
      return;
    }
    helper.drawCommands(nativeDrawExtraContent(mInstance, itemIndex));
  }

  public void drawRegion(MarkdownJavaCanvasHelper helper, int index) {
    if (mInstance == 0) {
      return;
    }
    helper.drawCommands(nativeDrawRegion(mInstance, index));
  }

  public String getImageByTouchPosition(float x, float y) {
    if (mInstance == 0) {
      return null;
    }
    return nativeGetImageByTouchPosition(mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
  }

  public String[] getLinkByTouchPosition(float x, float y) {
    if (mInstance == 0) {
      return null;
    }
    return nativeGetLinkByPosition(mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
  }

  public String getTextClickByPoint(float x, float y) {
    if (mInstance == 0) {
      return null;
    }
    return nativeGetTextClickByPoint(mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
  }

  /**
   * Returns 0 when the loader finds no typeface, otherwise the index the resource manager assigns
   * to it.
   */
  public int loadFont(String fontFamily, int style) {
    Typeface face = mLoader.loadTypeface(fontFamily, style);
    if (face == null) {
      return 0;
    }
    return mResourceManager.createTypeface(face, fontFamily).mIndex;
  }

  public float[] findCursorPosition(int charIndex, boolean forward) {
    if (mInstance == 0) {
      return new float[3];
    }
    float[] ret = nativeGetCursorPosition(mInstance, charIndex, forward);
    ret[0] = TTTextUtils.Dp2Px(ret[0]);
    ret[1] = TTTextUtils.Dp2Px(ret[1]);
    ret[3] = TTTextUtils.Dp2Px(ret[3]);
    return ret;
  }

  /**
   * Native code returns four floats per rectangle, so 8 floats become 2 rects; a null result gives
   * an empty list.
   */
  public ArrayList<RectF> getSelectionRectByCharPos(long start, long end) {
    if (mInstance == 0) {
      return new ArrayList<>();
    }
    float[] selectionRect = nativeGetSelectionRectByCharPos(mInstance, start, end);
    int count = selectionRect == null ? 0 : selectionRect.length / 4;
    ArrayList<RectF> list = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      int base = i * 4;
      // left, top, right, bottom
      RectF rect =
          new RectF(
              TTTextUtils.Dp2Px(selectionRect[base]),
              TTTextUtils.Dp2Px(selectionRect[base + 1]),
              TTTextUtils.Dp2Px(selectionRect[base + 2]),
              TTTextUtils.Dp2Px(selectionRect[base + 3]));
      list.add(rect);
    }
    return list;
  }

  public int loadGradient(String gradientInfo, float width, float height) {
    // Builds a gradient delegate of the given size and returns the index under which the resource
    // manager stores it.
    IRunDelegate runDelegate = mLoader.createSizedRunDelegate(gradientInfo, width, height);
    // 将 run delegate 放到 ResourceManager 中
    return mResourceManager.addRunDelegate(runDelegate);
  }

  public void drawWithCursor(MarkdownJavaCanvasHelper helper, int index, boolean visible) {
    if (mInstance == 0) {
      return;
    }
    helper.drawCommands(nativeDrawWithCursor(mInstance, index, visible));
  }

  public int[] getCharRangeByPoint(float x, float y, int type) {
    if (mInstance == 0) {
      return new int[2];
    }
    return nativeGetCharRangeByPoint(mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y), type);
  }

  /**
   * Sizes arrive in dp and are converted to px for the loader; the returned index lets
   * getRunDelegateSize read the delegate's size back in dp.
   */
  public int measureInlineView(String id, float width, float height) {
    IRunDelegate runDelegate =
        mLoader.createRunDelegate(id, TTTextUtils.Dp2Px(width), TTTextUtils.Dp2Px(height));
    return mResourceManager.addRunDelegate(runDelegate);
  }

  /**
   * Takes px bounds and a line limit, lays out in dp, and returns the measured width and height in
   * px; without an instance it returns {0, 0}.
   */
  public float[] layoutMarkdown(float width, float height, int maxLine) {
    if (mInstance == 0) {
      return new float[2];
    }
    float[] ret = nativeLayout(mInstance, TTTextUtils.Px2Dp(width), TTTextUtils.Px2Dp(height), maxLine);
    ret[0] = TTTextUtils.Dp2Px(ret[0]);
    ret[1] = TTTextUtils.Dp2Px(ret[1]);
    return ret;
  }

  public int onTouchEvent(int type, float x, float y) {
    if (mInstance == 0) {
      return 0;
    }
    // Native action codes are down 1, move 2, up 3 and cancel 4; any other action, such as a
    // second pointer going down, maps to 0.
    int actionType;
    switch (type) {
      case MotionEvent.ACTION_DOWN:
        actionType = 1;
        break;
      case MotionEvent.ACTION_MOVE:
        actionType = 2;
        break;
      case MotionEvent.ACTION_CANCEL:
        actionType = 4;
        break;
      case MotionEvent.ACTION_UP:
        actionType = 3;
        break;
      default:
        actionType = 0;
    }
    return nativeOnTouchEvent(mInstance, actionType, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
  }

  public void drawTypewriterRegion(
      MarkdownJavaCanvasHelper helper, int index, int progress, boolean execute) {
    if (mInstance == 0) {
      return;
    }
    helper.drawCommands(nativeDrawTypewriterRegion(mInstance, index, progress, execute));
  }

  /**
   * The font size is converted from px to dp before parsing, matching the units native layout
   * uses.
   */
  public void parseMarkdown(String mdLine, int markdownId, int textMarkId, float fontSize) {
    if (mInstance == 0) {
      return;
    }
    nativeParse(mInstance, mdLine, markdownId, textMarkId, TTTextUtils.Px2Dp(fontSize));
  }

  /**
   * All four sizes are converted from dp to px for the loader; the padded delegate is stored and
   * its index returned.
   */
  public int loadImage(
      String url, float width, float height, float paddingWidth, float paddingHeight) {
    IRunDelegate runDelegate =
        mLoader.createPaddedRunDelegate(
            url,
            TTTextUtils.Dp2Px(width),
            TTTextUtils.Dp2Px(height),
            TTTextUtils.Dp2Px(paddingWidth),
            TTTextUtils.Dp2Px(paddingHeight));
    return mResourceManager.addRunDelegate(runDelegate);
  }

  /**
   * One range produced by getSyntaxRanges, holding start and end as native code reported them.
   */
  public static class SyntaxRange {
    public int start;
    public int end;
  }
}
