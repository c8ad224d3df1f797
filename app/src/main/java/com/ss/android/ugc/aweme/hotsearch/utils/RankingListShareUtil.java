package com.ss.android.ugc.aweme.hotsearch.utils;

import android.graphics.Bitmap;

public class RankingListShareUtil {

    /**
     * The result is targetHeight wide and targetWidth tall. The shorter side is scaled to fit,
     * then the longer side is cropped around its centre.
     */
    public static Bitmap covertImg2Rect(Bitmap source, int targetWidth, int targetHeight) {
        int curHeight = source.getHeight();
        int curWidth = source.getWidth();
        int curX = 0;
        int curY = 0;
        int curWidth2, curHeight2;
        Bitmap bitmap;
        float maxScale = 1f * targetWidth / targetHeight;
        float curScale = 1f * curHeight / curWidth;
        if (curScale > maxScale) {
            curHeight2 = (int) (1f * targetHeight / curWidth * curHeight);
            curWidth2 = targetHeight;
        } else if (curScale == maxScale) {
            curWidth2 = targetHeight;
            curHeight2 = targetWidth;
        } else {
            curHeight2 = targetWidth;
            curWidth2 = (int) (1f * targetWidth / curHeight * curWidth);
        }
        // Unfiltered scaling. Example: a 100x400 source with targetWidth 200 and targetHeight 100
        // stays 100x400.
        bitmap = Bitmap.createScaledBitmap(source, curWidth2, curHeight2, false);
        if (curHeight2 > targetWidth) {
            // Continuing the example: curY = 200 - 100 = 100, so rows 100 to 299 are kept.
            curY = curHeight2 / 2 - targetWidth / 2;
        } else {
            curX = curWidth2 / 2 - targetHeight / 2;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, curX, curY,
                targetHeight, targetWidth);
        // createBitmap may hand back the scaled bitmap itself, and the scaler may hand back the source;
        // only recycle the scaled bitmap when it was made here and a copy was made from it
        if (result != bitmap && bitmap != source) {
            bitmap.recycle();
        }
        return result;
    }
}
