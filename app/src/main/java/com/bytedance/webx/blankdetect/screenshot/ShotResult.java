package com.bytedance.webx.blankdetect.screenshot;

import android.graphics.Bitmap;

/**
 * What one capture gives: the bitmap (null when allocation failed) and how it was got
 * (1 reused cache, 2 freshly allocated).
 */
public class ShotResult {
    public Bitmap bitmap;
    public int shotType;
}
