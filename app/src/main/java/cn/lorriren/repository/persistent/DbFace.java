/*
 * Holds one detected face: its id, an optional feature blob, its Region, the source asset and
 * video frame, head pose angles, and scores for quality, age, happiness and gender probability.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.people.entity.Region;

public class DbFace {
    public long faceId;

    public DbFaceFeature faceFeature;

    public Region region;

    public String assetId;

    public int videoFrame;

    public float yaw;

    public float pitch;

    public float roll;

    public float realFaceProb;
    public float quality;

    public float age;
    public float happyScore;
    public float boyProb;

    public DbFace() {

    }

    @Override
    public String toString() {
        // The output stops at quality, so age, happyScore and boyProb are not printed. faceFeature
        // prints as an Object identity string because DbFaceFeature has no toString of its own.
        return new StringBuffer("DbFace{").append("faceId=").append(this.faceId).append(", faceFeature=").append(this.faceFeature).append(", region=").append(this.region).append(", assetId=\'").append(this.assetId).append('\'').append(", videoFrame=").append(this.videoFrame).append(", yaw=").append(this.yaw).append(", pitch=").append(this.pitch).append(", roll=").append(this.roll).append(", realFaceProb=").append(this.realFaceProb).append(", quality=").append(this.quality).append('}').toString();
    }
}
