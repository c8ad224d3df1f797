package cn.lorriren.cv.domain.people.entity;

import java.nio.ByteBuffer;

/**
 * Receives the frames extracted from a video; returning false asks for no more frames.
 */
public interface FrameCallback {
    boolean processFrame(ByteBuffer frame, int width, int height, int ptsMs);
}
