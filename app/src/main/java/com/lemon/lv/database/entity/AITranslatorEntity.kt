/*
 * Holds one AI translation task as an immutable-by-default record. It carries the task's identity
 * and owner, its progress state and the state where an error happened, the source and target
 * languages, and the local paths and upload vids for the source and results. It also carries
 * credit and benefit bookkeeping, the trim range and the user-voice audio data. A secondary
 * constructor builds a record from the first fourteen fields only. Hand-written equals, hashCode
 * and toString each cover all 29 properties, so they behave like the generated data-class members.
 */
package com.lemon.lv.database.entity

import java.util.UUID

/**
 * Each construction that omits id and time gets a fresh random UUID string and the current
 * wall-clock millis, so two records built with defaults from the same inputs are not equal. The
 * var fields are part of equals and hashCode, so changing one while the record is a key in a
 * hash-based collection makes it unfindable there.
 */
data class AITranslatorEntity(
    val id: String = UUID.randomUUID().toString(),
    val uid: Long,
    val name: String = "",
    val time: Long = System.currentTimeMillis(), // 最后一次修改时间
    val state: Int = AITranslatorInnerState.IDLE.id, // 任务状态
    val oriLanguage: String, // 原语言
    val targetLanguage: String, // 目标语言
    val oriPath: String, // 原视频存储路径
    val oriUploadVid: String = "", // 上传原视频的vid
    val asyncTaskInfo: AITranslatorAsyncTaskInfo = AITranslatorAsyncTaskInfo(), // 异步任务信息
    val resPath: String = "", // 翻译结果存储路径
    val resAudioPath: String = "", // 翻译结果纯配音存储路径
    val errState: Int = AITranslatorInnerState.IDLE.id, // 错误发生时的任务状态
    val errCode: Int = 0, // 错误码
    var benefitLogId: String = "",
    var benefitLogExtra: String = "",
    var creditAmount: Int = 0, // 积分数量
    var writtenOff: Boolean = false, // 是否已经消耗积分
    var unUsed: Int = 0,
    var ugCampaignParams: String = "",
    var benefitType: String = "video",

    val start: Long = 0, // 视频裁剪开始位置
    val duration: Long = 0, // 视频裁剪时长
    val useAudioInfo: AITranslatorUserAudioInfo = AITranslatorUserAudioInfo(), // 用户声音音频信息
    val userAudioVid: String = "",// 用户声音音频的Vid
    val materialAudioPath: String = "",// 素材的翻译配音路径
    val materialAudioVid: String = "",// 素材的翻译配音的Vid
    val exportVideoPath: String = "",
    val resUrl: String = "", // 翻译结果的视频url
) {

    /**
     * Has no default arguments, so callers must pass all fourteen values. It does not fall back to
     * a random id or the current time. The remaining fifteen fields get the same values as the
     * primary constructor defaults, and benefitType becomes "video".
     */
    constructor(
        id: String,
        uid: Long,
        name: String,
        time: Long, // 最后一次修改时间
        state: Int, // 任务状态
        oriLanguage: String, // 原语言
        targetLanguage: String, // 目标语言
        oriPath: String, // 原视频存储路径
        oriUploadVid: String,
        asyncTaskInfo: AITranslatorAsyncTaskInfo, // 异步任务信息
        resPath: String,
        resAudioPath: String,
        errState: Int,
        errCode: Int,
    ) : this(id, uid, name, time, state, oriLanguage, targetLanguage, oriPath, oriUploadVid, asyncTaskInfo, resPath, resAudioPath, errState, errCode, "", "", 0, false, 0, "", "video", 0, 0, AITranslatorUserAudioInfo(), "", "", "", "", "")

    /**
     * Checks identity first, then the type, then every property in declaration order, stopping at
     * the first mismatch. asyncTaskInfo and useAudioInfo are compared through their own equals.
     * Any property added to the class must be added here and in hashCode together, or equal
     * records could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AITranslatorEntity) return false

        if (other.id != id) return false
        if (other.uid != uid) return false
        if (other.name != name) return false
        if (other.time != time) return false
        if (other.state != state) return false
        if (other.oriLanguage != oriLanguage) return false
        if (other.targetLanguage != targetLanguage) return false
        if (other.oriPath != oriPath) return false
        if (other.oriUploadVid != oriUploadVid) return false
        if (other.asyncTaskInfo != asyncTaskInfo) return false
        if (other.resPath != resPath) return false
        if (other.resAudioPath != resAudioPath) return false
        if (other.errState != errState) return false
        if (other.errCode != errCode) return false
        if (other.benefitLogId != benefitLogId) return false
        if (other.benefitLogExtra != benefitLogExtra) return false
        if (other.creditAmount != creditAmount) return false
        if (other.writtenOff != writtenOff) return false
        if (other.unUsed != unUsed) return false
        if (other.ugCampaignParams != ugCampaignParams) return false
        if (other.benefitType != benefitType) return false
        if (other.start != start) return false
        if (other.duration != duration) return false
        if (other.useAudioInfo != useAudioInfo) return false
        if (other.userAudioVid != userAudioVid) return false
        if (other.materialAudioPath != materialAudioPath) return false
        if (other.materialAudioVid != materialAudioVid) return false
        if (other.exportVideoPath != exportVideoPath) return false
        if (other.resUrl != resUrl) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold. Int fields are added as they are and writtenOff counts as
     * 1 or 0. Int overflow simply wraps around. For example, with id hashing to h and uid to u,
     * the value after the second step is 31*h + u, and each later field multiplies the running
     * value by 31 again before adding its own hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + state
        result = 31 * result + oriLanguage.hashCode()
        result = 31 * result + targetLanguage.hashCode()
        result = 31 * result + oriPath.hashCode()
        result = 31 * result + oriUploadVid.hashCode()
        result = 31 * result + asyncTaskInfo.hashCode()
        result = 31 * result + resPath.hashCode()
        result = 31 * result + resAudioPath.hashCode()
        result = 31 * result + errState
        result = 31 * result + errCode
        result = 31 * result + benefitLogId.hashCode()
        result = 31 * result + benefitLogExtra.hashCode()
        result = 31 * result + creditAmount
        result = 31 * result + if (writtenOff) 1 else 0
        result = 31 * result + unUsed
        result = 31 * result + ugCampaignParams.hashCode()
        result = 31 * result + benefitType.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + useAudioInfo.hashCode()
        result = 31 * result + userAudioVid.hashCode()
        result = 31 * result + materialAudioPath.hashCode()
        result = 31 * result + materialAudioVid.hashCode()
        result = 31 * result + exportVideoPath.hashCode()
        result = 31 * result + resUrl.hashCode()
        return result
    }

    /**
     * Prints every property, including file paths, vids and benefit data, in the same order as the
     * primary constructor.
     */
    override fun toString(): String {
        return "AITranslatorEntity(id=$id, uid=$uid, name=$name, time=$time, state=$state, oriLanguage=$oriLanguage, targetLanguage=$targetLanguage, oriPath=$oriPath, oriUploadVid=$oriUploadVid, asyncTaskInfo=$asyncTaskInfo, resPath=$resPath, resAudioPath=$resAudioPath, errState=$errState, errCode=$errCode, benefitLogId=$benefitLogId, benefitLogExtra=$benefitLogExtra, creditAmount=$creditAmount, writtenOff=$writtenOff, unUsed=$unUsed, ugCampaignParams=$ugCampaignParams, benefitType=$benefitType, start=$start, duration=$duration, useAudioInfo=$useAudioInfo, userAudioVid=$userAudioVid, materialAudioPath=$materialAudioPath, materialAudioVid=$materialAudioVid, exportVideoPath=$exportVideoPath, resUrl=$resUrl)"
    }
}
