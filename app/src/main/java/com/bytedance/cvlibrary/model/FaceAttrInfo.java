/*
 * Holds per-face attribute scores and formats them for logs, printing realFaceProb before quality,
 * unlike the field order.
 */
package com.bytedance.cvlibrary.model;

public class FaceAttrInfo {
    public float quality;
    public float realFaceProb;
    public float happyScore;

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("FaceAttrInfo{");
        sb.append("realFaceProb=").append(this.realFaceProb);
        sb.append(", quality=").append(this.quality);
        sb.append(", happyScore=").append(this.happyScore);
        sb.append('}');
        return sb.toString();
    }
}
