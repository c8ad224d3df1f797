/*
 * Draws its image as a circle, with an optional ring border on top, by turning whatever bitmap or
 * drawable is set into a Bitmap and painting it through a BitmapShader. Every image setter, every
 * size change and every border-width change leads to updateShader. That method rebuilds the shader
 * and the border paint, recomputes the two rectangles and radii from the view size and border
 * width, and then calls updateMatrix to center-crop the bitmap into the inner circle. onDraw only
 * paints the two circles from that cached state. Border width, border color and a pressed-state
 * mode are read once from styled attributes in the constructor.
 */
package com.mimenix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.state.pressed.ViewAlphaDelegate

class CircleImageView : AppCompatImageView {

    companion object {
        /**
         * Each method reads this first: when it is non-null and PatchProxy.a flags the call as
         * handled through .a, the method returns at once (with the proxy's value where it has a
         * result) and skips its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * The only scale type accepted. onDraw never calls super, so ImageView's own matrix is
         * unused and updateMatrix performs this center-crop fit through the shader.
         */
        private val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        /**
         * Used for bitmaps rasterized in drawableToBitmap; ARGB_8888 keeps an alpha channel, so
         * transparent drawables stay transparent.
         */
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    }

    /**
     * The bitmap the shader samples; while it is null, updateShader stops before touching the
     * paints.
     */
    private var bitmap: Bitmap? = null
    private var shader: BitmapShader? = null

    /**
     * Area the image fills: outerRect inset by borderWidth on every side.
     */
    private var innerRect = RectF()
    private var outerRect = RectF()
    /**
     * Reused for each layout; updateMatrix resets it before applying scale and then translate.
     */
    private var matrix = Matrix()
    private var bitmapPaint = Paint()
    private var borderPaint = Paint()
    private var borderColor = 0
    private var borderWidth = 0

    private var bitmapWidth = 0
    private var bitmapHeight = 0

    /**
     * Set only by updateShader and used as-is by onDraw, so they stay 0 until the view has both a
     * size and a bitmap.
     */
    private var innerRadius = 0F
    private var outerRadius = 0F

    /**
     * From the pressed-state attribute; "none", also the fallback when the attribute is absent,
     * turns pressed feedback off in onTouchEvent.
     */
    private var pressedState = "none"

    /**
     * False while the super constructor runs and set true at the end of this class's constructor.
     */
    private var initialized = false
    private var pendingUpdate = false

    fun getBorderColor(): Int = borderColor

    fun getBorderWidth(): Int = borderWidth

    public override fun getScaleType() = DEFAULT_SCALE_TYPE

    private fun updateShader() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 299131).a) {
            return
        }
        // During the super constructor, Kotlin property initializers have not run yet, so
        // bitmapPaint, borderPaint and the rects are still null; this return keeps an early
        // setImageDrawable from dereferencing them.
        if (!initialized) {
            pendingUpdate = true
            return
        }
        if (null == this.bitmap) {
            return
        }
        shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapPaint.isAntiAlias = true
        bitmapPaint.shader = shader

        borderPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }

        bitmapHeight = bitmap!!.height
        bitmapWidth = bitmap!!.width

        // Kotlin's index-set operator maps this to RectF.set(0, 0, width, height).
        outerRect[0f, 0f, width.toFloat()] = height.toFloat()
        //绘制边框用的矩形
        outerRadius = Math.min(outerRect.height() / 2 - borderWidth, outerRect.width() / 2 - borderWidth)

        //绘制图像用的矩形
        innerRect.set(
            borderWidth.toFloat(),
            borderWidth.toFloat(),
            outerRect.width() - borderWidth,
            outerRect.height() - borderWidth
        )
        // Example: a 100x80 view with borderWidth 4 gives outerRadius min(40-4, 50-4) = 36 and
        // innerRect (4,4)-(96,76), so innerRadius is min(72/2, 92/2) = 36.
        innerRadius = Math.min(innerRect.height() / 2, innerRect.width() / 2)
        // updateMatrix reads shader, innerRect and the bitmap size set above, so it has to come
        // after them.
        updateMatrix()
        invalidate()
    }

    private fun updateMatrix() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 299126).a) {
            return
        }
        var dx = 0F
        var dy = 0F

        // Reset to identity so that scale and translation from an earlier layout do not pile up.
        matrix.set(null)

        val scale: Float
        //根据图片尺寸和显示区域进行缩放
        //(注意：这里的innerRect是绘制图片的区域，而不是整个ImageView的大小)
        if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
            //图片比显示区域更宽时，按高度缩放并水平居中
            scale = innerRect.height() / bitmapHeight.toFloat()
            // Cross-multiplied aspect comparison. Example: a 400x200 bitmap in a 100x100 innerRect
            // gives 40000 > 20000, so scale = 100/200 = 0.5, the scaled width is 200 and dx = (100
            // - 200) / 2 = -50, cropping 50 pixels on each side.
            dx = (innerRect.width() - bitmapWidth * scale) * 0.5f
        } else {
            //否则按宽度缩放并垂直居中
            scale = innerRect.width() / bitmapWidth.toFloat()
            // Equal aspect ratios also land here, giving dy = 0; a taller bitmap overflows
            // vertically and dy goes negative.
            dy = (innerRect.height() - bitmapHeight * scale) * 0.5f
        }
        matrix.setScale(scale, scale)

        //注意此处要加上innerRect的偏移
        matrix.postTranslate((dx + 0.5f).toInt() + borderWidth.toFloat(), (dy + 0.5f).toInt() + borderWidth.toFloat())

        // The !! relies on updateShader having assigned shader just before its call here, which is
        // the only call.
        shader!!.setLocalMatrix(matrix)
    }

    fun setBorderWidth(borderWidth: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(borderWidth, this, redirect, false, 299143).a) {
            return
        }
        // An unchanged width skips the rebuild; a new one reruns updateShader because both radii
        // and innerRect depend on borderWidth.
        if (borderWidth == this.borderWidth)
            return
        this.borderWidth = borderWidth
        updateShader()
    }

    fun setBorderColor(borderColor: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(borderColor, this, redirect, false, 299141).a) {
            return
        }
        if (borderColor == this.borderColor)
            return
        this.borderColor = borderColor
        // Color does not change the geometry, so only the paint is updated before redrawing.
        borderPaint.color = borderColor
        invalidate()
    }

    override fun setScaleType(scaleType: ImageView.ScaleType?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(scaleType, this, redirect, false, 299138).a) {
            return
        }
        // A null argument also fails this comparison and throws.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw IllegalArgumentException("only support " + DEFAULT_SCALE_TYPE)
        } else {
            super.setScaleType(scaleType)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(w, h, oldw, oldh, this, redirect, false, 299139).a) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // Rects and radii are derived from width and height, so they are recomputed for every new
        // size.
        updateShader()
    }

    override fun setImageBitmap(bm: Bitmap) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(bm, this, redirect, false, 299135).a) {
            return
        }
        super.setImageBitmap(bm)
        // The bitmap is used directly, without going through drawableToBitmap.
        this.bitmap = bm
        updateShader()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(drawable, this, redirect, false, 299130).a) {
            return
        }
        super.setImageDrawable(drawable)
        // super runs first so the view's drawable is current; a null drawable leaves bitmap null,
        // and onDraw then draws nothing because drawable is null.
        this.bitmap = drawableToBitmap(drawable)
        updateShader()
    }

    override fun setImageResource(resId: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(resId, this, redirect, false, 299128).a) {
            return
        }
        super.setImageResource(resId)
        // Reads the drawable property, which super.setImageResource has just resolved from resId.
        bitmap = drawableToBitmap(drawable)
        updateShader()
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(drawable, this, redirect, false, 299140)
            if (result.a) {
                return result.b as Bitmap?
            }
        }
        if (drawable == null) {
            return null
        } else if (drawable is BitmapDrawable) {
            // Returns the drawable's own bitmap rather than rendering a new one.
            return drawable.bitmap
        }

        try {
            var w = drawable.intrinsicWidth
            var h = drawable.intrinsicHeight

            // These, like any drawable without a positive intrinsic size, get one pixel. That is
            // enough for a solid color because the matrix later scales it over the whole circle,
            // but a gradient collapses to that single pixel's color.
            if (drawable is ColorDrawable || drawable is GradientDrawable || w <= 0 || h <= 0) {
                w = 1
                h = 1
            }

            val bitmap = Bitmap.createBitmap(w, h, BITMAP_CONFIG)
            val canvas = Canvas(bitmap)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // Bounds match the canvas so that the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: OutOfMemoryError) {
            // Running out of memory yields null, which updateShader treats as having no image.
            return null
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(ev, this, redirect, false, 299129)
            if (result.a) {
                return result.e
            }
        }
        // Pressed feedback is handed to ViewAlphaDelegate only with a mode set and a clickable
        // view; the event still goes on to super, so click handling is kept.
        if (pressedState != "none" && isClickable) {
            ViewAlphaDelegate.handleTouch(this, ev, pressedState)
        }
        return super.onTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(canvas, this, redirect, false, 299142).a) {
            return
        }
        // Without a drawable, neither the image nor the border is drawn.
        if (null == drawable) return

        // Both circles share the view center, and the border is drawn second so it lies over the
        // image edge; the stroke is centered on outerRadius, so in the 100x80, border-4 example it
        // spans radius 34 to 38 around the image edge at 36.
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isFilterBitmap = true
        borderPaint.isAntiAlias = true
        borderPaint.isFilterBitmap = true

        //先画底部图片
        canvas.drawCircle(width / 2.0f, height / 2.0f, innerRadius, bitmapPaint)
        //再画顶部边框
        canvas.drawCircle(width / 2.0f, height / 2.0f, outerRadius, borderPaint)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, attrs, defStyle, this, redirect, false, 299133).a) {
            return
        }
        // Goes straight to ImageView and bypasses this class's checking override.
        super.setScaleType(DEFAULT_SCALE_TYPE)

        val a = context.obtainStyledAttributes(attrs,
            intArrayOf(
                R.attr.typeface_border_color,
                R.attr.typeface_border_width,
                R.attr.typeface_pressed_state
            ),defStyle, 0);

        // Indices follow the array order above: 0 border color, 1 border width, 2 pressed state; a
        // missing width or color falls back to 0, giving a transparent border.
        borderWidth = a.getDimensionPixelSize(1, 0)
        borderColor = a.getColor(0, 0)
        pressedState = a.getString(2) ?: "none"
        a.recycle()

        initialized = true
        // The super constructor may set a drawable before the field initializers run, and those
        // initializers then reset bitmap and pendingUpdate, so the bitmap and shader are rebuilt here.
        bitmap = drawableToBitmap(drawable)
        updateShader()
        pendingUpdate = false
    }

    /**
     * Delegates with defStyle 0, so all setup happens in the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, attrs, this, redirect, false, 299132).a) {
            return
        }
    }
}
