/*
 * Declares the recognition contract. Suspending calls run recognition on image paths, or on video
 * frames with a chosen algorithm, and return lists of EpAssetCvInfo wrapped in Result. Other calls
 * fetch basic-info JSON for one or several asset ids. Flows emit feature JSON and model download
 * progress, and algorithmModelState reads the current download state without collecting a flow.
 */
package cn.lorriren.sdkcv.recognition

import cn.lorriren.sdkcv.entity.EpAlgorithmEnum
import cn.lorriren.sdkcv.entity.EpAlgorithmModelState
import cn.lorriren.sdkcv.entity.EpAssetCvInfo
import cn.lorriren.sdkcv.entity.EpAssetFeatureJson
import cn.lorriren.sdkcv.entity.EpPathFrames
import kotlinx.coroutines.flow.Flow

interface RecognitionApi {
    /**
     * 机器学习，识别主要方法：用于对传入的图片列表进行识别
     *
     * @param files 为识别的图片路径列表
     * @return 返回识别的结果列表
     */
    suspend fun recognize(files: List<String>): Result<List<EpAssetCvInfo>>

    /**
     * 机器学习：视频帧的特殊识别接口
     *
     * @param pathFramesL 视频帧和视频本地路径
     * @param algorithmEnum 识别算法模式
     *
     * @return 返回识别的结果列表
     */
    suspend fun specialRecognize(
        pathFramesL: List<EpPathFrames>,
        algorithmEnum: EpAlgorithmEnum
    ): Result<List<EpAssetCvInfo>>

    /**
     * 机器学习，特征：用于拿到特征值
     */
    fun getAlgorithmFeatureJson(): Flow<EpAssetFeatureJson>

    /**
     * 机器学习，外接文件：用于拿到对应assetId的外接特征的文件信息
     *
     *  @param assetIds 图片对应的id
     */
    suspend fun getAlgorithmBasicInfoJson(assetIds: List<String>): Result<String>

    /**
     * 机器学习，外接文件：用于拿到对应assetId的外接特征的文件信息
     *
     * @param assetId 图片对应的id
     */
    suspend fun getAlgorithmBasicInfoJson(assetId: String): Result<String>

    /**
     * 触发一次算法下载
     */
    fun downloadAlgorithmModels(): Flow<EpAlgorithmModelState>

    /**
     * 得到当前的算法模型下载状态
     */
    val algorithmModelState: EpAlgorithmModelState
}
