/*
 * Contract of query methods for crop mode and rotation, and mutators for translation, texture
 * offset, scaling and rotation.
 */
package com.ss.android.layerplayer.view;

public interface IGestureVideoView {
    boolean isCenterInside();

    boolean isCenterCrop();

    boolean isRotated();

    void translate(float factorX, float factorY);

    void textureTranslateXY(int x, int y);

    void scale(float factor);

    void rotate(float radians);
}
