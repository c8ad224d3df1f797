/*
 * Callback contract that hands a frame's byte buffer, width, height and facing to a consumer.
 */
package cn.lorriren.sdkcv.depend;

import java.nio.ByteBuffer;

public interface EpFrameAvailableListener {
    boolean processFrame(ByteBuffer description, int width,int height, int facing);
}
