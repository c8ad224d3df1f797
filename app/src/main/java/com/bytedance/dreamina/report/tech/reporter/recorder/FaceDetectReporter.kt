/*
 * Holds the values for the tech_recorder_face_detect event: the final status, the error type, the
 * error duration in milliseconds and a status change count. Gson writes each field under its
 * SerializedName key. The hand-written equals, hashCode and toString cover all four fields.
 */
package com.bytedance.dreamina.report.tech.reporter.recorder

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class FaceDetectReporter(
    @SerializedName( value = "final_status")
    private var finalStatus: String,
    @SerializedName( value = "error_type")
    private var errorType: String,
    @SerializedName( value = "error_duration_ms")
    private var errorDurationMs: Int,
    @SerializedName( value = "status_change_count")
    private var statusChangeCount: Int,
): Reportable(event = "tech_recorder_face_detect"){
    /**
     * Returns a new list with a single BooleanVerifier named after this event.
     */
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceDetectReporter) return false

        if (finalStatus != other.finalStatus) return false
        if (errorType != other.errorType) return false
        if (errorDurationMs != other.errorDurationMs) return false
        if (statusChangeCount != other.statusChangeCount) return false

        return true
    }

    /**
     * Example: with finalStatus hashing to s1, errorType to s2, errorDurationMs 5 and
     * statusChangeCount 1, the result is 31 * (31 * (31 * s1 + s2) + 5) + 1.
     */
    override fun hashCode(): Int {
        var result = finalStatus.hashCode()
        result = 31 * result + errorType.hashCode()
        result = 31 * result + errorDurationMs
        result = 31 * result + statusChangeCount
        return result
    }

    override fun toString(): String {
        return "FaceDetectReporter(finalStatus=$finalStatus, errorType=$errorType, errorDurationMs=$errorDurationMs, statusChangeCount=$statusChangeCount)"
    }
}
