/*
 * Decodes an image file into raw pixel bytes for cv processing and returns them, with width,
 * height and row stride, in a BitmapInfo. getBitmapInfo uses the native decoder for jpg/jpeg paths
 * when the needed subsample is at most 8. Otherwise, or when the native call throws, it decodes
 * with BitmapFactory, converts to ARGB_8888 if needed and copies the pixels out. calculateSample
 * gives the shrink factor for both paths.
 */
package cn.lorriren.cv.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.data.BitmapInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class CvBitmapUtils {
    private CvBitmapUtils() {}

    static {
        String TAG = "CvBitmapUtils";
        LogUtils.i(TAG, "[debug mode]");
        // A load failure is only logged, so the class still initializes and the BitmapFactory path
        // still works.
        try {
            System.loadLibrary("ep-coder");
            LogUtils.i(TAG, "load ep-coder.so success");
        } catch (UnsatisfiedLinkError ex) {
            LogUtils.e(TAG, "load ep-coder.so fail!!!");
        }
    }

    public static byte[] getBytes(Bitmap bitmap) {
        // The buffer is sized from getByteCount, so it holds exactly the pixel data in the
        // bitmap's own config, 4 bytes per pixel for ARGB_8888.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static Bitmap getBitmap(String filePath, int targetSize) {
        String TAG = "CvBitmapUtils";
        long decodeStart = System.currentTimeMillis();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image bounds, so the real size is known before any pixels
        // are allocated.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);
        int originWidth = options.outWidth;
        int originHeight = options.outHeight;

        LogUtils.d(TAG, "originWidth: " + originWidth + ", originHeight: " + originHeight);
        LogUtils.d(TAG, "decodeFile cost: " + (System.currentTimeMillis() - decodeStart));

        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateSample(originWidth, originHeight, targetSize);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeBitmap = BitmapFactory.decodeFile(filePath, options);

        return handlePreferConfig(decodeBitmap, options);
    }

    private static Bitmap handlePreferConfig(Bitmap originBitmap, BitmapFactory.Options options) {
        // Null and ARGB_8888 bitmaps pass straight through. Any other config is re-encoded as a
        // full-quality JPEG in memory and decoded again, asking for ARGB_8888 and reusing the
        // caller's options.
        if (originBitmap == null || originBitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return originBitmap;
        }
        String TAG = "CvBitmapUtils";
        LogUtils.d(TAG, "originBitmap.config: " + originBitmap.getConfig());
        Bitmap decodeBitmap = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        decodeBitmap = BitmapFactory.decodeStream(bais, null, options);

        if (decodeBitmap != null) {
            LogUtils.d(TAG, "decodeBitmap.config: " + decodeBitmap.getConfig());
        }
        return decodeBitmap;
    }

    public static int calculateSample(int oWidth, int oHeight, int targetSize) {
        // Divides the longer side by the target and rounds up: 4000x3000 with target 1024 gives
        // ceil(3.906) = 4. An image no larger than the target gets 1.
        int max = oHeight > oWidth ? oHeight : oWidth;
        if (max > targetSize) {
            return (int) Math.ceil((float) max / (float) targetSize);
        } else {
            return 1;
        }
    }

    public static native BitmapInfo decode(String path, int targetThreshold) throws Exception;

    public static BitmapInfo getBitmapInfo(String path, int iws, int ihs, int targetThreshold) {
        int originSample = calculateSample(iws, ihs, targetThreshold);
        try {
            // The suffix test is case-sensitive, so "photo.JPG" takes the BitmapFactory path. With
            // a 512 target, a 4000-pixel side gives sample 8 and goes native, while a 400 target
            // gives 10 and falls back.
            boolean isJpg = path.endsWith("jpg") || path.endsWith("jpeg");
            // sample > 8时, fallback到bitmapFactory解码; 或者 isJpg false
            if (originSample <= 8 && isJpg) {
                return decode(path, targetThreshold);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap decodeBitmap = getBitmap(path, targetThreshold);
        BitmapInfo bitmapInfo = new BitmapInfo();
        // If decoding fails, the BitmapInfo comes back with no buffer, width or height set.
        if (null != decodeBitmap && !decodeBitmap.isRecycled()) {
            bitmapInfo.setBuffer(getBytes(decodeBitmap));
            bitmapInfo.setWidth(decodeBitmap.getWidth());
            bitmapInfo.setHeight(decodeBitmap.getHeight());
            bitmapInfo.setStride(decodeBitmap.getRowBytes());
        }
        return bitmapInfo;
    }
}
