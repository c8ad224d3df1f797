/*
 * Holds one asset's CV outcome: porn, failed decode, similarity and recognition flags, plus
 * finished version numbers per stage.
 */
package cn.lorriren.cv.domain.people.entity;

public class CvRecord {
    public String assetId;
    public boolean isPorn;
    public boolean isBitmapDecodeNull;
    public boolean isSimilarity;
    public boolean isRecog;
    public int finishedLocalC1Version;
    public int finishedLocalFaceVersion;
    public int finishedCloudFaceVersion;
    public int finishedCloudOcrVersion;
}
