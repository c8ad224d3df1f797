/*
 * Decodes still images and video frames into Bitmaps, crops them to a region such as a face box,
 * and applies EXIF-style rotation. Video crops run loadVideoFrame, then computeSquareRect, then
 * rotateAndCrop. Image crops build a BitmapRegionDecoder in decodeImageRegion and hand it to
 * decodeRegionWithRotation. When a crop throws, both paths retry first with the box scaled by the
 * fractional coordinates, then with the whole frame, and throw a ClientError if that also fails.
 * Small helpers convert between EXIF orientation codes and degrees and compute integer sample
 * sizes.
 */
package cn.lorriren.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.util.Pair;

import androidx.exifinterface.media.ExifInterface;

import cn.lorriren.utils.exception.ClientError;
import cn.lorriren.utils.exception.EPError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Rotates rect about its centre and shifts the rotated bounding box to the origin. The scale
     * fractions are applied to that rotated box, and the result is rotated back and shifted so it
     * sits in the unrotated rect's pixel space. For example, at 90 degrees a 0,0,400,300 rect
     * becomes 0,0,300,400, so a scale.left of 0.1 means 30 pixels. The rect argument is modified
     * in place.
     */
    public static RectF rotateAndScaleRect(float degrees,
                                           RectF rect, RectF scale) {
        Matrix m = new Matrix();
        m.setRotate(degrees, rect.centerX(), rect.centerY());
        m.mapRect(rect);
        rect.offset(-rect.left, -rect.top);

        RectF scaledRect = new RectF(rect.width() * scale.left,
            rect.height() * scale.top,
            rect.width() * scale.right,
            rect.height() * scale.bottom);

        m = new Matrix();
        m.setRotate(-degrees, rect.centerX(), rect.centerY());
        m.mapRect(rect);
        m.mapRect(scaledRect);
        scaledRect.offset(-rect.left, -rect.top);

        return scaledRect;
    }

    public static Pair<Bitmap, Integer> loadVideoFrame(
        String videoPath, Integer atTime, int maxWidthOrHeight) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap result = null;
        int width = 0;
        int height = 0;
        int rotation = 0;
        try {
            retriever.setDataSource(videoPath);
            // The time is taken in microseconds. OPTION_CLOSEST_SYNC returns the nearest sync
            // frame, which may not sit exactly at atTime.
            result = retriever.getFrameAtTime(
                atTime,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            // The rotation metadata is in degrees. If it is missing, rotation stays 0.
            String rotationStr = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            LogUtils.verbose("BitmapUtils", "video rotation: " + rotationStr);
            if (rotationStr != null) {
                rotation = Integer.parseInt(rotationStr);
            }
            if (result != null) {
                width = result.getWidth();
                height = result.getHeight();
                LogUtils.verbose("BitmapUtils", "video width: " + width
                        + "| height : " + height);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            releaseRetriever(retriever);
        }

        if (result != null && width != 0 && height != 0) {
            int maxSize = width > height ? width : height;
            // Example: a 1920×1080 frame with a limit of 800 gives a sample of ceil(1920/800) = 3,
            // so the frame is scaled to 640×360.
            if (maxSize > maxWidthOrHeight) {
                int sample = calculateSampleSize(width, height, maxWidthOrHeight);
                LogUtils.debug("BitmapUtils", "sample: " + sample);
                result = Bitmap.createScaledBitmap(result,
                    width / sample,
                    height / sample,
                    true);
            }

            // Round-trips the frame through a quality-100 JPEG and decodes it again as ARGB_8888.
            // The result is a freshly decoded bitmap in that config, and any alpha is lost because
            // JPEG has none.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            result.compress(Bitmap.CompressFormat.JPEG, 100, os);
            ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            result = BitmapFactory.decodeStream(is, null, options);
            return Pair.create(result, rotation);
        }

        // Reached when no frame was obtained or the frame has a zero dimension. The Pair itself is
        // never null, but its bitmap may be.
        return Pair.create(result, rotation);
    }

    /**
     * Fills slot 0 with the width, slot 1 with the height, slot 2 with the rotation in degrees and
     * slot 3 with the duration in milliseconds. The other six slots stay 0. If a key is missing,
     * its parse throws and the slots not yet assigned keep 0; for example, a missing rotation
     * still leaves width and height set. A duration beyond Integer.MAX_VALUE milliseconds wraps
     * when cast to int.
     */
    public static int[] getVideoInfo(String videoPath) {
        int[] info = new int[10];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            long duration = Long.parseLong(retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION));
            String widthStr = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationStr = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            info[0] = Integer.parseInt(widthStr);
            info[1] = Integer.parseInt(heightStr);
            info[2] = Integer.parseInt(rotationStr);
            info[3] = (int) duration;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            releaseRetriever(retriever);
        }

        return info;
    }

    /**
     * Errors thrown while releasing are ignored so that callers' finally blocks cannot fail.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException ignore) {
        }
    }

    /**
     * Copies the raw pixels in the bitmap's own config layout. The array length is getByteCount(),
     * for example 100×100×4 = 40000 bytes for ARGB_8888.
     */
    public static byte[] getPixelBytes(Bitmap bitmap) {
        ByteBuffer pixel = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixel);
        return pixel.array();
    }

    /**
     * Takes an EXIF orientation code, not degrees. Codes that map to 0 degrees return the same
     * Bitmap instance.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        return rotateAndCrop(bitmap, orientation, null);
    }


    /**
     * 计算图片缩放比例
     *
     * @param srcWidth         原图片宽
     * @param srcHeight        原图片高
     * @param maxWidthOrHeight 缩放最大边
     * @return sample 缩放倍数比如sample = 3图片大小就为原图1/3
     */
    public static int calculateSampleSize(int srcWidth,
                                          int srcHeight, int maxWidthOrHeight) {
        // Example: 4000×3000 with a limit of 1024 gives ceil(4000/1024) = 4. A limit of 0 with a
        // positive size divides by zero to Infinity, which casts to Integer.MAX_VALUE.
        int sample = 1;
        int maxSize = Math.max(srcHeight, srcWidth);
        if (maxSize > maxWidthOrHeight) {
            sample = (int) Math.ceil((float) maxSize / (float) maxWidthOrHeight);
        }

        return sample;
    }

    /**
     * With a rect, only that area is cut out, and it is rotated as part of the same createBitmap
     * call. A rect that reaches outside the bitmap makes createBitmap throw
     * IllegalArgumentException, which is what the retry loops in the callers catch.
     */
    private static Bitmap rotateAndCrop(Bitmap bitmap,
                                        int orientation,
                                        Rect rect) {
        // Orientation codes mapping to 0 degrees return the input bitmap itself when no crop is
        // requested.
        float rotation = exifOrientationToDegrees(orientation);
        if (rotation == 0f && rect == null) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        int deltaX = 0;
        int deltaY = 0;
        int width = 0;
        int height = 0;
        if (rect != null) {
            deltaX = rect.left;
            deltaY = rect.top;
            width = rect.right - deltaX;
            height = rect.bottom - deltaY;
        } else {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }

        // Filtering is on, so non-right-angle scaling or rotation is smoothed. For 90-degree steps
        // the output width and height are swapped.
        return Bitmap.createBitmap(bitmap,
            deltaX, deltaY, width, height, matrix, true);
    }

    /**
     * Returns a square centred on the face centre. Its half-side is the smallest of three values:
     * the distance to the nearer vertical edge, the distance to the nearer horizontal edge, and
     * the face's full width or height. Example: a 1000×800 frame with face 400,300,600,500 has
     * centre 500,400, half-side min(500,200,400,200) = 200, and yields 300,200,700,600. A centre
     * lying on an edge gives a zero-size rect.
     */
    public static Rect computeSquareRect(int width, int height, RectF faceRect) {
        int centerX = (int) ((faceRect.right + faceRect.left) / 2);
        int centerY = (int) ((faceRect.top + faceRect.bottom) / 2);
        int clipWidth = (int) (faceRect.right - faceRect.left);
        int clipHeight = (int) (faceRect.bottom - faceRect.top);
        //obtain the max width of the face rectangle not beyond
        int maxWidth = width / 2 >= centerX ? centerX : width - centerX;
        maxWidth = Math.min(maxWidth, clipWidth);
        //obtain the max height of the face rectangle not beyond
        int maxHeight = height / 2 >= centerY ? centerY : height - centerY;
        maxHeight = Math.min(maxHeight, clipHeight);
        Rect rect = new Rect();
        int value = Math.min(maxWidth, maxHeight);
        rect.top = centerY - value;
        rect.right = centerX + value;
        rect.bottom = centerY + value;
        rect.left = centerX - value;
        return rect;
    }

    /**
     * Passing Integer.MAX_VALUE as the limit means the frame is never downscaled. Frame rotations
     * other than exactly 90, 180 or 270 degrees count as normal orientation.
     */
    public static Bitmap decodeVideoFaceRegion(String videoPath,
                                               int faceFrameAtTime,
                                               float top,
                                               float right,
                                               float bottom,
                                               float left) throws EPError {
        Pair<Bitmap, Integer> bitmapAndOrientation =
            BitmapUtils.loadVideoFrame(
                videoPath,
                faceFrameAtTime,
                Integer.MAX_VALUE);

        if (bitmapAndOrientation == null || bitmapAndOrientation.first == null) {
            throw ClientError.CLIENT_BITMAP_CANNOT_DECODE(
                "path:" + videoPath + " cannot be decoded!");
        }

        Bitmap bitmap = bitmapAndOrientation.first;
        int orientation = degreesToExifOrientation(bitmapAndOrientation.second);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        RectF scaledRect = new RectF(left, top, right, bottom);
        Rect clipRect = BitmapUtils.computeSquareRect(width, height, scaledRect);

        Bitmap retBitmap = null;
        int retryCount = 0;

        // The first attempt leaves retryCount at 0, so success exits at once. Each failure sets a
        // new clipRect and loops: the first retry scales the raw coordinates by the frame size,
        // the second uses the whole frame, and a third failure breaks out with null.
        do {
            try {
                LogUtils.debug("BitmapUtils", "video frame decode region:"
                    + clipRect.toString());
                retBitmap = BitmapUtils.rotateAndCrop(bitmap, orientation, clipRect);
            } catch (Exception ex) {
                if (retryCount == 0) {
                    clipRect.top = (int) (height * top);
                    clipRect.right = (int) (width * right);
                    clipRect.bottom = (int) (height * bottom);
                    clipRect.left = (int) (width * left);
                } else if (retryCount == 1) {
                    clipRect.top = 0;
                    clipRect.right = width;
                    clipRect.bottom = height;
                    clipRect.left = 0;
                } else {
                    retBitmap = null;
                    break;
                }

                LogUtils.error("BitmapUtils", "cut face exception:" + ex.getMessage());
                retryCount++;
                LogUtils.error("BitmapUtils", "cut face retry:" + retryCount);
            }
        } while (retryCount > 0 && retBitmap == null);

        if (retBitmap == null) {
            throw ClientError.CLIENT_BITMAP_CANNOT_DECODE(
                "path:" + videoPath + " cannot be decoded after retry!");
        }
        return retBitmap;
    }

    /**
     * The rest of this method builds the region decoder, first from the file itself. If the file's
     * format is rejected, it decodes the whole file, re-encodes it in memory as a quality-60 JPEG
     * and opens the region decoder on those bytes. When both routes fail, the decoder stays null
     * and a ClientError is thrown. The decoder is always recycled once the region decode returns
     * or throws.
     */
    public static Bitmap decodeImageRegion(String imagePath,
                                           int orientation,
                                           float top,
                                           float right,
                                           float bottom,
                                           float left,
                                           boolean globalRegion) throws EPError {

        ByteArrayInputStream is = null;
        ByteArrayOutputStream out = null;
        BitmapRegionDecoder bitmapRegionDecoder = null;
        try {
            bitmapRegionDecoder = BitmapRegionDecoder.newInstance(imagePath, false);
        } catch (IOException e) {
            // fall back to re-encoding the image as JPEG before region decoding
            try {
                out = new ByteArrayOutputStream();
                Bitmap decoded = BitmapFactory.decodeFile(imagePath);
                if (decoded != null) {
                    decoded.compress(Bitmap.CompressFormat.JPEG, 60, out);
                }
                is = new ByteArrayInputStream(out.toByteArray());
                bitmapRegionDecoder = BitmapRegionDecoder.newInstance(is, false);
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                IOUtils.closeQuietly(out);
                IOUtils.closeQuietly(is);
            }
        }

        if (bitmapRegionDecoder == null) {
            throw ClientError.CLIENT_BITMAP_CANNOT_DECODE(
                "path:" + imagePath + " cannot be decoded!");
        }

        // Reads only the original file's dimensions, without decoding pixels. These are the
        // dimensions the fractional coordinates are scaled by.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        try {
            return decodeRegionWithRotation(bitmapRegionDecoder,
                options,
                orientation,
                top,
                right,
                bottom,
                left,
                globalRegion);
        } finally {
            bitmapRegionDecoder.recycle();
        }
    }

    /**
     * Turns the fractional top, right, bottom, left box into a pixel rect, decodes that region
     * and, when an orientation applies, rotates the result upright. Example without rotation: a
     * 4000×3000 image with left 0.25, top 0.1, right 0.75 and bottom 0.6 gives 1000,300,3000,1800.
     */
    private static Bitmap decodeRegionWithRotation(BitmapRegionDecoder regionDecoder,
                                                   BitmapFactory.Options options,
                                                   int orientation,
                                                   float top,
                                                   float right,
                                                   float bottom,
                                                   float left,
                                                   boolean globalRegion) throws EPError {
        final int width = options.outWidth;
        final int height = options.outHeight;
        boolean rotateNeeded = false;
        RectF scaledRect;
        // For a non-global region with a defined orientation, the fractions are read against the
        // rotated image and mapped back into stored pixel coordinates. ORIENTATION_NORMAL also
        // takes this branch; at 0 degrees it gives the same rect as plain scaling.
        if (!globalRegion && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            rotateNeeded = true;
            RectF srcRect = new RectF(0, 0, width, height);
            scaledRect = new RectF(left, top, right, bottom);
            scaledRect = rotateAndScaleRect(
                exifOrientationToDegrees(orientation),
                srcRect,
                scaledRect);
        } else {
            rotateNeeded = false;
            scaledRect = new RectF(left * width,
                top * height,
                right * width,
                bottom * height);
        }

        Rect rect = new Rect();
        // Casting truncates toward zero, so fractional pixel edges are dropped.
        rect.left = (int) scaledRect.left;
        rect.right = (int) scaledRect.right;
        rect.top = (int) scaledRect.top;
        rect.bottom = (int) scaledRect.bottom;

        BitmapFactory.Options regionOptions = new BitmapFactory.Options();
        regionOptions.inJustDecodeBounds = false;
        regionOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = null;

        int retryCount = 0;
        // The retry order matches the video path: first the plain fractional box in stored
        // orientation, ignoring rotation, then the whole image, then null. decodeRegion throws
        // when the rect lies outside the image, which triggers the retries.
        do {
            try {
                LogUtils.verbose("BitmapUtils", "decode region:" + rect.toString());
                bitmap = regionDecoder.decodeRegion(rect, regionOptions);
            } catch (Exception ex) {
                if (retryCount == 0) {
                    rect.top = (int) (height * top);
                    rect.right = (int) (width * right);
                    rect.bottom = (int) (height * bottom);
                    rect.left = (int) (width * left);
                } else if (retryCount == 1) {
                    rect.top = 0;
                    rect.right = width;
                    rect.bottom = height;
                    rect.left = 0;
                } else {
                    bitmap = null;
                    break;
                }

                LogUtils.error("BitmapUtils", "cut face exception:" + ex.getMessage());
                retryCount++;
                LogUtils.error("BitmapUtils", "cut face retry:" + retryCount);
            }
        } while (retryCount > 0 && bitmap == null);

        if (bitmap == null) {
            throw ClientError.CLIENT_BITMAP_CANNOT_DECODE(
                "input stream cannot be decoded after retry!");
        }

        // Because the rect was mapped into stored orientation, the decoded piece still needs the
        // EXIF rotation to appear upright.
        if (rotateNeeded) {
            bitmap = rotateBitmap(bitmap, orientation);
        }
        return bitmap;
    }

    /**
     * The 270 code maps to -90, which is the same turn. Codes not listed here, such as flips and
     * transposes, fall through to 0 degrees, so they are neither flipped nor rotated.
     */
    private static float exifOrientationToDegrees(int exifOrientation) {
        float rotateDegrees = 0f;
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotateDegrees = 90f;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotateDegrees = 180f;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotateDegrees = -90f;
                break;
            case ExifInterface.ORIENTATION_UNDEFINED:
            case ExifInterface.ORIENTATION_NORMAL:
                break;
        }

        return rotateDegrees;
    }

    /**
     * Only exactly 90, 180 and 270 are recognised. Values such as 0, -90 or 360 all give
     * ORIENTATION_NORMAL.
     */
    private static int degreesToExifOrientation(int degrees) {
        switch (degrees) {
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
            default:
                return ExifInterface.ORIENTATION_NORMAL;
        }
    }
}
