/*
 * Mutable snapshot of recognition progress: done and total records and assets, the media total,
 * and working and done flags.
 */
package cn.lorriren.cv.domain.people.entity;

public class CvRecognitionProgress {

    public int totalCvRecordCount;
    public int doneCvRecordCount;

    public int allAssetCount;
    public int doneAssetCount;

    public int allMediaCount;

    public boolean isWorking;
    public boolean isDone;

    @Override
    public String toString() {
        // Pairs print as done/total, e.g. 4/9, with the media total in brackets.
        return "CvRecognitionProgress::"
                + "|isDone:" + isDone
                + "|isWorking:" + isWorking
                + "|progress:" + doneAssetCount + "/" + allAssetCount + "(allMedia:" + allMediaCount + ")"
                + "|record progress:" + doneCvRecordCount + "/" + totalCvRecordCount;
    }
}
