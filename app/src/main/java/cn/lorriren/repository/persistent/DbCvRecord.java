/*
 * Records per-asset processing state: local and cloud version numbers plus boolean flags for
 * recognition, decode, similarity and content results.
 */
package cn.lorriren.repository.persistent;

public class DbCvRecord {
    public String assetId;
    public int localC1Version;
    public int localFaceVersion;
    public int cloudFaceVersion;
    public int cloudOcrVersion;
    public boolean isRecog;
    public boolean isBitmapDecodeNull;
    public boolean isSimilarity;
    public boolean isPorn;
}
