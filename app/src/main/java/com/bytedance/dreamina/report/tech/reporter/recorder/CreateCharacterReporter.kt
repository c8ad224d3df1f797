/*
 * Holds the values for the tech_recorder_create_character event. Only status and totalCostMs are
 * required; the ids, visibility and error message default to empty strings, and errorCode defaults
 * to "0". Gson writes each field under its SerializedName key, and equals, hashCode and toString
 * are written out over all seven fields.
 */
package com.bytedance.dreamina.report.tech.reporter.recorder

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class CreateCharacterReporter(
    @SerializedName( value = "status")
    private var status: String,
    @SerializedName( value = "total_cost_ms")
    private var totalCostMs: Int,
    @SerializedName( value = "asset_id")
    private var assetId: String = "",
    @SerializedName( value = "character_id")
    private var characterId: String = "",
    @SerializedName( value = "visibility")
    private var visibility: String = "",
    @SerializedName( value = "error_code")
    private var errorCode: String = "0",
    @SerializedName( value = "error_msg")
    private var errorMsg: String = "",
): Reportable(event = "tech_recorder_create_character"){
    /**
     * Returns a new single-item list holding a BooleanVerifier for this event's name.
     */
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    companion object {}

    /**
     * Default values take part in the comparison, so two reports built with only the same status
     * and cost are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCharacterReporter) return false

        if (status != other.status) return false
        if (totalCostMs != other.totalCostMs) return false
        if (assetId != other.assetId) return false
        if (characterId != other.characterId) return false
        if (visibility != other.visibility) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    /**
     * Combines the fields in constructor order with multiplier 31; totalCostMs is added as its raw
     * Int value.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + totalCostMs
        result = 31 * result + assetId.hashCode()
        result = 31 * result + characterId.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + errorMsg.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateCharacterReporter(status=$status, totalCostMs=$totalCostMs, assetId=$assetId, characterId=$characterId, visibility=$visibility, errorCode=$errorCode, errorMsg=$errorMsg)"
    }
}
