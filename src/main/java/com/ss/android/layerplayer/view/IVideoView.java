/*
 * Contract for a video rendering view. It exposes the native Surface, takes the video size and a
 * crop strategy, and reports or changes scale, translation and rotation. Queries such as
 * isCenterCrop and isBiggerThanCenterInside let callers compare the current scale with reference
 * fit modes. Resize notifications go to an IResizeListener, and surface events go to a
 * SurfaceListener.
 */
package com.ss.android.layerplayer.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.Surface;

import com.ss.android.layerplayer.widget.CropStrategy;
import com.ss.android.layerplayer.widget.VideoViewAnimator;
import com.ss.android.metaplayer.api.player.IPlayer;

public interface IVideoView {
    /**
     * 获取native层的渲染的纹理对象
     *
     * @return native层的渲染的纹理对象
     */
    Surface getSurface();

    /**
     * 释放掉当前的surface
     */
    void releaseSurface(boolean release);

    /**
     * 设置剪切策略
     */
    void setCropStrategy(CropStrategy cropStrategy);

    /**
     * 是否开启重用SurfaceTexture
     */
    void setReuseSurfaceTexture(boolean isOpen);

    /**
     * 获取view X轴方向的scale倍数
     *
     * @return X轴方向的scale倍数
     */
    float getScaleX();

    /**
     * 获取view Y轴方向的scale倍数
     *
     * @return view Y轴方向的scale倍数
     */
    float getScaleY();

    /**
     * 设置view Y轴方向的缩放倍数
     *
     * @param scaleY Y轴方向的缩放倍数
     */
    void setScaleY(float scaleY);

    /**
     * 设置view 缩放倍数
     *
     * @param scaleX X轴方向的缩放倍数
     */
    void setScaleX(float scaleX);

    /**
     * 设置视频尺寸
     *
     * @param width  视频宽
     * @param height 视频高
     */
    void setVideoSize(int width, int height);

    boolean isCenterCrop();

    boolean isSmallerThanCenterCrop();

    boolean isBiggerThanCenterInside();

    RectF getRealViewRectF();

    Bitmap getBitmap();

    Bitmap getBitmap(int width, int height);

    /**
     * getWidth, getHeight, getMeasuredWidth, getMeasuredHeight, postInvalidate and the scale
     * accessors have the same signatures as public android.view.View methods, so a View subclass
     * satisfies them by inheritance.
     */
    int getWidth();

    int getHeight();

    void setSurfaceListener(SurfaceListener surfaceListener);

    boolean isCenterInside();

    boolean isSmallerThanCenterInside();

    void setResizeListener(IResizeListener resizeListener);

    void setTextureLayout(int layout);

    void setTextureLayout(int layout, VideoViewAnimator animator);

    boolean isZoomingEnabled();

    void setZoomingEnabled(boolean zoomingEnabled);

    boolean isScalable();

    void setScalable(boolean scalable);

    boolean isTranslatable();

    void setTranslatable(boolean translatable);

    boolean isRotated();

    void setRotatable(boolean rotatable);

    /**
     * The three notify methods match the IResizeListener callbacks one to one, and each of those
     * callbacks receives the view itself.
     */
    void notifyResizeBegin();

    void notifyResizeChanged();

    void notifyResizeEnd();

    boolean isResized();

    void videoViewPortSizeChanged(IPlayer player);

    void postInvalidate();

    int getMeasuredWidth();

    int getMeasuredHeight();

    void setTransform(Matrix transform);

    float getCenterInsideScaleFactor();

    void translate(float factorX, float factorY);

    void textureTranslateXY(int x, int y);

    void scale(float factor);

    void rotate(float degree);
}
