/*
 * Package-private set of six counters. The fields are volatile, so any thread reads the latest
 * value without locking.
 */
package cn.lorriren.cv.domain.people.entity;

class MonitorCounter {
    private volatile int pornCount;
    private volatile int tagCount;
    private volatile int classifiedCount;
    private volatile int facedAssetCount;
    private volatile int faceCount;
    private volatile int bigBrotherCount;

    int getBigBrotherCount() {
        return bigBrotherCount;
    }

    int getClassifiedCount() {
        return classifiedCount;
    }

    int getFaceCount() {
        return faceCount;
    }

    int getFacedAssetCount() {
        return facedAssetCount;
    }

    int getPornCount() {
        return pornCount;
    }

    int getTagCount() {
        return tagCount;
    }

    /**
     * Increments are synchronized because ++ on a volatile field is a separate read and write, and
     * concurrent calls could otherwise lose counts.
     */
    synchronized void bigBotherCountInc() {
        this.bigBrotherCount++;
    }

    synchronized void facedAssetCountInc() {
        this.facedAssetCount++;
    }

    synchronized void pornCountInc() {
        pornCount++;
    }

    /**
     * Writes zero to each of the six counters one after another.
     */
    void reset() {
        this.pornCount = 0;
        this.tagCount = 0;
        this.classifiedCount = 0;
        this.facedAssetCount = 0;
        this.faceCount = 0;
        this.bigBrotherCount = 0;
    }

    /**
     * The classified, face and tag counts are replaced by a given total rather than incremented.
     */
    synchronized void setClassifiedCount(int classifiedCount) {
        this.classifiedCount = classifiedCount;
    }

    synchronized void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    synchronized void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

}
