/*
 * Detects whether anything visible would be drawn, using a Canvas whose overridden draw calls
 * render nothing and only set a flag. hasContent hands a Drawable or View to drawAndCheck, which
 * lets it draw onto this canvas and then reads and clears the flag under a lock on the instance.
 * The flag is the only shared state, so each check starts from false as long as the previous check
 * cleared it. Calls that are not overridden here, such as save, clip or transform calls, still run
 * in the base Canvas.
 */
package com.bytedance.android.monitorV2.lynx.impl.blank

import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.drawable.Drawable
import android.graphics.text.MeasuredText
import android.text.TextUtils
import android.view.View

/**
 * Canvas that draws nothing and only records whether any visible content was drawn to it.
 */
class BlankCanvasDetector : Canvas() {
    /**
     * Set to true by any overridden draw call that passes its check, and reset to false only in
     * drawAndCheck after it has been read.
     */
    private var contentDrawn = false

    /**
     * Counts as content when either rectangle is non-empty, and the radii are ignored.
     * RectF.isEmpty is true when left >= right or top >= bottom, so an outer of (0,0,0,10) is
     * empty.
     */
    override fun drawDoubleRoundRect(outer: RectF, outerRadii: FloatArray, inner: RectF, innerRadii: FloatArray, paint: Paint) {
        if (outer.isEmpty.not() || inner.isEmpty.not()) {
            contentDrawn = true
        }
    }

    /**
     * Every drawColor overload counts without looking at the colour's alpha or the blend mode, so
     * a fully transparent fill is also recorded.
     */
    override fun drawColor(color: Int) {
        contentDrawn = true
    }

    override fun drawColor(color: Long) {
        contentDrawn = true
    }

    override fun drawColor(color: Int, mode: PorterDuff.Mode) {
        contentDrawn = true
    }

    override fun drawColor(color: Int, mode: BlendMode) {
        contentDrawn = true
    }

    override fun drawColor(color: Long, mode: BlendMode) {
        contentDrawn = true
    }

    /**
     * A paint fill covers the whole clip, so it counts with no checks.
     */
    override fun drawPaint(paint: Paint) {
        contentDrawn = true
    }

    /**
     * Points and lines count without looking at the array contents, the offset or the count.
     */
    override fun drawPoints(pts: FloatArray, paint: Paint) {
        contentDrawn = true
    }

    override fun drawPoints(pts: FloatArray?, offset: Int, count: Int, paint: Paint) {
        contentDrawn = true
    }

    override fun drawPoint(x: Float, y: Float, paint: Paint) {
        contentDrawn = true
    }

    override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
        contentDrawn = true
    }

    override fun drawLines(pts: FloatArray, offset: Int, count: Int, paint: Paint) {
        contentDrawn = true
    }

    override fun drawLines(pts: FloatArray, paint: Paint) {
        contentDrawn = true
    }

    /**
     * Rectangles count only when non-empty, so Rect(10,10,10,50), which has zero width, is
     * ignored.
     */
    override fun drawRect(r: Rect, paint: Paint) {
        if (r.isEmpty.not()) {
            contentDrawn = true
        }
    }

    override fun drawRect(rect: RectF, paint: Paint) {
        if (rect.isEmpty.not()) {
            contentDrawn = true
        }
    }

    /**
     * Builds a RectF from the four edges to apply the same emptiness rule, so reversed edges such
     * as left 20 and right 5 are also treated as empty.
     */
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        if (RectF(left, top, right, bottom).isEmpty.not()) {
            contentDrawn = true
        }
    }

    /**
     * Ovals, circles and arcs count without any size or sweep check.
     */
    override fun drawOval(oval: RectF, paint: Paint) {
        contentDrawn = true
    }

    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        contentDrawn = true
    }

    override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
        contentDrawn = true
    }

    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
        contentDrawn = true
    }

    override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
        contentDrawn = true
    }

    /**
     * Round rects use the rectangle emptiness rule, and rx and ry play no part.
     */
    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
        if (RectF(left, top, right, bottom).isEmpty.not()) {
            contentDrawn = true
        }
    }

    override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
        if (rect.isEmpty.not()) {
            contentDrawn = true
        }
    }

    /**
     * Paths count without checking whether the path is empty.
     */
    override fun drawPath(path: Path, paint: Paint) {
        contentDrawn = true
    }

    /**
     * Bitmaps count only when they have positive width and height and are not recycled. The
     * matrix, the source and destination rects and the paint are not considered.
     */
    override fun drawBitmap(bitmap: Bitmap, matrix: Matrix, paint: Paint?) {
        if (bitmap.width > 0 && bitmap.height > 0 && bitmap.isRecycled.not()) {
            contentDrawn = true
        }
    }

    override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
        if (bitmap.width > 0 && bitmap.height > 0 && bitmap.isRecycled.not()) {
            contentDrawn = true
        }
    }

    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
        if (bitmap.width > 0 && bitmap.height > 0 && bitmap.isRecycled.not()) {
            contentDrawn = true
        }
    }

    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
        if (bitmap.width > 0 && bitmap.height > 0 && bitmap.isRecycled.not()) {
            contentDrawn = true
        }
    }

    /**
     * The colour-array variants count with no check on width, height or array length.
     */
    override fun drawBitmap(colors: IntArray, offset: Int, stride: Int, x: Float, y: Float, width: Int, height: Int, hasAlpha: Boolean, paint: Paint?) {
        contentDrawn = true
    }

    override fun drawBitmap(colors: IntArray, offset: Int, stride: Int, x: Int, y: Int, width: Int, height: Int, hasAlpha: Boolean, paint: Paint?) {
        contentDrawn = true
    }

    /**
     * The bitmap mesh uses the same size-and-recycled rule as drawBitmap.
     */
    override fun drawBitmapMesh(bitmap: Bitmap, meshWidth: Int, meshHeight: Int, verts: FloatArray, vertOffset: Int, colors: IntArray?, colorOffset: Int, paint: Paint?) {
        if (bitmap.width > 0 && bitmap.height > 0 && bitmap.isRecycled.not()) {
            contentDrawn = true
        }
    }

    /**
     * Vertices count regardless of vertexCount.
     */
    override fun drawVertices(mode: VertexMode, vertexCount: Int, verts: FloatArray, vertOffset: Int, texs: FloatArray?, texOffset: Int, colors: IntArray?, colorOffset: Int, indices: ShortArray?, indexOffset: Int, indexCount: Int, paint: Paint) {
        contentDrawn = true
    }

    /**
     * drawRGB and drawARGB count for any component values, including an alpha of 0.
     */
    override fun drawRGB(r: Int, g: Int, b: Int) {
        contentDrawn = true
    }

    override fun drawARGB(a: Int, r: Int, g: Int, b: Int) {
        contentDrawn = true
    }

    /**
     * A picture counts when its recorded width and height are both positive. Its content is not
     * replayed.
     */
    override fun drawPicture(picture: Picture) {
        if (picture.width > 0 && picture.height > 0) {
            contentDrawn = true
        }
    }

    override fun drawPicture(picture: Picture, dst: Rect) {
        if (picture.width > 0 && picture.height > 0) {
            contentDrawn = true
        }
    }

    override fun drawPicture(picture: Picture, dst: RectF) {
        if (picture.width > 0 && picture.height > 0) {
            contentDrawn = true
        }
    }

    /**
     * The whole char array is turned into a String and index and count are ignored, so a non-empty
     * array counts even when count is 0.
     */
    override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
        if (TextUtils.isEmpty(String(text)).not()) {
            contentDrawn = true
        }
    }

    /**
     * The emptiness test covers the whole string, not the start..end range, so "abc" with start 1
     * and end 1 still counts.
     */
    override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
        if (TextUtils.isEmpty(text).not()) {
            contentDrawn = true
        }
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        if (TextUtils.isEmpty(text).not()) {
            contentDrawn = true
        }
    }

    override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
        if (TextUtils.isEmpty(text).not()) {
            contentDrawn = true
        }
    }

    /**
     * drawPosText follows the same whole-text emptiness rule, and pos is not examined.
     */
    override fun drawPosText(text: CharArray, index: Int, count: Int, pos: FloatArray, paint: Paint) {
        if (TextUtils.isEmpty(String(text)).not()) {
            contentDrawn = true
        }
    }

    override fun drawPosText(text: String, pos: FloatArray, paint: Paint) {
        if (TextUtils.isEmpty(text).not()) {
            contentDrawn = true
        }
    }

    /**
     * Text on a path counts when the text is non-empty, whatever the path.
     */
    override fun drawTextOnPath(text: CharArray, index: Int, count: Int, path: Path, hOffset: Float, vOffset: Float, paint: Paint) {
        if (TextUtils.isEmpty(String(text)).not()) {
            contentDrawn = true
        }
    }

    override fun drawTextOnPath(text: String, path: Path, hOffset: Float, vOffset: Float, paint: Paint) {
        if (TextUtils.isEmpty(text).not()) {
            contentDrawn = true
        }
    }

    /**
     * All drawTextRun overloads count with no check on the text or the range.
     */
    override fun drawTextRun(text: MeasuredText, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) {
        contentDrawn = true
    }

    override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) {
        contentDrawn = true
    }

    override fun drawTextRun(text: CharArray, index: Int, count: Int, contextIndex: Int, contextCount: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) {
        contentDrawn = true
    }

    /**
     * Applies the same either-rectangle-non-empty rule as the radii-array overload.
     */
    override fun drawDoubleRoundRect(outer: RectF, outerRx: Float, outerRy: Float, inner: RectF, innerRx: Float, innerRy: Float, paint: Paint) {
        if (outer.isEmpty.not() || inner.isEmpty.not()) {
            contentDrawn = true
        }

    }

    /**
     * A render node counts without being replayed, so what it holds is never inspected.
     */
    override fun drawRenderNode(renderNode: RenderNode) {
        contentDrawn = true
    }


    // Lets the drawer paint onto this canvas, then returns and resets the content flag.
    private fun drawAndCheck(drawer: Drawer) = synchronized(this) {
        // The drawer draws while the lock on this detector is held, which keeps concurrent checks
        // on the same instance from mixing their flags.
        drawer.draw(this)
        // The value is captured before the reset so the caller gets this drawing's result while
        // the detector is left cleared for the next check.
        val hasContent = contentDrawn
        contentDrawn = false
        hasContent
    }


    /**
     * The lambda is converted to a Drawer. The result is true if any counted draw call ran during
     * drawable.draw.
     */
    fun hasContent(drawable: Drawable) = drawAndCheck { drawable.draw(it) }

    /**
     * View.draw draws the background, the view's own content and its children through this canvas,
     * so any of these can set the flag.
     */
    fun hasContent(view: View) = drawAndCheck { view.draw(it) }

    /**
     * Declared as a fun interface so hasContent can pass a lambda to drawAndCheck.
     */
    fun interface Drawer {
        fun draw(canvas: Canvas)
    }
}
