package cn.lorriren.cv.domain.people.entity

import cn.lorriren.domain.core.entity.AssetExtraInfo

/**
 * 一个asset的所有解析信息
 */
data class AssetCvInfoWrapper(
        val assetId: String,
        val cvTagInfos: List<CvTagInfo>,
        val scores: List<FrameScore>,
        val faces: List<Face>,
        val clip128Feature: List<Feature>,
        val assetExtraInfo: AssetExtraInfo,
)
