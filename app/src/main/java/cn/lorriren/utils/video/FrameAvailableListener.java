/*
 * Callback that receives one decoded video frame as a pixel buffer, with its width, height and
 * timestamp in milliseconds.
 */
package cn.lorriren.utils.video;

import java.nio.ByteBuffer;

public interface FrameAvailableListener {
    boolean processFrame(ByteBuffer frameBuffer, int width, int height, int ptsMs);
}
