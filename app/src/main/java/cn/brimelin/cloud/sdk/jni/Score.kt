/*
 * Per-asset scores, with every score field defaulting to zero.
 */
package cn.brimelin.cloud.sdk.jni

/**
 * Asset算分值
 */
data class Score(
    val mScore: Float = 0f,
    val mFaceScore: Float = 0f,//人脸评分
    val mQualityScore: Float = 0f,//质量评分
    val mSharpnessScore: Float = 0f,//清晰度评分
    val mMeaninglessScore: Float = 0f,//无意义评分
    val mPortraitScore: Float = 0f,//人像评分
) {
    /**
     * Set after construction; -1 means the time is unknown.
     */
    var mTime: Long = -1 //未知时间:-1

    /**
     * Prints each field on its own line, followed by a trailing newline.
     */
    override fun toString(): String {
        return "Score(mScore=$mScore\n mFaceScore=$mFaceScore\n mQualityScore=$mQualityScore\n mSharpnessScore=$mSharpnessScore\n mMeaninglessScore=$mMeaninglessScore\n mPortraitScore=$mPortraitScore\n mTime=$mTime)\n"
    }


}
