/*
 * Gathers stored computer-vision results for media assets from three repositories: tag records,
 * frame scores, CLIP128 features, faces and per-asset extra info. It also works out which
 * requested frames still lack results. getCvInfo returns everything stored for each id, and
 * getCvInfoWithAlgorithm fetches only the record kinds the AlgorithmEnum selects, keeping only
 * records at the requested frames. getTodoAssetsFrame compares the requested frames with stored
 * records and appends the missing ones to a list the caller owns. The methods share no state
 * beyond the injected repositories, so they can be called in any order.
 */
package cn.lorriren.cv.domain.people.usecase

import cn.lorriren.cv.domain.people.entity.AlgorithmEnum
import cn.lorriren.cv.domain.people.entity.AssetCvInfoWrapper
import cn.lorriren.cv.domain.people.entity.AssetFrames
import cn.lorriren.cv.domain.people.entity.CvTagInfo
import cn.lorriren.cv.domain.people.entity.FeatureType
import cn.lorriren.cv.domain.people.entity.FrameScore
import cn.lorriren.cv.domain.people.repository.CvRecordRepository
import cn.lorriren.cv.domain.people.repository.FaceRepository
import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetExtraInfo
import cn.lorriren.domain.core.repository.AssetExtraRepository

/**
 * Holds only the repositories, and every call queries them again, so each result reflects what is
 * stored at the time of that call.
 */
class GetAssetCvInfo(
    private val cvRecordRepository: CvRecordRepository,
    private val faceRepository: FaceRepository,
    private val assetExtraRepository: AssetExtraRepository
) {
    /**
     * Issues one batch query per record kind for all ids and indexes each result by asset id. It
     * then builds one wrapper per input id, in input order. An id with no stored data still gets a
     * wrapper with empty lists and a fresh AssetExtraInfo(id), and a repeated id yields repeated
     * wrappers.
     */
    fun getCvInfo(assetIds: List<String>): List<AssetCvInfoWrapper> {
        val cvTagInfoMap = cvRecordRepository.getCvTagInfos(assetIds).groupBy { it.assetId }
        // getAssetScores already returns a map keyed by asset id, so unlike the other kinds it
        // needs no grouping.
        val scoresMap = cvRecordRepository.getAssetScores(assetIds)
        val featureMap = cvRecordRepository.getFeatures(assetIds, FeatureType.CLIP128)
            .groupBy { it.assetId }
        val faces = faceRepository.getFaceByAssets(assetIds)
        val facesMap =  faces.groupBy { it.assetId }

        // associateBy keeps the last record when two share an asset id.
        val assetExtraMap = assetExtraRepository.getBatch(assetIds).associateBy { it.assetId }

        return assetIds.map {
            AssetCvInfoWrapper(
                it,
                cvTagInfoMap[it] ?: emptyList(),
                scoresMap[it] ?: emptyList(),
                facesMap[it] ?: emptyList(),
                featureMap[it] ?: emptyList(),
                assetExtraMap[it] ?: AssetExtraInfo(it)
            )
        }
    }

    /**
     * Gives the same shape of result as getCvInfo, but fetches each kind only when algorithmEnum
     * selects it: tags for ALL, C300 and C300_CLIP128; scores for ALL and SCORE; features for ALL,
     * C300_CLIP128 and CLIP128; faces and extra info only for ALL. Each record list is cut down to
     * the frames asked for. Kinds not selected come back as empty lists and a default
     * AssetExtraInfo.
     */
    fun getCvInfoWithAlgorithm(assetsFramesList: List<AssetFrames>, algorithmEnum: AlgorithmEnum): List<AssetCvInfoWrapper> {
        // 0. 视频Id序列
        val assetIds = assetsFramesList.map { it.assetEntry.asset.localId }
        // 0. map视频Id和目标帧
        val framesMap = assetsFramesList.associate { Pair(it.assetEntry.asset.localId, it.frames.toHashSet()) }
        // 1. CV Tag
        val cvTagsByVideo = if (algorithmEnum == AlgorithmEnum.ALL || algorithmEnum == AlgorithmEnum.C300_CLIP128 || algorithmEnum == AlgorithmEnum.C300) {
            val cvTagInfoMap = cvRecordRepository.getCvTagInfos(assetIds).groupBy { it.assetId }
            cvTagInfoMap.map {
                // A record survives only when its pts, narrowed to Int, is one of the requested
                // frames for its asset. Records for an asset missing from framesMap are dropped,
                // because the null lookup compares as false. For example, requested frames {0,
                // 500} and tags at 0, 250 and 500 keep only the tags at 0 and 500.
                Pair(it.key, it.value.filter { value -> framesMap[it.key]?.contains(value.ptsMs.toInt()) == true })
            }.toMap()
        } else {
            emptyMap()
        }

        // 2. 视频分
        val scoresByVideo = if (algorithmEnum == AlgorithmEnum.ALL || algorithmEnum == AlgorithmEnum.SCORE) {
            val scoresMap = cvRecordRepository.getAssetScores(assetIds)
            scoresMap.map {
                // Score pts are Int already, so they are matched without conversion.
                Pair(it.key, it.value.filter { value -> framesMap[it.key]?.contains(value.ptsMs) == true })
            }.toMap()
        } else {
            emptyMap()
        }

        // 3. 特征
        val featuresByVideo = if (algorithmEnum == AlgorithmEnum.ALL || algorithmEnum == AlgorithmEnum.C300_CLIP128 || algorithmEnum == AlgorithmEnum.CLIP128) {
            val featureMap = cvRecordRepository.getFeatures(assetIds, FeatureType.CLIP128)
            val features = featureMap.groupBy { it.assetId }
            features.map {
                Pair(it.key, it.value.filter { value -> framesMap[it.key]?.contains(value.ptsMs.toInt()) == true })
            }.toMap()
        } else {
            emptyMap()
        }

        // 4 人脸
        val facesByVideo = if (algorithmEnum == AlgorithmEnum.ALL) {
            val faces = faceRepository.getFaceByAssets(assetIds)
            val facesMap =  faces.groupBy { it.assetId }
            facesMap.map {
                // Faces are matched on videoFrame rather than on a pts field.
                Pair(it.key, it.value.filter { value -> framesMap[it.key]?.contains(value.videoFrame) == true })
            }.toMap()
        } else {
            emptyMap()
        }

        // 5 视频总结信息
        val assetExtraMap = if (algorithmEnum == AlgorithmEnum.ALL) {
            assetExtraRepository.getBatch(assetIds).associateBy { it.assetId }
        } else {
            emptyMap()
        }
        // Iterates assetIds rather than the filtered maps, so every input asset appears, in input
        // order, even when all its records were filtered out.
        return assetIds.map {
            AssetCvInfoWrapper(
                it,
                cvTagInfos = cvTagsByVideo[it] ?: emptyList(),
                scores = scoresByVideo[it] ?: emptyList(),
                faces = facesByVideo[it] ?: emptyList(),
                clip128Feature = featuresByVideo[it] ?: emptyList(),
                assetExtraInfo = assetExtraMap[it] ?: AssetExtraInfo(it)
            )
        }
    }

    fun getTodoAssetsFrame(
        assetsFramesList: List<AssetFrames>,
        todoAssetsFrames: MutableList<AssetFrames>,
        algorithmEnum: AlgorithmEnum
    ) {
        // Keyed by AssetEntry equality. A duplicated entry keeps its last AssetFrames, whose
        // useFrames flag is later copied into the output.
        val framesMap: Map<AssetEntry, AssetFrames> =
            assetsFramesList.associate { Pair(it.assetEntry, it) }
        val assetIds: List<String> = framesMap.keys.map { it.asset.localId }
        // Accumulates missing frames across all the algorithm blocks below. Because it is a
        // HashSet, a frame missing for several algorithms is listed once.
        val frameMap = HashMap<AssetEntry, HashSet<Int>>()

        // 1. 拿到已有的CV数据
        if (algorithmEnum == AlgorithmEnum.ALL || algorithmEnum == AlgorithmEnum.C300 || algorithmEnum ==
            AlgorithmEnum.C300_CLIP128
        ) {
            val cvTagInfoMap = cvRecordRepository.getCvTagInfos(assetIds).groupBy { it.assetId }
            assetsFramesList.forEach { assetFrames ->
                val tagInfos: List<CvTagInfo>? = cvTagInfoMap[assetFrames.assetEntry.asset.localId]
                // When records exist, only frames whose value, widened to Long, matches no stored
                // tag pts are added. For example, frames [0, 500, 1000] with tags at 0 and 500 add
                // just 1000. If every frame is covered, no entry is made here.
                if (tagInfos != null) {
                    // 1.1找出上次已计算过的帧的pts
                    val timesSet: HashSet<Long> =
                        tagInfos.map { it.ptsMs }.toHashSet()
                    // 1.2对比这次的帧和上次计算过的帧的差异
                    assetFrames.frames.forEach {
                        if (!timesSet.contains(it.toLong())) {
                            if (frameMap[assetFrames.assetEntry] == null) {
                                frameMap[assetFrames.assetEntry] = HashSet()
                            }
                            frameMap[assetFrames.assetEntry]?.add(it)
                        }
                    }
                } else {
                    // 1.3如果CvTagInfo为空，那么则证明这个assetEntry从未计算过CvTagInfo,那么添加这次所有帧
                    if (!frameMap.containsKey(assetFrames.assetEntry)) {
                        // With no records at all, the entry is created even when frames is empty,
                        // so such an asset is later appended with an empty frame array.
                        frameMap[assetFrames.assetEntry] = HashSet()
                    }
                    assetFrames.frames.forEach {
                        frameMap[assetFrames.assetEntry]?.add(it)
                    }
                }
            }
        }


        // Runs the same comparison for quality scores. Their pts are Int, so frames are compared
        // directly.
        if (algorithmEnum == AlgorithmEnum.ALL || algorithmEnum == AlgorithmEnum.SCORE) {
            // 2. 拿到已有的质量分数据
            val scores: Map<String, List<FrameScore>> = cvRecordRepository.getAssetScores(assetIds)
            assetsFramesList.forEach { assetFrames ->
                val scoreList = scores[assetFrames.assetEntry.asset.localId]
                if (scoreList != null) {
                    // 2.1找出上次已计算过的帧的pts
                    val timesSet: HashSet<Int> =
                        scoreList.map { it.ptsMs }.toHashSet()
                    // 2.2对比这次的帧和上次计算过的帧的差异
                    assetFrames.frames.forEach { frame ->
                        if (!timesSet.contains(frame)) {
                            if (frameMap[assetFrames.assetEntry] == null) {
                                frameMap[assetFrames.assetEntry] = HashSet()
                            }
                            frameMap[assetFrames.assetEntry]?.add(frame)
                        }
                    }
                } else {
                    // 2.3如果质量分为空，那么则证明这个assetEntry从未计算过质量分,那么添加这次所有帧
                    if (!frameMap.containsKey(assetFrames.assetEntry)) {
                        frameMap[assetFrames.assetEntry] = HashSet()
                    }
                    assetFrames.frames.forEach {
                        frameMap[assetFrames.assetEntry]?.add(it)
                    }
                }
            }
        }

        // Runs the same comparison for CLIP128 features, with frames widened to Long to match the
        // feature pts.
        if (algorithmEnum == AlgorithmEnum.ALL || algorithmEnum == AlgorithmEnum.C300_CLIP128 || algorithmEnum ==
            AlgorithmEnum.CLIP128
        ) {
            // 3. 拿到已有的特征数据
            val featureMap = cvRecordRepository.getFeatures(assetIds, FeatureType.CLIP128)
            val features = featureMap.groupBy { it.assetId }
            assetsFramesList.forEach { assetFrames ->
                val featureList = features[assetFrames.assetEntry.asset.localId]
                if (featureList != null) {
                    // 3.1找出上次已计算过的帧的pts
                    val timesSet = featureList.map { it.ptsMs }.toHashSet()
                    // 3.2对比这次的帧和上次计算过的帧的差异
                    assetFrames.frames.forEach { frame ->
                        if (!timesSet.contains(frame.toLong())) {
                            if (frameMap[assetFrames.assetEntry] == null) {
                                frameMap[assetFrames.assetEntry] = HashSet()
                            }
                            frameMap[assetFrames.assetEntry]?.add(frame)
                        }
                    }
                } else {
                    // 3.3如果特征为空，那么则证明这个assetEntry从未计算过特征,那么添加这次所有帧
                    if (!frameMap.containsKey(assetFrames.assetEntry)) {
                        frameMap[assetFrames.assetEntry] = HashSet()
                    }
                    assetFrames.frames.forEach {
                        frameMap[assetFrames.assetEntry]?.add(it)
                    }
                }
            }
        }

        // Faces are compared only under ALL, matching stored videoFrame values against the
        // requested frames.
        if (algorithmEnum == AlgorithmEnum.ALL) {
            // 4. 拿到已有的人脸数据
            val faces = faceRepository.getFaceByAssets(assetIds)
            val facesMap =  faces.groupBy { it.assetId }
            assetsFramesList.forEach { assetFrames ->
                val faceList = facesMap[assetFrames.assetEntry.asset.localId]
                if (faceList!= null) {
                    // 4.1找出上次已计算过的帧
                    val timesSet = faceList.map { it.videoFrame }.toHashSet()
                    // 4.2对比这次的帧和上次计算过的帧的差异
                    assetFrames.frames.forEach {
                        if (!timesSet.contains(it)) {
                            if (frameMap[assetFrames.assetEntry] == null) {
                                frameMap[assetFrames.assetEntry] = HashSet()
                            }
                            frameMap[assetFrames.assetEntry]?.add(it)
                        }
                    }
                } else {
                    // 4.3如果人脸为空，那么则证明这个assetEntry从未计算过人脸,那么添加这次所有帧
                    if (!frameMap.containsKey(assetFrames.assetEntry)) {
                        frameMap[assetFrames.assetEntry] = HashSet()
                    }
                    assetFrames.frames.forEach {
                        frameMap[assetFrames.assetEntry]?.add(it)
                    }
                }
            }
        }

        // Extra info is all-or-nothing: an asset with no stored extra record has every requested
        // frame queued, whatever the other algorithms found.
        if (algorithmEnum == AlgorithmEnum.ALL) {
            // 5. 已有的视频总结数据
            val assetExtraMap =  assetExtraRepository.getBatch(assetIds).associateBy { it.assetId }
            assetsFramesList.forEach { assetFrames ->
                if (!assetExtraMap.containsKey(assetFrames.assetEntry.asset.localId)) {
                    if (!frameMap.containsKey(assetFrames.assetEntry)) {
                        frameMap[assetFrames.assetEntry] = HashSet()
                    }
                    assetFrames.frames.forEach {
                        frameMap[assetFrames.assetEntry]?.add(it)
                    }
                }
            }
        }

        // Output order follows HashMap iteration, not input order, and assets with no missing
        // frames are left out. Continuing the example, if no scores were stored for that asset,
        // the frames {0, 500, 1000} are appended.
        frameMap.forEach {
            todoAssetsFrames.add(
                AssetFrames(
                    it.key, it.value.toIntArray(), framesMap[it.key]?.useFrames ?: false
                )
            )
        }
    }
}
