/*
 * Holds computer-vision results for an asset: OCR text, five float scores, two boolean flags, a
 * similar id and three cloud version numbers. The five scores can only be written together through
 * setScores; every other field has its own setter. A new instance starts with null text and zero
 * or false in every other field.
 */
package cn.lorriren.domain.core.entity;

public class CvInfo {
    private String ocr;
    private float totalScore;
    private float faceScore;
    private float qualityScore;
    private float sharpnessScore;
    private float meaninglessScore;
    private boolean hasBigBrother;
    private boolean isPorn;
    private int similarId;

    private int cloudC1Version;
    private int cloudOcrVersion;
    private int cloudFaceFeatureVersion;

    public CvInfo() {
    }

    public int getCloudC1Version() {
        return cloudC1Version;
    }

    public int getCloudFaceFeatureVersion() {
        return cloudFaceFeatureVersion;
    }

    public int getCloudOcrVersion() {
        return cloudOcrVersion;
    }

    public float getFaceScore() {
        return faceScore;
    }

    public float getMeaninglessScore() {
        return meaninglessScore;
    }

    public String getOcr() {
        return ocr;
    }

    public float getQualityScore() {
        return qualityScore;
    }

    public float getSharpnessScore() {
        return sharpnessScore;
    }

    public int getSimilarId() {
        return similarId;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public boolean isHasBigBrother() {
        return hasBigBrother;
    }

    /**
     * The getter for the isPorn field is isPorn and its setter is setPorn, not setIsPorn.
     */
    public boolean isPorn() {
        return isPorn;
    }

    public void setCloudC1Version(int cloudC1Version) {
        this.cloudC1Version = cloudC1Version;
    }

    public void setCloudFaceFeatureVersion(int cloudFaceFeatureVersion) {
        this.cloudFaceFeatureVersion = cloudFaceFeatureVersion;
    }

    public void setCloudOcrVersion(int cloudOcrVersion) {
        this.cloudOcrVersion = cloudOcrVersion;
    }

    public void setHasBigBrother(boolean hasBigBrother) {
        this.hasBigBrother = hasBigBrother;
    }

    public void setOcr(String ocr) {
        this.ocr = ocr;
    }

    public void setPorn(boolean porn) {
        isPorn = porn;
    }

    public void setSimilarId(int similarId) {
        this.similarId = similarId;
    }

    /**
     * Overwrites all five scores in one call. To change just one score, pass the other four back
     * in, for example read from their getters.
     */
    public void setScores(float totalScore, float faceScore, float qualityScore, float sharpnessScore, float meaninglessScore) {
        this.totalScore = totalScore;
        this.faceScore = faceScore;
        this.qualityScore = qualityScore;
        this.sharpnessScore = sharpnessScore;
        this.meaninglessScore = meaninglessScore;
    }
}
