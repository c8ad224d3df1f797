package cn.lorriren.cv.domain.people.entity;

/**
 * A video's size, rotation and duration, as VideoProcessor.readVideoInfo fills its int array:
 * slot 0 width, 1 height, 2 rotation in degrees, 3 duration.
 */
public class VideoInfo {
    public int width;
    public int height;
    public int rotation;
    public int duration;

    public static VideoInfo create(int[] array) {
        VideoInfo info = new VideoInfo();
        info.width = array[0];
        info.height = array[1];
        info.rotation = array[2];
        info.duration = array[3];
        return info;
    }
}
