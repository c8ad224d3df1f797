/*
 * Image element that post-processes each loaded bitmap with an optional blur and an optional drop
 * shadow. The blur-radius and drop-shadow props store pixel values in fields. The transformer
 * reads those fields when a bitmap arrives, and the cache key includes them so results with
 * different settings are cached apart. Both view factories return a UIFilterImageView.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.LynxProp;
import com.zenlafen.tasm.behavior.ui.UIBody;
import com.zenlafen.tasm.utils.ColorUtils;
import com.zenlafen.tasm.utils.UnitUtils;

import java.lang.ref.WeakReference;

public class UIFilterImage extends UIImage {
    /**
     * Blur strength in pixels; 0 or 1 leaves the image unblurred.
     */
    int blurRadius;
    int shadowOffsetX;
    int shadowOffsetY;
    int shadowBlur;
    /**
     * ARGB color; 0 means no shadow, and the other shadow fields are then ignored by the
     * transformer.
     */
    int shadowColor;

    @Override
    protected LynxImageLoader.Transformer createTransformer() {
        // The transformer holds the UI only weakly; once the UI is collected, bitmaps pass through
        // unchanged.
        WeakReference<Object> self = new WeakReference<>(this);
        return new LynxImageLoader.Transformer() {
            @Override
            public Bitmap transform(Bitmap source) {
                UIFilterImage image = (UIFilterImage) self.get();
                if (image == null || source == null) {
                    return source;
                }
                Bitmap result = source;
                // Blur: scaled down by the radius and back up with filtering.
                if (image.blurRadius > 1) {
                    // A 200x100 image with radius 8 shrinks to 25x12 and is scaled back to
                    // 200x100, and filtering smears each small pixel over about 8 pixels. Math.max
                    // keeps at least 1 pixel when the image is smaller than the radius.
                    Bitmap small = Bitmap.createScaledBitmap(result,
                            Math.max(1, result.getWidth() / image.blurRadius),
                            Math.max(1, result.getHeight() / image.blurRadius), true);
                    result = Bitmap.createScaledBitmap(small, result.getWidth(), result.getHeight(), true);
                }
                // Drop shadow: the image's alpha, blurred by the shadow blur, drawn in the shadow
                // color at the offsets under the image.
                if (image.shadowColor != 0) {
                    Paint blurPaint = new Paint();
                    if (image.shadowBlur > 0) {
                        blurPaint.setMaskFilter(new BlurMaskFilter(image.shadowBlur, BlurMaskFilter.Blur.NORMAL));
                    }
                    int[] offset = new int[2];
                    // With a blur mask the returned alpha bitmap can be larger than the source,
                    // and offset receives its shift, which can be negative, so it must be added
                    // when drawing.
                    Bitmap alpha = result.extractAlpha(blurPaint, offset);
                    // The output keeps the image's size, so shadow pushed past an edge is cut off;
                    // an offset of 10 on a 100-wide image loses the shadow's last 10 columns.
                    Bitmap shadowed = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(shadowed);
                    Paint shadowPaint = new Paint();
                    // An alpha-only bitmap drawn with this paint takes the paint's color, which
                    // gives the shadow its color.
                    shadowPaint.setColor(image.shadowColor);
                    canvas.drawBitmap(alpha, offset[0] + image.shadowOffsetX, offset[1] + image.shadowOffsetY, shadowPaint);
                    // The image is drawn after the shadow so it sits on top.
                    canvas.drawBitmap(result, 0, 0, null);
                    result = shadowed;
                }
                return result;
            }
        };
    }

    @Override
    protected String getCacheKey() {
        // Field order here differs from the prop order. Blur 8, shadow blur 4, color 0xFF000000,
        // and offsets 2 and 3 append "_lynx_8_lynx_4_lynx_-16777216_lynx_2_lynx_3".
        return super.getCacheKey()
                + "_lynx_"
                + this.blurRadius
                + "_lynx_"
                + this.shadowBlur
                + "_lynx_"
                + this.shadowColor
                + "_lynx_"
                + this.shadowOffsetX
                + "_lynx_"
                + this.shadowOffsetY;
    }

    /**
     * Both view factory overrides go through this one method, so overriding it changes the view
     * they both create.
     */
    protected UIFilterImageView createFilterView(Context context) {
        return new UIFilterImageView(context);
    }

    @Override
    protected UIImageView createImageView(Context context) {
        return createFilterView(context);
    }

    @Override
    protected View createView(Context context) {
        return createFilterView(context);
    }

    @LynxProp(name = "blur-radius")
    public void setBlurRadius(String value) {
        UIBody body = mContext.getUIBody();
        // Relative units are resolved against the body font size, this element's font size, the
        // body size and the screen metrics, then rounded to the nearest pixel.
        this.blurRadius =
                (int) Math.round(
                        UnitUtils.toPxWithDisplayMetrics(
                                value,
                                body.getFontSize(),
                                mFontSize,
                                body.getWidth(),
                                body.getHeight(),
                                mContext.getScreenMetrics()));
    }

    @LynxProp(name = "drop-shadow")
    public void setDropShadow(String value) {
        // Null clears every shadow field, and a color of 0 switches the shadow off.
        if (value == null) {
            this.shadowOffsetX = 0;
            this.shadowOffsetY = 0;
            this.shadowColor = 0;
            this.shadowBlur = 0;
        } else {
            // Parts split on runs of spaces, in the order offset X, offset Y, blur, color, as in
            // "2px 3px 4px red". Any count other than four leaves the fields unchanged, so a color
            // such as "rgba(0, 0, 0, 0.5)" yields seven parts and is ignored.
            String[] parts = value.split(" +");
            try {
                // All parts are parsed before any field is assigned, so if a part fails to parse
                // every field keeps its old value.
                if (parts.length == 4) {
                    UIBody body = mContext.getUIBody();
                    int offsetX =
                            (int) Math.round(
                                    UnitUtils.toPxWithDisplayMetrics(
                                            parts[0],
                                            body.getFontSize(),
                                            mFontSize,
                                            body.getWidth(),
                                            body.getHeight(),
                                            0.f,
                                            mContext.getScreenMetrics()));
                    int offsetY =
                            (int) Math.round(
                                    UnitUtils.toPxWithDisplayMetrics(
                                            parts[1],
                                            body.getFontSize(),
                                            mFontSize,
                                            body.getWidth(),
                                            body.getHeight(),
                                            0.f,
                                            mContext.getScreenMetrics()));
                    int color = ColorUtils.parse(parts[3]);
                    int blur =
                            (int) Math.round(
                                    UnitUtils.toPxWithDisplayMetrics(
                                            parts[2],
                                            body.getFontSize(),
                                            mFontSize,
                                            body.getWidth(),
                                            body.getHeight(),
                                            0.f,
                                            mContext.getScreenMetrics()));
                    this.shadowOffsetX = offsetX;
                    this.shadowOffsetY = offsetY;
                    this.shadowColor = color;
                    this.shadowBlur = blur;
                }
            } catch (Exception e) {

            }
        }
    }

    public UIFilterImage(LynxContext context, Object param) {
        super(context, param);
    }
}
