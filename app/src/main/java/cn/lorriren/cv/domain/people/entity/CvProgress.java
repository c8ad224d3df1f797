/*
 * Mutable snapshot of CV work progress: done and total counts for records and assets, the local
 * media total, working, done and scanning flags, and people and face totals, all public with no
 * checks.
 */
package cn.lorriren.cv.domain.people.entity;

public class CvProgress {

    public int allRecordCount;
    public int doneRecordCount;

    public int allAssetCount;
    public int doneAssetCount;

    public int allLocalMediaCount;

    public boolean isCvWorking;
    public boolean isDone;
    public boolean isScanning;

    public int peopleCount;
    public int faceCount;

    @Override
    public String toString() {
        // Counts print as done/all, e.g. 3/10, with nothing divided, so a zero total prints as it
        // is.
        return "CvProgress::"
                + "|isCvWorking:" + isCvWorking
                + "|isDone:" + isDone
                + "|progress:" + doneAssetCount + "/" + allAssetCount + "(allMedia:" + allLocalMediaCount + ")"
                + "|cv record progress:" + doneRecordCount + "/" + allRecordCount
                + "|peoples:" + peopleCount
                + "|faceCount:" + faceCount;
    }
}
