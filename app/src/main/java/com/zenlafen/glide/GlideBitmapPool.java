/*
 * Connects the app's BitmapPool hooks to the Glide bitmap pool of the application context.
 * Recycled bitmaps go into Glide's pool, and requests for a size and config are served from it.
 */
package com.zenlafen.glide;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.zenlafen.imageloader.BitmapPool;
import com.zenlafen.tasm.LynxEnv;
import com.zenlafen.tasm.base.LLog;

public class GlideBitmapPool extends BitmapPool {
    @Override
    public void recycle(Bitmap bitmap) {
        // Null bitmaps are ignored and never reach Glide.
        if (bitmap == null) {
            return;
        }
        Glide.get(LynxEnv.inst().getAppContext()).getBitmapPool().put(bitmap);
    }

    @Override
    public Bitmap require(int width, int height, Bitmap.Config config) {
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool =
                Glide.get(LynxEnv.inst().getAppContext()).getBitmapPool();
        try {
            return bitmapPool.get(width, height, config);
        } catch (Exception | OutOfMemoryError e) {
            LLog.e("Image", "maybe oom " + Log.getStackTraceString(e));
        }
        return null;
    }

}
