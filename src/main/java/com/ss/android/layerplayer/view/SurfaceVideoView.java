/*
 * A video output view built on SurfaceView. It sizes itself from the video size and parent size,
 * applies zoom, rotation and panning as view transforms, and passes SurfaceHolder events to a
 * SurfaceListener. setVideoSize, setCropStrategy and setTextureLayout store state and request
 * layout. onMeasure then reads the parent size, resets any pan, and applies the scale and crop
 * shift that the current layout mode needs. User gestures arrive through scale, rotate and
 * translate. These change the view's scale, rotation and translation, mirror each change into
 * textureMatrix, and report it to the resize listener.
 */
package com.ss.android.layerplayer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.bytedance.android.standard.tools.reflect.ReflectUtils;
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier;
import com.ss.android.layerplayer.utils.VideoCommonUtils;
import com.ss.android.layerplayer.widget.CropStrategy;
import com.ss.android.layerplayer.widget.VideoViewAnimator;
import com.ss.android.layerplayer.widget.VideoViewMatrix;
import com.ss.android.metaplayer.api.player.IPlayer;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SurfaceVideoView extends SurfaceView implements IVideoView {
    /**
     * Receives surface created, changed and destroyed events from the holder callback set up in
     * initListener; it may be null, and every call site checks for that.
     */
    public SurfaceListener surfaceListener;
    /**
     * Set from the holder in surfaceCreated and returned by getSurface. It is cleared by
     * releaseSurface, and by onDetachedFromWindow only below API 21.
     */
    public Surface mCachedSurface;
    public boolean mTextureValid;
    private final String TAG = "SurfaceVideoView";

    /**
     * Size from the last layout pass that differed from the one before. getMaxTranslateX and
     * getMaxTranslateY use it.
     */
    private int lastWidth;
    private int lastHeight;

    /**
     * Mirrors the view's own scale, rotation and translation changes so the combined transform can
     * be read from one matrix.
     */
    private VideoViewMatrix textureMatrix = new VideoViewMatrix();

    private boolean attached;

    /**
     * These three flags gate only the public rotate, scale and translate calls. The private
     * underscore methods that onMeasure uses ignore them.
     */
    private boolean mScalable;
    private boolean mRotatable;
    private boolean mTranslatable;
    /**
     * When false, _scale and _rotate do nothing. onMeasure then sizes the view to the center-crop
     * or center-inside box itself instead of scaling a center-inside box.
     */
    private boolean mZoomingEnabled = true;
    private IRebuildListener mRebuildListener;
    private IResizeListener mResizeListener;

    /**
     * Together these bound every scale that _scale applies. The defaults of 0 and Float.MAX_VALUE
     * leave any finite non-negative scale unchanged.
     */
    private float mMinScaleFactor;
    private float mMaxScaleFactor = Float.MAX_VALUE;

    //SurfaceView宽*高
    private int parentHeight,parentWidth;
    //SurfaceView展示模式 0: 居中适应, 1: 铺满, 2: 居中裁剪
    private int textureLayout;
    //裁剪策略
    private CropStrategy cropStrategy;
    //视频宽*高
    private int videoHeight,videoWidth;

    //SurfaceView未经缩放时的理论宽*高
    private int measureWidth,measureHeight;
    /**
     * Only ever written as zero, in resetTranslation, where a non-zero value also triggers the
     * reset.
     */
    private int translateX,translateY;

    /**
     * Lazily computed crop-window shift, in pixels, for the x and y axes. It stays cached until
     * resetCropStrategyTranslation sets it back to null.
     */
    private float[] cropStrategyTranslation;
    /**
     * Set by the public scale call and cleared only by the one-argument setTextureLayout. While it
     * is true, onMeasure keeps the user's zoom instead of reapplying the layout scale.
     */
    private boolean mIsScaled;

    /**
     * Called from onMeasure and setCropStrategy so that the next getCropStrategyTranslation
     * recomputes the shift from the current sizes and strategy.
     */
    private void resetCropStrategyTranslation() {
        cropStrategyTranslation = null;
    }


    @Override
    public Surface getSurface() {
        return mCachedSurface;
    }

    /**
     * Maps the layout mode to the view scale it needs: 0 gives the center-inside factor, 2 the
     * center-crop factor, and 1 or any other value gives 1.
     */
    public float getLayoutScaleFactor() {
        switch (textureLayout) {
            case 0: {
                return getCenterInsideScaleFactor();
            }

            case 2: {
                return getCenterCropScaleFactor();
            }

            case 1: {
                return 1.0f;
            }
        }
        return 1.0f;
    }

    @Override
    public Bitmap getBitmap(int width, int height) {
        return null;
    }

    /**
     * Returns the view scale at which the center-inside box fills the parent. Without a crop
     * strategy, the axis that needs the larger stretch decides. For example, with parent 1080x1920
     * and video 1920x1080, the box is 1080x607; the video ratio 0.5625 is below the parent ratio
     * 1.778, so the result is 1920/607, about 3.16.
     */
    public float getCenterCropScaleFactor() {
        // A zero parent or video width gives 0 here, rather than dividing by zero below.
        if (parentWidth == 0 || videoWidth == 0) {
            return 0.0f;
        }

        if (cropStrategy == null) {
            float parentRatio = (float) parentHeight / (float) parentWidth;
            float videoRatio = (float) videoHeight / (float) videoWidth;
            Pair<Integer, Integer> pair = getCenterInsideDimension();
            int width = pair.first;
            int height = pair.second;
            // A video relatively taller than the parent needs the width stretched to fill;
            // otherwise the height is stretched.
            return videoRatio > parentRatio ? (1.0f * parentWidth) / width : (1.0f * parentHeight) / height;
        } else {
            Pair<Integer, Integer> pair = getCenterInsideDimension();
            int width = pair.first;
            // With a crop strategy, only the horizontal window counts. For example, a window from
            // 0.25 to 0.75 on a 1080-wide box is 540 pixels wide, so the scale is 1080/540 = 2.
            float cropWidth = ((cropStrategy.getMaxX() - cropStrategy.getMinX()) * width);

            return ((float) parentWidth) / cropWidth;
        }
    }


    public float getRealBottom() {
        return getRealTop() + getRealHeight();
    }

    public float getRealHeight() {
        return getHeight() * getScaleY();
    }

    public float getRealLeft() {
        // Matches scaling about the view's center and ignores rotation. For example, with left 0,
        // width 1080, scaleX 2 and no translation, the real width is 2160 and the real left edge
        // is (1080 - 2160)/2 = -540.
        return getLeft() + (getWidth() - getRealWidth()) / 2.0f + getTranslationX();
    }

    public float getRealRight() {
        return getRealLeft() + getRealWidth();
    }

    public float getRealTop() {
        return getTop() + (getHeight() - getRealHeight()) / 2.0f + getTranslationY();
    }

    public Rect getRealViewRect() {
        // The int casts truncate toward zero, so fractional edges lose their fraction rather than
        // being rounded.
        return new Rect((int) getRealLeft(), (int) getRealTop(), (int) getRealRight(), (int) getRealBottom());
    }

    @Override
    public RectF getRealViewRectF() {
        return new RectF(getRealLeft(), getRealTop(), getRealRight(), getRealBottom());
    }

    public float getRealWidth() {
        return getWidth() * getScaleX();
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isBiggerThanCenterCrop() {
        // Both axes must exceed the crop factor. A scale stretched on one axis only does not
        // count.
        float centerCropScaleFactor = getCenterCropScaleFactor();
        return VideoCommonUtils.isBigger(getScaleX(), centerCropScaleFactor) && VideoCommonUtils.isBigger(getScaleY(), centerCropScaleFactor);
    }

    @Override
    public boolean isBiggerThanCenterInside() {
        return VideoCommonUtils.isBigger(getScaleX(), getCenterInsideScaleFactor()) && VideoCommonUtils.isBigger(getScaleY(), getCenterInsideScaleFactor());
    }

    @Override
    public boolean isCenterCrop() {
        boolean centerCropLayout = true;
        float scaleX = getScaleX();
        // The two axes must agree within 0.01 and also match the crop factor; the second
        // comparison uses the default tolerance of VideoCommonUtils.isEqual.
        if (VideoCommonUtils.isEqual(scaleX, getScaleY(), 0.01f) && VideoCommonUtils.isEqual(scaleX, getCenterCropScaleFactor())) {
            centerCropLayout=true;
        }else {
            centerCropLayout=false;
        }
        // With a crop strategy, the scale alone is not enough. The view must also sit at the crop
        // window's cached shift.
        if (cropStrategy != null && centerCropLayout) {
            float[] translation = getCropStrategyTranslation();
            if (VideoCommonUtils.isEqual(translation[0], getTranslationX()) && VideoCommonUtils.isEqual(translation[1], getTranslationY())) {
                return true;
            }
            return false;
        }
        return centerCropLayout;
    }

    @Override
    public boolean isCenterInside() {
        float scaleX = getScaleX();
        return VideoCommonUtils.isEqual(scaleX, getScaleY(), 0.01f) && VideoCommonUtils.isEqual(scaleX, getCenterInsideScaleFactor());
    }

    @Override
    public boolean isResized() {
        return isTranslated() || isRotated() || isScaled();
    }

    public boolean isRotatable() {
        return mRotatable;
    }

    @Override
    public boolean isRotated() {
        // A rotation of 0.001 degrees or less counts as not rotated, which absorbs float drift
        // from repeated rotate calls.
        return Math.abs(getRotation()) > 0.001f;
    }

    public boolean isScaled() {
        // Any scale that is not the uniform center-inside factor counts as scaled, including the
        // center-crop scale.
        return !isCenterInside();
    }

    @Override
    public boolean isScalable() {
        return mScalable;
    }

    @Override
    public boolean isSmallerThanCenterCrop() {
        float centerCropScaleFactor = getCenterCropScaleFactor();
        return VideoCommonUtils.isLess(getScaleX(), centerCropScaleFactor) && VideoCommonUtils.isLess(getScaleY(), centerCropScaleFactor);
    }

    @Override
    public boolean isSmallerThanCenterInside() {
        return VideoCommonUtils.isLess(getScaleX(), getCenterInsideScaleFactor()) && VideoCommonUtils.isLess(getScaleY(), getCenterInsideScaleFactor());
    }

    @Override
    public boolean isTranslatable() {
        return mTranslatable;
    }

    public boolean isTranslated() {
        // A pan of three pixels or less on both axes counts as not moved.
        return Math.abs(getTranslationX()) > 3 || Math.abs(getTranslationY()) > 3;
    }

    @Override
    public boolean isZoomingEnabled() {
        return mZoomingEnabled;
    }

    @Override
    public void notifyResizeBegin() {
        if (mResizeListener != null) {
            mResizeListener.onResizeBegin(this);
        }
    }

    @Override
    public void notifyResizeChanged() {
        if (mResizeListener != null) {
            mResizeListener.onResizeChanged(this);
        }
    }

    @Override
    public void notifyResizeEnd() {
        if (mResizeListener != null) {
            mResizeListener.onResizeEnd(this);
        }
    }


    @Override
    public void releaseSurface(boolean resetTextureValid) {
        // Only drops the cached reference. getSurface returns null until the next surfaceCreated
        // stores a new Surface.
        MetaVideoPlayerLog.debug(TAG, "[releaseSurface] release surface, surfaceVideoView = " + this + "reuseSurfaceTexture = " + mCachedSurface);
        mTextureValid = false;
        mCachedSurface = null;
    }

    @Override
    public void rotate(float degrees) {
        if (isRotatable()) {
            _rotate(degrees);
        }
    }

    @Override
    public void scale(float scaleFactor) {
        scale(scaleFactor, scaleFactor);
    }

    public void scale(float scaleXFactor, float scaleYFactor) {
        if (isScalable()) {
            // The flag is set before the scale is applied, so a later onMeasure does not overwrite
            // the user's zoom with the layout scale.
            mIsScaled = true;
            _scale(scaleXFactor, scaleYFactor);
        }
    }

    @Override
    public void setCropStrategy(CropStrategy strategy) {
        // Compares by reference, so an equal but distinct strategy object still clears the cached
        // shift and triggers a new layout.
        if (strategy != cropStrategy) {
            cropStrategy = strategy;
            resetCropStrategyTranslation();
            requestLayout();
        }
    }

    @Override
    public void setKeepScreenOn(boolean keepScreenOn) {
        super.setKeepScreenOn(keepScreenOn);
        MetaVideoPlayerLog.debug(TAG, "keep_screen_on:" + String.valueOf(keepScreenOn));
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
        // NaN and negative values are ignored, and the upper-bound test rejects positive infinity.
        // No check ties the maximum to the minimum.
        if (Float.isNaN(maxScaleFactor) || maxScaleFactor < 0 || maxScaleFactor > Float.MAX_VALUE) {
            return;
        }
        mMaxScaleFactor = maxScaleFactor;
    }

    public void setMinScaleFactor(float minScaleFactor) {
        if (Float.isNaN(minScaleFactor) || minScaleFactor < 0 || minScaleFactor > Float.MAX_VALUE) {
            return;
        }
        mMinScaleFactor = minScaleFactor;
    }

    public void setRebuildListener(IRebuildListener l) {
        mRebuildListener = l;
    }

    @Override
    public void setResizeListener(IResizeListener l) {
        mResizeListener = l;
    }

    @Override
    public void setReuseSurfaceTexture(boolean reuse) {

    }

    @Override
    public void setRotatable(boolean rotatable) {
        mRotatable = rotatable;
    }

    @Override
    public void setScalable(boolean scalable) {
        mScalable = scalable;
    }

    @Override
    public void setSurfaceListener(SurfaceListener listener) {
        surfaceListener = listener;
    }

    @Override
    public void setTransform(Matrix matrix) {
    }

    @Override
    public void setTranslatable(boolean translatable) {
        mTranslatable = translatable;
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Only a real size change resets the measured-size record and requests layout; repeating
        // the same size does nothing.
        if (videoWidth != width || videoHeight != height) {
            videoWidth = width;
            videoHeight = height;
            // Zeroing the recorded measure makes the next onMeasure treat its result as a change
            // and log it.
            measureWidth = 0x0;
            measureHeight = 0x0;
            MetaVideoPlayerLog.debug(TAG, "setVideoSize videoWidth:" + width + " videoHeight:" + height);
            requestLayout();
        }
    }

    @Override
    public void setZoomingEnabled(boolean enabled) {
        mZoomingEnabled = enabled;
    }

    @Override
    public void textureTranslateXY(int x, int y) {
        MetaVideoPlayerLog.debug(TAG, "Set textureTranslateXY " + x +" "+ y);
    }

    @Override
    public void translate(float dx, float dy) {
        if (isTranslatable()) {
            _translate(dx, dy);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Clears the recorded measure so the first measure after attaching logs its size.
        attached = true;
        measureWidth = 0x0;
        measureHeight = 0x0;
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        // Below API 21, an exception from the platform detach is logged instead of thrown. From
        // API 21 on, the cached Surface survives detaching and must be cleared by releaseSurface.
        if (Build.VERSION.SDK_INT < 21) {
            try {
                super.onDetachedFromWindow();
            } catch (Exception e) {
                MetaVideoPlayerLog.debug(TAG, "onDetachedFromWindow exception:" + Log.getStackTraceString(e));
            }
        } else {
            super.onDetachedFromWindow();
        }
        if (Build.VERSION.SDK_INT < 21) {
            try {
                MetaVideoPlayerLog.debug(TAG, "[onDetachedFromWindow] release surface, mCachedSurface = " + mCachedSurface);
                mTextureValid = false;
                mCachedSurface = null;
            } catch (Exception e) {
                MetaVideoPlayerLog.debug(TAG, "onDetachedFromWindow release exception:" + Log.getStackTraceString(e));
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // Only logs when the laid-out size changes, but the stored size feeds the pan limits.
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width;
            lastHeight = height;
            MetaVideoPlayerLog.info(TAG, "SurfaceView size:" + width + "*" + height + " parent:" + parentWidth + "*" + parentHeight);
            MetaVideoPlayerLog.debug(TAG, "tv_size_layout:" + width + "*" + height + " parent:" + parentWidth + "*" + parentHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MetaVideoPlayerLog.debug(TAG, "widthMeasureSpec:" + MeasureSpec.toString(widthMeasureSpec));
        MetaVideoPlayerLog.debug(TAG, "heightMeasureSpec:" + MeasureSpec.toString(heightMeasureSpec));
        // Starts from the suggested minimum plus padding, which is the result in UNSPECIFIED mode.
        // EXACTLY takes the given size, and AT_MOST takes the smaller of the two.
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int height = getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        // The size worked out above is treated as the parent's size, and every ratio and scale
        // factor below is measured against it.
        parentWidth = width;
        parentHeight = height;
        // Every measure drops the cached crop shift and any pan, so the layout starts again from a
        // centered view.
        resetCropStrategyTranslation();
        resetTranslation();
        int measureWidth;
        int measureHeight;
        float scaleX = getScaleX();
        // Mode 1, or a video size that is not known yet, makes the view fill the parent exactly.
        if (textureLayout != 1 && videoWidth > 0 && videoHeight > 0) {
            if (textureLayout == 2 || textureLayout == 0) {
                int newWidth, newHeight;
                Pair<Integer, Integer> size;
                // With zooming, the view is measured at the center-inside box and then scaled by
                // the view scale to reach the layout mode. For example, a 1080x607 box in layout 2
                // on a 1080x1920 parent is scaled by about 3.16.
                if (mZoomingEnabled) {
                    size = getCenterInsideDimension();
                    // The layout scale is applied only when the user has not zoomed and the
                    // current scale differs. The matrix is set to that scale before _scale applies
                    // it to the view.
                    if (!mIsScaled) {
                        float scaleFactor = getLayoutScaleFactor();
                        if (!VideoCommonUtils.isEqual(scaleX, scaleFactor)) {
                            textureMatrix.setScale(scaleFactor);
                            _scale(scaleFactor, scaleFactor);
                            scaleX = scaleFactor;
                        }
                    }
                    // The crop shift is applied only if the scaled view would still cover the
                    // parent's full height, so shifting to the crop window cannot expose an empty
                    // band.
                    if (textureLayout == 2 && cropStrategy != null) {
                        float[] translation = getCropStrategyTranslation();
                        if (noBlackSide(translation, scaleX)) {
                            setTranslationX(translation[0]);
                            setTranslationY(translation[1]);
                        }
                    }
                } else if (textureLayout == 0) {
                    // Without zooming, the view has no scale to grow with, so center-crop measures
                    // it at the full crop box. For example, a 1920x1080 video on a 1080x1920
                    // parent gives 3413x1920, which overflows the parent.
                    size = getCenterInsideDimension();
                } else {
                    size = getCenterCropDimension();
                }
                newWidth = size.first;
                newHeight = size.second;
                measureWidth = newWidth;
                measureHeight = newHeight;
            } else {
                // A layout value other than 0, 1 or 2 measures the view as 0x0.
                measureHeight = 0;
                measureWidth = 0;
            }
        } else {
            measureWidth = width;
            measureHeight = height;
        }
        // The fields are updated only for change detection and the log line. The measured size
        // passed below is the local pair.
        if (this.measureWidth != measureWidth || this.measureHeight != measureHeight) {
            this.measureWidth = measureWidth;
            this.measureHeight = measureHeight;
            MetaVideoPlayerLog.debug(TAG, "tv_size_Measure:" + measureWidth + "*" + measureHeight + " Parent:" + width + "*" + height + " textureLayout:" + textureLayout + " Video:" + videoWidth + "*" + videoHeight + " scaleFactor:" + scaleX + " scaled_size:" + ((float) measureWidth * scaleX) + "*" + ((float) measureHeight * scaleX));
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Any exception from the platform handler is swallowed, so a visibility change never
        // throws out of this view.
        try {
            super.onVisibilityChanged(changedView, visibility);
        } catch (Exception ignored) {
        }
        // Only changes to this view's own visibility count here; a change on an ancestor does not
        // trigger the call.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                setSurfaceTextureIfAvailable();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Both the view and its window must be visible before the surface hook runs.
        if (getVisibility() == VISIBLE && visibility == VISIBLE) {
            setSurfaceTextureIfAvailable();
        }
    }

    @Override
    public void setTextureLayout(int textureLayout, VideoViewAnimator animator) {
        MetaVideoPlayerLog.debug(TAG, "Set TextureLayout. oldTextureLayout=" + this.textureLayout + ", newTextureLayout=" + textureLayout);

        if (animator != null && mZoomingEnabled) {  //存在animator 且支持缩放
            // This path moves the view through the animator, so any pan is cleared first and the
            // animation starts from a centered view.
            resetTranslation();
            // Must run before the field is overwritten. For mode 1 it compares against the
            // previous mode, and for modes 0 and 2 it checks the current scale.
            boolean sameLayout = isSameLayout(textureLayout);
            this.textureLayout = textureLayout;
            // Without a measured parent size the scale factors cannot be computed, so the call
            // only logs.
            if (parentWidth == 0 || parentHeight == 0) {
                MetaVideoPlayerLog.debug(TAG, "Set TextureLayout failed. Parent size error!");
            } else if (!sameLayout || textureLayout == 2) {
                // Mode 2 is reapplied even when the view already looks center-cropped, because the
                // crop window's shift may have changed.
                float scaleFactor = getLayoutScaleFactor();
                // Mode 1 needs a new measure, because onMeasure sizes the view to the full parent
                // only in that mode.
                if (textureLayout == 1) {
                    requestLayout();
                }
                animator.setScaleX(scaleFactor)
                        .setScaleY(scaleFactor);

                // As in onMeasure, the crop shift goes to the animator only if the target scale
                // still covers the parent's height.
                if (textureLayout == 2) {
                    float[] translation = getCropStrategyTranslation();
                    if (noBlackSide(translation, scaleFactor)) {
                        animator.setTranslationX(translation[0])
                                .setTranslationY(translation[1]);
                    }
                }
                if (animator.isShowAnimation()) {
                    animator.resizeWithAnimation(this);
                    MetaVideoPlayerLog.debug(TAG, "Set TextureLayout with animation. ScaleFactor=" + scaleFactor);
                } else {
                    // Without animation, the matrix is cleared before the animator applies the new
                    // scale and shift directly.
                    textureMatrix.reset();
                    animator.resizeWithoutAnimation(this);
                    MetaVideoPlayerLog.debug(TAG, "Set TextureLayout without animation. ScaleFactor=" + scaleFactor);
                }
            } else {
                MetaVideoPlayerLog.debug(TAG, "Set TextureLayout failed. Same layout!");
            }
        } else {//没有animator 或者不支持缩放
            // Without an animator, or with zooming off, the change is left to the next onMeasure.
            // The one-argument call also clears the user-zoom flag.
            setTextureLayout(textureLayout);
            MetaVideoPlayerLog.debug(TAG, "Set TextureLayout and requestLayout.");
        }
        MetaVideoPlayerLog.debug(TAG, "Set TextureLayout over. parentSize:" + parentWidth + "*" + parentHeight + ", videoSize:" + videoWidth + "*" + videoHeight + ", newScaleFactor:" + getLayoutScaleFactor() + ", newScaledSize:" + ((float) measureWidth * getLayoutScaleFactor()) + "*" + ((float) measureHeight * getLayoutScaleFactor()));
    }

    @Override
    public void setTextureLayout(int textureLayout) {
        if (this.textureLayout != textureLayout) {
            // Clearing the user-zoom flag lets the next onMeasure apply the new mode's scale
            // factor.
            mIsScaled = false;
            this.textureLayout = textureLayout;
            requestLayout();
        }
    }
    @Override
    public float getCenterInsideScaleFactor() {
        return 1.0f;
    }
    private void _rotate(float degrees) {
        // Rotation adds to the current angle rather than replacing it, and is skipped when zooming
        // is off.
        if (mZoomingEnabled) {
            if (textureMatrix != null) {
                textureMatrix.postRotate(degrees);
            }
            setRotation(getRotation() + degrees);
            notifyResizeChanged();

        }
    }

    private void _scale(float scaleXFactor, float scaleYFactor) {
        if (mZoomingEnabled) {
            // Each axis is clamped separately, so a request outside the bounds lands on the
            // nearest bound and NaN becomes the minimum.
            float scaleFactorX = getCheckedScaleFactor(scaleXFactor);
            float scaleFactorY = getCheckedScaleFactor(scaleYFactor);
            if (textureMatrix != null) {
                // The matrix gets the change relative to the current scale, not the absolute
                // value. For example, going from a scale of 2 to 3 post-scales it by 1.5.
                textureMatrix.postScale(scaleFactorX / Math.abs(getScaleX()), scaleFactorY / Math.abs(getScaleY()));
            }
            setScaleX(scaleFactorX);
            setScaleY(scaleFactorY);
            notifyResizeChanged();
        }
    }



    private void _translate(float dx, float dy) {
        if (textureMatrix != null) {
            // Both the matrix and the view move opposite to the given delta, so a positive dx
            // shifts the content left.
            textureMatrix.postTranslate(-dx, -dy);
        }
        // The delta is added to the current pan, so repeated calls accumulate.
        setTranslationX(getTranslationX() - dx);
        setTranslationY(getTranslationY() - dy);
        notifyResizeChanged();
    }

    private float getCheckedScaleFactor(float scaleFactor) {
        // NaN would survive Math.min and Math.max as NaN, so it is mapped to the minimum before
        // clamping.
        if (Float.isNaN(scaleFactor)) {
            return mMinScaleFactor;
        }
        // For example, with minimum 0.5 and maximum 4, a request of 6 gives 4 and a request of 0.2
        // gives 0.5.
        return Math.max(Math.min(scaleFactor, mMaxScaleFactor), mMinScaleFactor);
    }

    private Pair<Integer, Integer> getCenterCropDimension() {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return new Pair<>(0, 0);
        }
        int i;
        int width = parentWidth;
        int height = parentHeight;
        // Matches the parent on the axis where the video is relatively narrower and lets the other
        // axis overflow. For example, a 1920x1080 video on a 1080x1920 parent gives a width of
        // 3413 and a height of 1920.
        if (((float) videoHeight) / ((float) videoWidth) > ((float) height) / ((float) width)) {
            i = (int) ((float) videoHeight * ((1.0f * ((float) width)) / ((float) videoWidth)));
        } else {
            width = (int) ((float) videoWidth * ((1.0f * ((float) height)) / ((float) videoHeight)));
            i = height;
        }
        return new Pair<>(width, i);
    }

    private Pair<Integer, Integer> getCenterInsideDimension() {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return new Pair<>(0, 0);
        }
        int width = parentWidth;
        int height = parentHeight;
        // First tries fitting the parent width. For example, a 1920x1080 video on a 1080x1920
        // parent gives a height of 607, which fits, so the result is 1080x607.
        int newHeight = (int) ((float) this.videoHeight * ((1.0f * ((float) width)) / ((float) this.videoWidth)));
        // If the width-fitted height would overflow, the height is fitted instead. For example, a
        // 1080x1920 video on a 1920x1080 parent gives a width of 607 and a height of 1080.
        if (newHeight > height) {
            width = (int) ((float) this.videoWidth * ((1.0f * ((float) height)) / ((float) this.videoHeight)));
        } else {
            height = newHeight;
        }
        return new Pair<>(width, height);
    }

    private float[] getCropStrategyTranslation() {
        if (cropStrategyTranslation == null) {
            float[] result = new float[]{0.0f, 0.0f};
            // When the inputs are missing, the zero shift is returned without being cached, so a
            // later call with full inputs still computes the real value.
            if (cropStrategy == null || parentWidth == 0 || parentHeight == 0 || videoWidth == 0) {
                return result;
            }
            // The shift is scaled by the parent width over the window's width in video pixels, and
            // the same factor is used on both axes.
            float centerInsideWidth = (cropStrategy.getMaxX() - cropStrategy.getMinX()) * videoWidth;
            float cropScaleFactor = parentWidth / centerInsideWidth;
            if (!VideoCommonUtils.isEqual(cropStrategy.getMaxX() - cropStrategy.getMinX(), 1.0f)) {
                // This is the distance from the video's center to the window's center, times the
                // factor. For example, on a 1920-wide video with window 0 to 0.5 and parent width
                // 1080, the factor is 1.125 and the offset 480, so the shift is 540.
                float offsetX = videoWidth / 2.0f - (cropStrategy.getMaxX() + cropStrategy.getMinX()) / 2.0f * videoWidth;
                result[0] = offsetX * cropScaleFactor;
            }
            // A window spanning the full height leaves the y shift at zero, in the same way as a
            // full-width window on x.
            if (!VideoCommonUtils.isEqual(cropStrategy.getMaxY() - cropStrategy.getMinY(), 1.0f)) {
                float offsetY = videoHeight / 2.0f - (cropStrategy.getMaxY() + cropStrategy.getMinY()) / 2.0f * videoHeight;
                result[1] = offsetY * cropScaleFactor;
            }
            cropStrategyTranslation = result;
        }
        return cropStrategyTranslation;
    }

    private void initListener() {
        SurfaceHolder holder = getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                MetaVideoPlayerLog.info(TAG, "[onSurfaceTextureAvailable] surfaceVideoView = " + SurfaceVideoView.this + ", reuseSurfaceTexture = " + holder + ", mTextureValid = " + mTextureValid
                        + ", mCachedSurface = " + mCachedSurface);
                // The holder's Surface is cached before the listener runs, so getSurface inside
                // the callback already returns it.
                mCachedSurface = holder.getSurface();

                if(surfaceListener!=null){
                    surfaceListener.onSurfaceTextureAvailable(mCachedSurface);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                MetaVideoPlayerLog.info(TAG, "[onSurfaceTextureDestroyed] reuseSurfaceTexture = " + holder + ", mTextureValid = " + mTextureValid
                        + ", surfaceVideoView = " + SurfaceVideoView.this
                        + ", surface = " + holder.getSurface());
                // The cached Surface is not cleared here; the listener is told and the reference
                // stays until releaseSurface or the next surfaceCreated.
                if(surfaceListener!=null){
                    surfaceListener.onSurfaceTextureDestroyed();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                MetaVideoPlayerLog.debug(TAG,"surfaceChanged width:" +width+" height:"+height);
                // The new format and size are logged but not passed on. The listener is only told
                // that a change happened.
                if(surfaceListener!=null){
                    surfaceListener.onSurfaceTextureSizeChanged();
                }
            }
        });
    }

    public SurfaceVideoView(Context context) {
        this(context, null);
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The holder callback is registered once per instance, here, so surface events reach the
        // listener from construction onward.
        initListener();
    }

    @Override
    public void videoViewPortSizeChanged(IPlayer iPlayer) {
        if (iPlayer == null) {
            MetaVideoPlayerLog.error(TAG, "|videoViewPortSizeChanged player is null");
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // A view that has not been laid out reports 0x0, and in that case nothing is sent to the
        // player.
        if (width > 0 && height > 0) {
            MetaVideoPlayerLog.info(TAG, "|videoViewPortSizeChanged:" + width + "*" + height);

            IPlayerOptionModifier playerOptionModifier = iPlayer.getPlayerOptionModifier();
            if (playerOptionModifier != null) {
                // 341/342: surface宽/高
                playerOptionModifier.setIntOption(341, width);
                playerOptionModifier.setIntOption(342, height);
            } else {
                MetaVideoPlayerLog.error(TAG, "|videoViewPortSizeChanged playerOptionModifier is null");
            }
        }
    }

    private void resetTranslation() {
        // Does nothing when no pan is present, which avoids an invalidate on every measure.
        if (translateX != 0 || translateY != 0 || getTranslationX() != 0 || getTranslationY() != 0) {
            translateX = 0;
            translateY = 0;
            if (textureMatrix != null) {
                textureMatrix.setTranslationX(translateX);
                textureMatrix.setTranslationY(translateY);
                MetaVideoPlayerLog.info(TAG, "[surfaceVideoView][resetTranslation] textureMatrix = " + textureMatrix);

            }
            setTranslationX(translateX);
            setTranslationY(translateY);
            invalidate();
        }
    }

    private int getMaxTranslateX() {
        // Half of the amount by which the laid-out width exceeds the parent. For example, 3413
        // laid out in 1080 allows 1166 pixels each way, and a view that fits allows 0.
        return lastWidth > parentWidth ? (lastWidth - parentWidth) / 2 : 0;
    }

    private int getMaxTranslateY() {
        return lastHeight > parentHeight ? (lastHeight - parentHeight) / 2 : 0;
    }

    /**
     * Only the vertical extent is checked, with 2px of slack on each edge. For example, with view
     * and parent height 1920, scale 1.5, top 0 and no shift, the content spans -480..2400, which covers
     * 0..1920, so this returns true.
     */
    private boolean noBlackSide(float[] translation, float scaleFactor) {
        float scaledHeight = scaleFactor * (float) getHeight();
        float top = getTop() + ((float) getHeight() - scaledHeight) / 2.0f + translation[1];
        // The top edge must be above 2 and the bottom edge must pass the parent's height minus 2
        // for the content to cover the parent vertically.
        return top < 2.0f && scaledHeight + top > parentHeight - 2;
    }

    private boolean isSurfaceTextureReleased(SurfaceTexture surface) {
        boolean isSurfaceReleased = false;
        // A missing texture is treated as released.
        if (surface == null) {
            return true;
        }

        // From API 26 the check is a direct call. Earlier versions look up isReleased by
        // reflection, and a null lookup, a non-Boolean result or an invoke failure all give false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isSurfaceReleased = surface.isReleased();
        } else {
            Method method = ReflectUtils.a(SurfaceTexture.class, "isReleased", null);
            if (method != null) {
                try {
                    Object ret = method.invoke(surface);
                    if (ret instanceof Boolean) {
                        isSurfaceReleased = (boolean) ret;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

        return isSurfaceReleased;
    }

    private boolean isSameLayout(int textureLayout) {
        // Modes 0 and 2 are judged by the view's current scale, and for mode 2 also its shift, so
        // a user zoom makes the same mode count as different.
        switch (textureLayout) {
            case 0: {
                return isCenterInside();
            }

            case 2: {
                return isCenterCrop();
            }

            case 1: {
                return this.textureLayout == textureLayout;
            }
        }
        // An unknown mode is never the same, so setTextureLayout always applies it.
        return false;
    }

    private void setSurfaceTextureIfAvailable() {

    }

    @Override
    public Bitmap getBitmap() {
        return null;
    }

    public boolean isReuseSurfaceTexture() {
        return false;
    }
}
