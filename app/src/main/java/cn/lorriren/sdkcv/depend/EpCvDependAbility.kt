/*
 * Declares what CvDependAbilityDelegate forwards to: fetching effect models by name, looking up
 * each model's path, reading video file info, and delivering video frames to a listener.
 */
package cn.lorriren.sdkcv.depend

interface EpCvDependAbility {

    fun effectFetchResourcesWithModelNames(
        modelNames: List<String>,
        listener: EpEffectFetchResourcesListener,
    )

    fun effectGetPathByModelName(modelName: String): String

    fun getVideoFileInfo(strInVideo: String, outInfo: IntArray): Int

    fun getVideoFrames(
        strMediaFile: String,
        ptsMs: IntArray,
        width: Int,
        height: Int,
        isRough: Boolean,
        frameAvailable: EpFrameAvailableListener
    ): Int
}
