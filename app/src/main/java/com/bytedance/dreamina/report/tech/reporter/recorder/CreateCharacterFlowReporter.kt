/*
 * Holds the eleven values sent with the tech_recorder_create_character_flow event: status, stage,
 * error details, a user-cancel flag kept as a String, two millisecond costs, and the ids and entry
 * points of the flow. Every constructor parameter is required, with no defaults, and Gson writes
 * each one under its SerializedName key. The hand-written equals, hashCode and toString each list
 * all eleven fields in the same order. Adding or removing a field therefore means editing all
 * three.
 */
package com.bytedance.dreamina.report.tech.reporter.recorder

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class CreateCharacterFlowReporter(
    @SerializedName( value = "status")
    private var status: String,
    @SerializedName( value = "stage")
    private var stage: String,
    @SerializedName( value = "error_code")
    private var errorCode: String,
    @SerializedName( value = "error_msg")
    private var errorMsg: String,
    @SerializedName( value = "is_user_cancel")
    private var isUserCancel: String,
    @SerializedName( value = "total_cost_ms")
    private var totalCostMs: Int,
    @SerializedName( value = "stage_cost_ms")
    private var stageCostMs: Int,
    @SerializedName( value = "asset_id")
    private var assetId: String,
    @SerializedName( value = "character_id")
    private var characterId: String,
    @SerializedName( value = "enter_from")
    private var enterFrom: String,
    @SerializedName( value = "entrance_from")
    private var entranceFrom: String,
): Reportable(event = "tech_recorder_create_character_flow"){
    /**
     * Each call returns a new list holding one BooleanVerifier given this event's name.
     */
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    companion object {}

    /**
     * Two instances are equal only when all eleven fields match, and the checks stop at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCharacterFlowReporter) return false

        if (status != other.status) return false
        if (stage != other.stage) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        if (isUserCancel != other.isUserCancel) return false
        if (totalCostMs != other.totalCostMs) return false
        if (stageCostMs != other.stageCostMs) return false
        if (assetId != other.assetId) return false
        if (characterId != other.characterId) return false
        if (enterFrom != other.enterFrom) return false
        if (entranceFrom != other.entranceFrom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + stage.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + errorMsg.hashCode()
        result = 31 * result + isUserCancel.hashCode()
        // The Int costs enter the hash as their own value, because an Int's hashCode is the value
        // itself. 31 * result may overflow and wrap, which Int arithmetic allows.
        result = 31 * result + totalCostMs
        result = 31 * result + stageCostMs
        result = 31 * result + assetId.hashCode()
        result = 31 * result + characterId.hashCode()
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateCharacterFlowReporter(status=$status, stage=$stage, errorCode=$errorCode, errorMsg=$errorMsg, isUserCancel=$isUserCancel, totalCostMs=$totalCostMs, stageCostMs=$stageCostMs, assetId=$assetId, characterId=$characterId, enterFrom=$enterFrom, entranceFrom=$entranceFrom)"
    }

}
