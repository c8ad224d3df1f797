/*
 * Turns images between bitmap, JPEG, NV21 and raw YUV plane forms and writes them to files.
 * Encoding goes either through Android's Bitmap and YuvImage compressors or through the
 * TEJpegUtils native calls. Every file write follows one pattern: open a stream on the path,
 * write, log any failure, and close in a finally block. The methods share no state beyond the log
 * tag, so they can be called in any order.
 */
package com.ss.android.vesdk;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Build;

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.ttve.model.VEFrame;
import com.ss.android.ttve.nativePort.TEImageFactory;
import com.ss.android.ttve.nativePort.TEJpegUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VEImageUtils {
    private static String TAG = "VEImageUtils";

    /**
     * Compresses the bitmap in memory at quality 100 and wraps the result in a frame with the
     * bitmap's width and height; the frame holds compressed JPEG bytes, not decoded pixels.
     */
    public static VEFrame decompressJPEG(Bitmap bmp) {
        byte[] jpeg = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            jpeg = baos.toByteArray();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (jpeg == null) {
            return null;
        }

        return VEFrame.createByteArrayFrame(jpeg, bmp.getWidth(), bmp.getHeight(),
                0, 0L, VEFrame.ETEPixelFormat.TEPIXEL_FORMAT_JPEG);
    }

    /**
     * 解压JPEG
     *
     * @param jpegFilename 要解压的JPEG文件路径
     * @param config       色彩模式
     * @return 解压出的内容
     */
    public static VEFrame decompressJPEG(String jpegFilename, Bitmap.Config config) {
        // The config is passed to native code as its enum ordinal, but the resulting frame is
        // always tagged ARGB8 whatever config was asked for.
        ImageFrame imageFrame = TEJpegUtils.decompressJPEG(jpegFilename, config.ordinal());
        VEFrame veFrame = VEFrame.createByteArrayFrame(imageFrame.getBuf(),
                imageFrame.getWidth(), imageFrame.getHeight(),
                0, 0L, VEFrame.ETEPixelFormat.TEPixFmt_ARGB8);
        return veFrame;
    }

    /**
     * Returns null below API 26, where BitmapFactory.Options has no outColorSpace. It also returns
     * null when the decoder reports no color space.
     */
    public static ColorSpace getImageColorSpace(ContentResolver contentResolver, String filename) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        ColorSpace result = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated just to read the color
        // space.
        options.inJustDecodeBounds = true;
        TEImageFactory.decodeFileCompat(contentResolver, filename, options);
        if (options.outColorSpace != null) {
            result = options.outColorSpace;
        }
        return result;
    }

    /**
     * Failures are logged and swallowed, so the caller cannot tell whether the file was written;
     * null data returns before any file is opened or created.
     */
    public static void saveJPEGToPath(final byte[] data, String filename) {
        if (data == null) {
            VELogUtil.e(TAG, "Input null data, failed to save jpeg!");
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new PolarisFileOutputStreamWrapper(filename);
            final int dataLen = data.length;
            fileOutputStream.write(data, 0, dataLen);
        } catch (IOException e) {
            VELogUtil.e(TAG, "save jpeg failed！");
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    VELogUtil.e(TAG, "close FileOutputStream failed!");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes a 16-byte header and then each plane's remaining bytes back to back, in array order.
     * Only plane 0's strides are recorded, so a reader must work out the other planes' layout some
     * other way.
     */
    public static void saveYUVToPath(final Image.Plane[] plane, int width, int height, String path) {
        if (plane == null) {
            VELogUtil.e(TAG, "Input null plane, failed to save yuv!");
            return;
        }
        FileOutputStream fos = null;
        if (plane[0] != null) {
            // Header: width, height, pixel stride and row stride of the first plane
            ByteBuffer yuvData = ByteBuffer.allocate(16);
            // ByteBuffer defaults to big-endian, so the four ints are stored most significant byte
            // first.
            yuvData.putInt(width).putInt(height).putInt(plane[0].getPixelStride()).putInt(plane[0].getRowStride());

            try {
                fos = new PolarisFileOutputStreamWrapper(path);
                fos.write(yuvData.array());

                for (Image.Plane p : plane) {
                    ByteBuffer buffer = p.getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    fos.write(bytes);
                    // Reading moved the buffer's position to its limit; rewinding sets it back to
                    // zero so later readers of the same plane see it from the start.
                    buffer.rewind();
                }
            } catch (IOException e) {
                VELogUtil.e(TAG, "save yuv failed!");
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        VELogUtil.e(TAG, "close FileOutputStream failed!");
                        e.printStackTrace();
                    }
                }
            }
        } else {
            VELogUtil.e(TAG, "save yuv failed, plane is null");
        }
    }

    /**
     * Rejects recycled bitmaps and out-of-range quality here, before they reach the native
     * encoder.
     */
    public static void compressToJPEG(Bitmap bm, int quality, String fileName) {
        if (bm.isRecycled()) {
            VELogUtil.e(TAG, "Can't compress a recycled bitmap");
            return;
        }
        if (quality < 0 || quality > 100) {
            VELogUtil.e(TAG, "quality must be 0..100");
            return;
        }
        TEJpegUtils.compressToJPEG(bm, quality, fileName);
    }

    /**
     * A null strides array makes YuvImage assume tightly packed NV21. For example, a 4x2 frame is
     * 12 bytes: 8 Y bytes followed by 4 interleaved VU bytes. The whole frame is encoded at
     * quality 100.
     */
    public static byte[] convertNv21ToJpeg(byte[] nv21, int width, int height) {
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 100, stream);
        byte[] jpegData = stream.toByteArray();
        return jpegData;
    }

    /**
     * 对输入的NV21数据进行压缩并输出到指定路径。
     *
     * @param nv21     输入的NV21数据
     * @param width    压缩的目标宽度
     * @param height   压缩的目标高度
     * @param fileName 指定的输出路径
     */
    public static void compressToJPEG(byte[] nv21, int width, int height, int quality,
                                      String fileName) {
        if (width <= 0 || height <= 0) {
            VELogUtil.e(TAG, "width and height must be gt 0");
            return;
        }
        if (quality < 0 || quality > 100) {
            VELogUtil.e(TAG, "quality must be 0..100");
            return;
        }
        // This overload goes through the NV21 native path rather than the bitmap one used above.
        TEJpegUtils.compressToJPEG2(nv21, width, height, quality, fileName);
    }

    /**
     * Despite taking NV21 input, it writes a quality-100 JPEG produced by convertNv21ToJpeg, not
     * raw NV21 bytes. Null input returns silently without logging.
     */
    public static void dumpNV21(byte[] nv21, int width, int height, String path) {
        if (nv21 == null) {
            return;
        }
        byte[] jpegData = convertNv21ToJpeg(nv21, width, height);

        FileOutputStream outputStream = null;
        try {
            outputStream = new PolarisFileOutputStreamWrapper(path);
            outputStream.write(jpegData);
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
