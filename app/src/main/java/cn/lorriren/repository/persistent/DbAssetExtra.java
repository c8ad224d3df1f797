/*
 * Holds extra per-asset data tied to an asset by assetId, such as camera exposure details, file
 * origin, scores, OCR text and version counters.
 */
package cn.lorriren.repository.persistent;

public class DbAssetExtra {
    public String assetId;
    public String exposureTime;
    public double fNumber;
    public long iso;
    public long creator;
    public String filename;
    public String sourcePath;
    public int similarId;
    public double flash;
    public String model;
    public String manufacturer;
    public String makeByApp;
    public float totalScore;
    public float faceScore;
    public float qualityScore;
    public float sharpnessScore;
    public float meaninglessScore;
    public boolean isPorn;
    public String ocr;
    public int cloudOcrVersion;
    public boolean internalAsset;
    public boolean hasBigBrother;
    public double focalLength;
    public int cloudFaceFeatureVersion;
    public int cloudC1Version;
    public String meta;
    public long recognizeTimeAt;

    @Override
    public String toString() {
        // Only faceScore is added to the default Object string. None of the other fields appear in
        // the output.
        return super.toString()+"|faceScore:"+faceScore;
    }
}
