/*
 * Describes one speech and avatar task: its ID, output audio list, status, digital human list,
 * time range, lip-sync video and error fields, mapped to JSON through SerializedName keys. The
 * primary constructor's init block stores all nine values, and private setters leave only
 * reflection, as used by Gson or Java deserialization, to change them. copy, equals and hashCode
 * treat the nine fields as one value in declaration order, and equality of the nested TimeRange
 * uses that class's field comparison. Before its plain code runs, each constructor, copy,
 * toString, equals and hashCode checks the shared static changeQuickRedirect and, when it is set,
 * lets PatchProxy.a decide the outcome.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TtsAvatarTask(
    taskID: String? = null,
    outputAudioList: List<OutputAudio>? = null,
    status: Int? = null,
    digitalHumanInfo: List<DigitalHumanInfo>? = null,
    timeRange: TimeRange? = null,
    error: String? = null,
    lipSyncVideo: LipSyncVideo? = null,
    errCode: Int? = null,
    errMsg: String? = null,
) : Serializable {

    /**
     * Every field is nullable, so a response that lacks a key simply leaves that property null.
     */
    @SerializedName("TaskID")
    var taskID: String? = null
        private set

    @SerializedName("OutputAudioList")
    var outputAudioList: List<OutputAudio>? = null
        private set

    @SerializedName("Status")
    var status: Int? = null
        private set

    @SerializedName("DigitalHumanInfo")
    var digitalHumanInfo: List<DigitalHumanInfo>? = null
        private set

    @SerializedName("TimeRange")
    var timeRange: TimeRange? = null
        private set

    /**
     * Error, ErrCode and ErrMsg are independent fields; nothing here keeps them consistent with
     * each other or with Status.
     */
    @SerializedName("Error")
    var error: String? = null
        private set

    @SerializedName("LipSyncVideo")
    var lipSyncVideo: LipSyncVideo? = null
        private set

    @SerializedName("ErrCode")
    var errCode: Int? = null
        private set

    @SerializedName("ErrMsg")
    var errMsg: String? = null
        private set

    /**
     * Field initializers have already set all nine properties to null, so when the patch handles
     * construction the task stays empty.
     */
    init {
        // A hotfix patch that handles the constructor leaves the fields unset.
        if (changeQuickRedirect == null
            || !PatchProxy.a(
                taskID, outputAudioList, status, digitalHumanInfo, timeRange,
                error, lipSyncVideo, errCode, errMsg, this, changeQuickRedirect, false, 11150
            ).a
        ) {
            // The lists and nested objects are stored by reference, so a caller that later changes
            // a passed list also changes what this task holds.
            this.taskID = taskID
            this.outputAudioList = outputAudioList
            this.status = status
            this.digitalHumanInfo = digitalHumanInfo
            this.timeRange = timeRange
            this.error = error
            this.lipSyncVideo = lipSyncVideo
            this.errCode = errCode
            this.errMsg = errMsg
        }
    }

    /**
     * Runs the primary constructor with nine nulls, including its patch check, before making its
     * own PatchProxy.a call.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null) {
        if (changeQuickRedirect != null) {
            // Only lets a patch run; its result is not used.
            PatchProxy.a(this, changeQuickRedirect, false, 11151)
        }
    }

    /**
     * The nine componentN functions follow constructor order, so val (id, audio, status) = task
     * takes taskID, outputAudioList and status; they read fields without any patch check.
     */
    operator fun component1(): String? = taskID

    operator fun component2(): List<OutputAudio>? = outputAudioList

    operator fun component3(): Int? = status

    operator fun component4(): List<DigitalHumanInfo>? = digitalHumanInfo

    operator fun component5(): TimeRange? = timeRange

    operator fun component6(): String? = error

    operator fun component7(): LipSyncVideo? = lipSyncVideo

    operator fun component8(): Int? = errCode

    operator fun component9(): String? = errMsg

    /**
     * Each parameter defaults to this task's current value, so copy(status = 2) changes only
     * status and passes the same lists, time range and video to the new object.
     */
    fun copy(
        taskID: String? = this.taskID,
        outputAudioList: List<OutputAudio>? = this.outputAudioList,
        status: Int? = this.status,
        digitalHumanInfo: List<DigitalHumanInfo>? = this.digitalHumanInfo,
        timeRange: TimeRange? = this.timeRange,
        error: String? = this.error,
        lipSyncVideo: LipSyncVideo? = this.lipSyncVideo,
        errCode: Int? = this.errCode,
        errMsg: String? = this.errMsg,
    ): TtsAvatarTask {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                taskID, outputAudioList, status, digitalHumanInfo, timeRange, error,
                lipSyncVideo, errCode, errMsg, this, changeQuickRedirect, false, 11152
            )
            // A result whose a is true makes its b, cast to TtsAvatarTask, the return value.
            if (patchProxy.a) return patchProxy.b as TtsAvatarTask
        }
        return TtsAvatarTask(
            taskID, outputAudioList, status, digitalHumanInfo, timeRange, error, lipSyncVideo,
            errCode, errMsg
        )
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11149
            )
            if (patchProxy.a) return patchProxy.b as String
        }
        // Returns the class name without field values, so logs cannot tell two tasks apart.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                11148
            )
            if (patchProxy.a) return patchProxy.e
        }
        if (this === other) return true
        // Null and other types are unequal; checks then run field by field and stop at the first
        // difference.
        if (other !is TtsAvatarTask) return false
        if (this.taskID != other.taskID) return false
        // List equality compares elements in order, so the same entries in a different order make
        // the tasks unequal.
        if (this.outputAudioList != other.outputAudioList) return false
        if (this.status != other.status) return false
        if (this.digitalHumanInfo != other.digitalHumanInfo) return false
        // Two separate TimeRange objects with equal start and end times pass this check, because
        // TimeRange.equals compares values.
        if (this.timeRange != other.timeRange) return false
        if (this.error != other.error) return false
        if (this.lipSyncVideo != other.lipSyncVideo) return false
        if (this.errCode != other.errCode) return false
        if (this.errMsg != other.errMsg) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11147
            )
            if (patchProxy.a) return patchProxy.g
        }
        // Each null field adds 0 and each step multiplies by 31 with Int overflow wrapping; with
        // only status = 1 set, the sum is 1 * 31 to the seventh power, which wraps past
        // Int.MAX_VALUE.
        var result = this.taskID?.hashCode() ?: 0
        result = (result * 31) + (this.outputAudioList?.hashCode() ?: 0)
        result = (result * 31) + (this.status?.hashCode() ?: 0)
        result = (result * 31) + (this.digitalHumanInfo?.hashCode() ?: 0)
        result = (result * 31) + (this.timeRange?.hashCode() ?: 0)
        result = (result * 31) + (this.error?.hashCode() ?: 0)
        result = (result * 31) + (this.lipSyncVideo?.hashCode() ?: 0)
        result = (result * 31) + (this.errCode?.hashCode() ?: 0)
        result = (result * 31) + (this.errMsg?.hashCode() ?: 0)
        return result
    }

    /**
     * Transient removes it from Java serialization and, by default, from Gson's JSON, and equals
     * and hashCode never read it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        /**
         * One static value for the whole class; setting it routes every constructor and the copy,
         * toString, equals and hashCode methods through PatchProxy.a.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
