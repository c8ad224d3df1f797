package cn.lorriren.cv.domain.people.entity;

/**
 * One highlight segment of a video: its start and end, the key frame time and its score, as a
 * video clip asset is made from it.
 */
public class VideoSummary {
    public long timeStart;
    public long timeEnd;
    public long timeHighLight;
    public float score;
}
