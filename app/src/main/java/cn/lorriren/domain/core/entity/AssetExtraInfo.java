/*
 * Holds extra data for one asset, keyed by assetId: EXIF, source path, file name, creator, meta
 * text, recognition time, app origin and a CvInfo. attachCloud fills the cloud-side fields in one
 * call. It also writes three version numbers into the current CvInfo and returns this for
 * chaining.
 */
package cn.lorriren.domain.core.entity;

public class AssetExtraInfo implements Cloneable{
    private String assetId;

    /**
     * Never null: it is created here, and setCvInfo swaps a null argument for a fresh CvInfo, so
     * getCvInfo callers need no null check.
     */
    private CvInfo cvInfo = new CvInfo();

    private Exif exif;

    private String sourcePath;

    private String meta;

    private String filename;

    private long recognizedTimeAt;

    private long creator;

    private String madeByApp;

    public String getAssetId() {
        return assetId;
    }

    public CvInfo getCvInfo() {
        return cvInfo;
    }

    public Exif getExif() {
        return exif;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getMeta() {
        return meta;
    }

    public String getFilename() {
        return filename;
    }

    public long getRecognizedTimeAt() {
        return recognizedTimeAt;
    }

    public long getCreator() {
        return creator;
    }

    public String getMadeByApp() {
        return madeByApp;
    }

    public void setExif(Exif exif) {
        this.exif = exif;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    /**
     * Only the class itself can call this, and it leaves assetId null; other code uses the assetId
     * constructor.
     */
    private AssetExtraInfo() {
    }

    @Override
    public String toString() {
        // Prints only assetId, cvInfo and exif; paths, file name, creator and meta are left out.
        return new StringBuffer("AssetExtraInfo{")
                .append("assetId='")
                .append(assetId)
                .append('\'')
                .append(", cvInfo=")
                .append(cvInfo)
                .append(", exif=").append(exif)
                .append('}')
                .toString();
    }

    public void setRecognizedTimeAt(long recognizedTimeAt) {
        this.recognizedTimeAt = recognizedTimeAt;
    }

    public void setMadeByApp(String madeByApp) {
        this.madeByApp = madeByApp;
    }

    public void setCvInfo(CvInfo cvInfo) {
        this.cvInfo = (cvInfo != null) ? cvInfo : new CvInfo();
    }

    public AssetExtraInfo(String assetId) {
        this.assetId = assetId;
    }

    /**
     * Overwrites exif, sourcePath, filename, creator and meta even when the arguments are null;
     * recognizedTimeAt and madeByApp keep their values.
     */
    public AssetExtraInfo attachCloud(Exif exif, String sourcePath, String fileName, long creator,
                                      int face_feature_version, int c1_version, int ocr_version, String meta) {
        this.exif = exif;
        this.sourcePath = sourcePath;
        this.filename = fileName;
        this.creator = creator;
        this.meta = meta;

        // The versions go into the CvInfo held right now, so a later setCvInfo call replaces them
        // along with the object.
        cvInfo.setCloudFaceFeatureVersion(face_feature_version);
        cvInfo.setCloudC1Version(c1_version);
        cvInfo.setCloudOcrVersion(ocr_version);

        return this;
    }
}
