/*
 * Carries the final status and noisy count for the tech_recorder_audio_detect event. Gson writes
 * each field under its SerializedName key, and equality, hashing and toString cover both fields.
 */
package com.bytedance.dreamina.report.tech.reporter.recorder

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class AudioDetectReporter(
    @SerializedName( value = "final_status")
    private var finalStatus: String,
    @SerializedName( value = "noisy_count")
    private var noisyCount: Int,

): Reportable(event = "tech_recorder_audio_detect"){
    /**
     * Supplies a single BooleanVerifier built from this event's name.
     */
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioDetectReporter) return false

        if (finalStatus != other.finalStatus) return false
        if (noisyCount != other.noisyCount) return false

        return true
    }

    /**
     * Example: finalStatus "a" (hash 97) with noisyCount 2 gives 31 * 97 + 2 = 3009.
     */
    override fun hashCode(): Int {
        var result = finalStatus.hashCode()
        result = 31 * result + noisyCount
        return result
    }

    override fun toString(): String {
        return "AudioDetectReporter(finalStatus=$finalStatus, noisyCount=$noisyCount)"
    }
}
