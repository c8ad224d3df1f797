/*
 * Plain holder of per-face attribute scores; toString prints only realFaceProb, quality and
 * happyScore, leaving age and boyProb out of logs.
 */
package cn.lorriren.cv.domain.people.entity;

public class FaceAttrInfo {
    public float realFaceProb;
    public float quality;
    public float happyScore;
    public float age;
    public float boyProb;

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("FaceAttrInfo{");
        sb.append("realFaceProb=").append(realFaceProb);
        sb.append(", quality=").append(quality);
        sb.append(", happyScore=").append(happyScore);
        sb.append('}');
        return sb.toString();
    }
}
