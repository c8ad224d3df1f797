/*
 * Wraps one native markdown engine instance and converts between pixels on the Java side and dp on
 * the native side: coordinates and sizes going in are run through Px2Dp, and those coming back
 * through Dp2Px. The expected flow is setStyle and parseMarkdown, then layoutMarkdown, then draw.
 * layoutMarkdown renders an op buffer under this object's lock, and draw replays that buffer, so
 * draw has nothing to replay before the first layout. The public resource methods (loadImage,
 * generateBackground, measureInlineView) build run delegates through the loader and register them
 * in the shared JavaResourceManager. They return that registry's int index, and getRunDelegateSize
 * later reports a delegate's metrics by the same index.
 */
package com.bytedance.xelement.markdown;

import android.graphics.RectF;

import com.bytedance.xelement.markdown.tttext.IRunDelegate;
import com.bytedance.xelement.markdown.tttext.JavaCanvasHelper;
import com.bytedance.xelement.markdown.tttext.JavaResourceManager;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.base.Assertions;
import com.zenlafen.textra.TTTextUtils;

import java.util.ArrayList;

public class MarkdownParser {
    /**
     * Builds run delegates here and typefaces in MarkdownStyleWriter.
     */
    private IResourceLoader mLoader;
    /**
     * Handle from nativeCreateInstance; every native call receives it, and it is released once in
     * finalize since it is final.
     */
    private final long mInstance;
    /**
     * Op buffer from the latest layoutMarkdown; read and written only inside synchronized(this) so
     * draw never sees a half-assigned reference.
     */
    private byte [] mDrawBuffer;
    /**
     * Registry mapping int indices to run delegates and typefaces; the same instance is handed to
     * each MarkdownStyleWriter so style fonts share its index space.
     */
    private JavaResourceManager mResourceManager;

    private MarkdownShadowNode mShadowNode;

    public JavaResourceManager getResourceManager(){
        return mResourceManager;
    }

    /**
     * Static, so it needs no instance handle, unlike the other native methods.
     */
    public static native void initial();

    private native long nativeCreateInstance();

    private native int nativeGetMaxTypewriterStep(long instance);

    private native int nativeGetPageCharCount(long instance);

    /**
     * Frees the native instance when this object is collected; there is no explicit release
     * method.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        nativeDestroyInstance(mInstance);
    }

    private native void nativeDestroyInstance(long instance);

    public int getMaxTypewriterStep(){
        return nativeGetMaxTypewriterStep(mInstance);
    }

    public int getPageCharCount(){
        return nativeGetPageCharCount(mInstance);
    }

    private native byte[] nativeDraw(long instance);

    private native byte[] nativeDrawWithCursor(long instance, int charCount, boolean animEnd);

    private native int nativeTypewriterStepToChar(long instance, int step);

    private native String[] nativeGetLinks(long instance);

    private native float[] nativeGetLinkRects(long instance);

    private native void nativeSetStyle(long instance, byte[] style);

    private native void nativeParse(long instance, String content, int theme, int startIndex);

    private native float[] nativeLayout(long instance, float width, float height, int maxRow);

    /**
     * Native returns two parallel arrays: strings as url/content pairs and floats as four dp edges
     * per link. With 2 links there are 4 strings and 8 floats, so link 1 reads url at 2, content
     * at 3 and its rect from offsets 4 to 7.
     */
    public ArrayList<MarkdownLink> getLinks(){
        ArrayList<MarkdownLink> links = new ArrayList<>();
        String[] linkArray = nativeGetLinks(mInstance);
        float [] linkRectArray = nativeGetLinkRects(mInstance);
        // Either array missing yields an empty list rather than a partial one.
        if(linkArray == null || linkRectArray == null){
            return links;
        }
        int count =  linkRectArray.length / 4;
        Assertions.assertCondition(linkArray.length == 2 * count);
        // If the counts disagree and the assertion does not stop execution, the still-empty list
        // is returned.
        if(linkArray.length != 2 * count){
            return links;
        }
        for(int i =0; i < count; i ++){
            int index = i * 2;
            int offset = i * 4;
            MarkdownLink link = new MarkdownLink();
            link.index = i;
            link.url = linkArray[index];
            link.content = linkArray[index + 1];
            // RectF takes left, top, right, bottom, so the four native floats are read in that
            // order and each is converted from dp to px.
            link.rect = new RectF(TTTextUtils.Dp2Px(linkRectArray[offset]), TTTextUtils.Dp2Px(linkRectArray[offset + 1]),
                    TTTextUtils.Dp2Px(linkRectArray[offset + 2]), TTTextUtils.Dp2Px(linkRectArray[offset + 3]));
            links.add(link);
        }
        return links;
    }

    private native String[] nativeGetLinkByPosition(long instance, float x, float y);

    private native int nativeGetCharPosByPoint(long instance, float x, float y);

    private native float [] nativeGetInlineViewOrigin(long instance, String content);

    private native String nativeGetContentByCharRange(long instance, int start, int end);

    private native float[] nativeGetCursorPosition(long instance, int position, boolean cursorEnd);

    private native float[] nativeGetSelectionRectByCharPos(long instance, long start, long end);

    /**
     * Returns 0 and loads nothing.
     */
    public int loadFont(String url) {
        return 0;
    }

    /**
     * Width and height arrive in dp; both px values are passed twice to the padded delegate, and
     * the registry index is returned to the native caller.
     */
    public int loadImage(String url, float width, float height) {
        IRunDelegate delegate = this.mLoader.createPaddedRunDelegate(url, TTTextUtils.Dp2Px(width), TTTextUtils.Dp2Px(height), TTTextUtils.Dp2Px(width), TTTextUtils.Dp2Px(height));
        return this.mResourceManager.registerRunDelegate(delegate);
    }

    /**
     * Builds a sized delegate from the background string at the px size and returns its registry
     * index; radius is not passed on.
     */
    public int generateBackground(String background, float width, float height, float radius){
        IRunDelegate delegate = this.mLoader.createSizedRunDelegate(background , TTTextUtils.Dp2Px(width), TTTextUtils.Dp2Px(height));
        return this.mResourceManager.registerRunDelegate(delegate);
    }

    /**
     * Returns ascent, descent and advance in dp, in that order; an index with no registered
     * delegate yields all zeros.
     */
    public float[] getRunDelegateSize(int index) {
        IRunDelegate delegate = this.mResourceManager.getRunDelegate(index);
        float[] result = new float[]{ 0.0F, 0.0F, 0.0F };

        if (delegate == null) {
            return result;
        } else {
            result[0] = TTTextUtils.Px2Dp(delegate.getAscent());
            result[1] = TTTextUtils.Px2Dp(delegate.getDescent());
            result[2] = TTTextUtils.Px2Dp(delegate.getAdvance());
            return result;
        }
    }

    /**
     * Registers a delegate created with a 0 by 0 size for the inline content; its metrics are then
     * read through getRunDelegateSize by the returned index.
     */
    public int measureInlineView(String content) {
        IRunDelegate delegate = mLoader.createRunDelegate(content, 0, 0);
        return mResourceManager.registerRunDelegate(delegate);
    }

    public float[] getInlineViewOrigin(String content){
        float [] origin =  this.nativeGetInlineViewOrigin(this.mInstance, content);
        // (-1, -1) is the not-placed sentinel and yields null; a single -1 coordinate is still
        // treated as a real position.
        if (Float.compare(origin[0], -1.0F) == 0 && Float.compare(origin[1], -1.0F) == 0){
            return null;
        }
        origin[0] = TTTextUtils.Dp2Px(origin[0]);
        origin[1] = TTTextUtils.Dp2Px(origin[1]);
        return origin;
    }

    /**
     * The writer may register typefaces in mResourceManager while encoding, so font ids in the
     * byte stream refer to this parser's registry.
     */
    public void setStyle(ReadableMap map){
        MarkdownStyleWriter writer = new MarkdownStyleWriter(this.mResourceManager, this.mLoader);
        byte [] style = writer.encodeStyle(map);
        this.nativeSetStyle(this.mInstance, style);
    }

    public MarkdownParser(IResourceLoader loader, MarkdownShadowNode node){
        this.mLoader = loader;
        mInstance = nativeCreateInstance();
        mResourceManager = new JavaResourceManager();
        mShadowNode = node;
    }

    public void parseMarkdown(String markdown, int theme, int index){
        nativeParse(mInstance, markdown, theme, index);
    }

    /**
     * Width and height go to native in dp and the first two entries of the result are converted
     * back to px; the draw buffer is regenerated right after layout so draw replays this layout.
     */
    public float[] layoutMarkdown(float width, float height, int maxRow){
        float [] size = nativeLayout(mInstance, TTTextUtils.Px2Dp(width), TTTextUtils.Px2Dp(height), maxRow);
        synchronized (this){
            mDrawBuffer = nativeDraw(mInstance);
        }
        size[0] = TTTextUtils.Dp2Px(size[0]);
        size[1] = TTTextUtils.Dp2Px(size[1]);
        return size;
    }

    /**
     * Only the reference copy is locked; playback runs outside the lock so layout on another
     * thread is not held up by painting.
     */
    public void draw(JavaCanvasHelper helper){
        byte [] buffer;
        synchronized (this){
            buffer = mDrawBuffer;
        }
        helper.playOps(buffer);
    }

    /**
     * Asks native for a fresh op list on every call and does not touch the cached mDrawBuffer.
     */
    public void drawWithCursor(JavaCanvasHelper helper, int count, boolean animCursor){
        byte [] ops = nativeDrawWithCursor(mInstance, count, animCursor);
        helper.playOps(ops);
    }

    public int typewriterStepToChar(int position){
        return nativeTypewriterStepToChar(mInstance, position);
    }

    /**
     * Touch point is converted to dp before the native hit test.
     */
    public int getCharPosByPoint(float x, float y){
        return nativeGetCharPosByPoint(mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
    }

    /**
     * Returns the native string array as-is; the point is converted to dp first.
     */
    public String[] getLinkByTouchPosition(float x, float y){
        return nativeGetLinkByPosition(mInstance, TTTextUtils.Px2Dp(x), TTTextUtils.Px2Dp(y));
    }

    public String getContentByCharRange(int start, int end){
        return nativeGetContentByCharRange(mInstance, start, end);
    }

    /**
     * Only entries 0, 1 and 3 are converted to px; entry 2 is returned as native produced it.
     */
    public float[] findCursorPosition(int index, boolean cursorEnd){
        float [] coords = nativeGetCursorPosition(mInstance, index, cursorEnd);
        coords[0] = TTTextUtils.Dp2Px(coords[0]);
        coords[1] = TTTextUtils.Dp2Px(coords[1]);
        coords[3] = TTTextUtils.Dp2Px(coords[3]);
        return coords;
    }

    /**
     * Four floats per rect in dp; a null result gives an empty list, and leftover floats are
     * dropped by the integer division, so 10 floats make 2 rects.
     */
    public ArrayList<RectF> getSelectionRectByCharPos(long start, long count){
        float [] coords = nativeGetSelectionRectByCharPos(mInstance, start, count);
        int size = coords == null ? 0 : coords.length / 4;
        ArrayList<RectF> selectionRects = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            int offset = 4 * i;
            RectF rectF = new RectF(TTTextUtils.Dp2Px(coords[offset]), TTTextUtils.Dp2Px(coords[offset + 1]),
                    TTTextUtils.Dp2Px(coords[offset + 2]), TTTextUtils.Dp2Px(coords[offset + 3]));
            selectionRects.add(rectF);
        }
        return selectionRects;
    }

    /**
     * Forwards the native overflow callback as an event on the owning shadow node.
     */
    public void onTextOverflow(String parent){
        MarkdownEventHelper.dispatchTextOverflowEvent(this.mShadowNode, parent);
    }
}
