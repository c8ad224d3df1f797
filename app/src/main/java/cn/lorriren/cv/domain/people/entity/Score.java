/*
 * Holds image sub-scores and a total. The factories either take the total as given or compute it
 * from three of the sub-scores.
 */
package cn.lorriren.cv.domain.people.entity;

public class Score {
    public float faceScore;
    public float qualityScore;
    public float sharpnessScore;
    public float meaninglessScore;
    public float portraitScore;
    public float totalScore;

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Score{");
        sb.append("faceScore=").append(faceScore);
        sb.append(", qualityScore=").append(qualityScore);
        sb.append(", sharpnessScore=").append(sharpnessScore);
        sb.append(", totalScore=").append(totalScore);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Only totalScore is set; every sub-score stays 0.
     */
    public static Score create(float score) {
        Score tmp = new Score();
        tmp.totalScore = score;
        return tmp;
    }

    public static Score create(float faceScore, float qualityScore, float sharpnessScore, float meaninglessScore) {
        Score score = new Score();
        score.faceScore = faceScore;
        score.qualityScore = qualityScore;
        score.sharpnessScore = sharpnessScore;
        score.meaninglessScore = meaninglessScore;
        // The weights 0.08, 0.65 and 0.27 sum to 1, and meaninglessScore does not count. For
        // example, faceScore 1, qualityScore 0.5 and sharpnessScore 1 give 0.08 + 0.325 + 0.27 =
        // 0.675.
        score.totalScore = (float) (faceScore * 0.08 + qualityScore * 0.65 + sharpnessScore * 0.27);
        return score;
    }

    /**
     * Stores total unchanged, so it need not match the weighted sum of the sub-scores.
     */
    public static Score create(float total, float faceScore, float quality, float sharpness, float meaningless, float portrait) {
        Score score = new Score();
        score.faceScore = faceScore;
        score.qualityScore = quality;
        score.sharpnessScore = sharpness;
        score.meaninglessScore = meaningless;
        score.totalScore = total;
        score.portraitScore = portrait;
        return score;
    }
}
