/*
 * Single entry point for reading video metadata and extracting frames. Each call is forwarded to a
 * delegate installed with setDelegate or, while none is set, to an inner implementation built on
 * BitmapUtils. The instance is created lazily through the Holder class. Each call reads the
 * delegate field once into a local, so a concurrent setDelegate cannot change it between the null
 * check and the call.
 */
package cn.lorriren.utils.video;

import android.graphics.Bitmap;

import cn.lorriren.utils.BitmapUtils;
import cn.lorriren.utils.LogUtils;

import java.nio.ByteBuffer;

public class VideoProcessor {
    private IVideoProcessDelegate defaultDelegate = new VideoProcessDefaultImpl();
    private IVideoProcessDelegate delegate;

    private VideoProcessor() {
    }

    public static VideoProcessor getInstance() {
        return Holder.INSTANCE;
    }

    public void setDelegate(IVideoProcessDelegate delegate) {
        this.delegate = delegate;
    }

    public int getVideoFileInfo(String videoPath, int[] fileInfo) {
        IVideoProcessDelegate delegate = this.delegate;
        if (delegate == null) {
            LogUtils.d("VideoProcessor", "IVideoProcessDelegate not init, use the default Impl");
            return defaultDelegate.getVideoFileInfo(videoPath, fileInfo);
        } else {
            return delegate.getVideoFileInfo(videoPath, fileInfo);
        }
    }

    public int getVideoFrames(String videoPath, int[] ptsMsArray, int maxWidth, int maxHeight,
                              boolean fast, int maxFrameCnt, FrameAvailableListener frameAvailableListener) {
        IVideoProcessDelegate delegate = this.delegate;
        if (delegate == null) {
            LogUtils.d("VideoProcessor", "IVideoProcessDelegate not init, use the default Impl");
            // The default path passes false for fast, whatever the caller asked for.
            return defaultDelegate.getVideoFrames(videoPath, ptsMsArray, maxWidth, maxHeight, false, maxFrameCnt, frameAvailableListener);
        } else {
            return delegate.getVideoFrames(videoPath, ptsMsArray, maxWidth, maxHeight, fast, maxFrameCnt, frameAvailableListener);
        }
    }

    private class VideoProcessDefaultImpl implements IVideoProcessDelegate {
        @Override
        public int getVideoFileInfo(String path, int[] fileInfo) {
            // Copies only the first fileInfo.length entries of BitmapUtils' result, so the
            // caller's array size decides how many fields are filled; this implementation reports
            // 0 in every case.
            int[] result = BitmapUtils.getVideoInfo(path);
            for (int i = 0; i < fileInfo.length; i++) {
                fileInfo[i] = result[i];
            }
            return 0;
        }


        @Override
        public int getVideoFrames(String videoPath, int[] ptsMsArray, int maxWidth, int maxHeight, boolean fast, int maxFrameCnt, FrameAvailableListener frameAvailableListener) {
            if (ptsMsArray.length > 0) {
                for (int index = 0; index < ptsMsArray.length; index++) {
                    // Frames are bounded by the larger requested side; for a request of 720 by
                    // 1280 the bound passed is 1280.
                    Bitmap bitmap = (Bitmap) BitmapUtils.loadVideoFrame(videoPath, ptsMsArray[index], Math.max(maxWidth, maxHeight)).first;
                    if (bitmap == null) {
                        LogUtils.d("VideoProcessor", "extract video get bitmap is null, index = " + index + ", ptsMs = " + ptsMsArray[index] + ", path = " + videoPath);
                        // A frame that fails to load is logged and skipped, so the listener may
                        // get fewer calls than there are timestamps.
                        continue;
                    }
                    // The buffer is sized from getByteCount so that copyPixelsToBuffer has room
                    // for every pixel byte of the bitmap.
                    ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                    bitmap.copyPixelsToBuffer(buffer);
                    frameAvailableListener.processFrame(buffer, bitmap.getWidth(), bitmap.getHeight(), ptsMsArray[index]);
                }
            }
            return 0;
        }
    }

    /**
     * JVM class initialization creates INSTANCE lazily and thread-safely, on the first getInstance
     * call.
     */
    static class Holder {
        public static final VideoProcessor INSTANCE = new VideoProcessor();
    }
}
