/*
 * Pluggable backend for VideoProcessor that reads video metadata into an int array and extracts
 * frames at given timestamps, handing each frame to a FrameAvailableListener.
 */
package cn.lorriren.utils.video;

public interface IVideoProcessDelegate {
    int getVideoFileInfo(String videoPath, int[] fileInfo);

    int getVideoFrames(String videoPath, int[] ptsMsArray, int maxWidth, int maxHeight,
                       boolean fast, int maxFrameCnt, FrameAvailableListener frameAvailableListener);
}
