/*
 * Holds the settings for one export run (output kind, target path, size, frame rate, bitrate, time
 * range, feature toggles and metadata) and turns its metadata into JSON strings. The two JSON
 * getters rebuild their strings on every read from the mutable metadata and dreaminaMetadata
 * fields, so those fields must be set before the getters are read. For GIF output, the video
 * metadata is first converted to a GIF form, and any ugRecommendMetadata is then merged into the
 * result. Equality, hashing and toString cover every constructor parameter, but not outputDir or
 * the derived values.
 */
package com.ralmedor.editapi.export

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.alvalix.ve.data.DreaminaMetadata
import com.alvalix.ve.data.GifMetadata
import com.alvalix.ve.data.MetaDataManager
import com.alvalix.ve.data.VideoMetadata
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.google.gson.Gson
import com.mimenix.ve.db.MediaDataTransEntity
import org.json.JSONObject

class EditExportConfig(
        val outputType: ExportType = ExportType.VIDEO,
        val outputPath: String = "",
        private val quality: Long = 100L,
        val width: Int = 0,
        val height: Int = 0,
        val fps: Double = 0.0,
        val bitrate: Int = 0,
        private val isRetry: Boolean = false,
        val transMaterialEntities: List<MediaDataTransEntity>? = null,
        var metadata: VideoMetadata? = null,
        var dreaminaMetadata: DreaminaMetadata? = null,
        var finalPath: String = "",
        val coverPath: String = "",
        val isHighGif: Boolean = false,
        private val startTime: Long = -1,
        private val endTime: Long = -1,
        private val tiktokAigcMetadata: JSONObject? = null,
        val enableHDR: Boolean = false,
        val enableSmartCompleteFrame: Boolean = false,
        private val enableHighDefinition: Boolean = false,
        private val enableAdjustForUltraHD: Boolean = false,
        val fakeExportProgressMs: Long? = null,
        val liveCoverTimeUs: Long? = null,
        val genLiveCover: Boolean? = true,
        private val liveTempCoverPath: String? = null,
        private val enterFrom: String = ""
) {
    /**
     * The only state outside the constructor, and left out of equals, hashCode and toString, so
     * setting it never changes how configs compare.
     */
    var outputDir = ""
    /**
     * Computed once at construction, from outputPath only.
     */
    val fileName: String = PolarisFileWrapper(outputPath).name
    /**
     * Fixed at construction; outputType is a val, so this always agrees with isVideo.
     */
    val isGif = outputType == ExportType.GIF

    val isVideo: Boolean
        get() = outputType == ExportType.VIDEO

    val dreaminaMetadataJson: String?
        get() {
            // Yields null both when dreaminaMetadata is null and when Gson throws, so callers
            // cannot tell the two cases apart.
            return runCatching {
                dreaminaMetadata?.let { Gson().toJson(it) }
            }.getOrNull()
        }

    val metadataJson: String
        get() {
            // With null metadata in the GIF branch, Gson serializes null to the text "null", and
            // the early return below passes that text through unchanged.
            val originMetadata = if (isGif) {
                Gson().toJson(metadata?.let { GifMetadata.fromVideoMetadata(it) })
            } else {
                with(MetaDataManager) { metadata.toJson() }
            }
            // The merge runs only when metadata, its data and ugRecommendMetadata are all present;
            // otherwise the base string is returned as is.
            val lvMetadata = metadata?.data?.ugRecommendMetadata ?: return originMetadata
            // Fall back to an empty object when the base metadata is not valid JSON
            val oriJson = runCatching { JSONObject(originMetadata) }.getOrDefault(JSONObject())
            // The merged object is serialized again, so the result is the base JSON combined with
            // ugRecommendMetadata, not the raw originMetadata text.
            return MetadataHelper.mergeMetadata2(oriJson, lvMetadata).toString()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditExportConfig) return false

        if (outputType != other.outputType) return false
        if (outputPath != other.outputPath) return false
        if (quality != other.quality) return false
        if (width != other.width) return false
        if (height != other.height) return false
        // Using compareTo rather than == makes NaN equal NaN and keeps 0.0 apart from -0.0, which
        // matches Double.hashCode used for fps in hashCode.
        if (fps.compareTo(other.fps) != 0) return false
        if (bitrate != other.bitrate) return false
        if (isRetry != other.isRetry) return false
        if (transMaterialEntities != other.transMaterialEntities) return false
        // metadata, dreaminaMetadata and finalPath are vars included here and in hashCode, so
        // changing them after a config is stored in a hash-based set or map changes its hash.
        if (metadata != other.metadata) return false
        if (dreaminaMetadata != other.dreaminaMetadata) return false
        if (finalPath != other.finalPath) return false
        if (coverPath != other.coverPath) return false
        if (isHighGif != other.isHighGif) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        // org.json's JSONObject does not override equals, so two configs holding separate
        // JSONObjects with the same content compare unequal.
        if (tiktokAigcMetadata != other.tiktokAigcMetadata) return false
        if (enableHDR != other.enableHDR) return false
        if (enableSmartCompleteFrame != other.enableSmartCompleteFrame) return false
        if (enableHighDefinition != other.enableHighDefinition) return false
        if (enableAdjustForUltraHD != other.enableAdjustForUltraHD) return false
        if (fakeExportProgressMs != other.fakeExportProgressMs) return false
        if (liveCoverTimeUs != other.liveCoverTimeUs) return false
        if (genLiveCover != other.genLiveCover) return false
        if (liveTempCoverPath != other.liveTempCoverPath) return false
        if (enterFrom != other.enterFrom) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals, in the same order, with the multiplier 31: nulls add 0,
        // booleans add 1 or 0, and Int fields are added directly.
        var result = outputType.hashCode()
        result = 31 * result + outputPath.hashCode()
        result = 31 * result + quality.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + fps.hashCode()
        result = 31 * result + bitrate
        result = 31 * result + (if (isRetry) 1 else 0)
        result = 31 * result + (transMaterialEntities?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (dreaminaMetadata?.hashCode() ?: 0)
        result = 31 * result + finalPath.hashCode()
        result = 31 * result + coverPath.hashCode()
        result = 31 * result + (if (isHighGif) 1 else 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (tiktokAigcMetadata?.hashCode() ?: 0)
        result = 31 * result + (if (enableHDR) 1 else 0)
        result = 31 * result + (if (enableSmartCompleteFrame) 1 else 0)
        result = 31 * result + (if (enableHighDefinition) 1 else 0)
        result = 31 * result + (if (enableAdjustForUltraHD) 1 else 0)
        result = 31 * result + (fakeExportProgressMs?.hashCode() ?: 0)
        result = 31 * result + (liveCoverTimeUs?.hashCode() ?: 0)
        result = 31 * result + (genLiveCover?.hashCode() ?: 0)
        result = 31 * result + (liveTempCoverPath?.hashCode() ?: 0)
        result = 31 * result + enterFrom.hashCode()
        return result
    }

    override fun toString(): String {
        // Private parameters such as quality, isRetry and the time range are printed too, while
        // outputDir and the derived values are left out.
        return "EditExportConfig(outputType=$outputType, outputPath=$outputPath, quality=$quality, width=$width, height=$height, fps=$fps, bitrate=$bitrate, isRetry=$isRetry, transMaterialEntities=$transMaterialEntities, metadata=$metadata, dreaminaMetadata=$dreaminaMetadata, finalPath=$finalPath, coverPath=$coverPath, isHighGif=$isHighGif, startTime=$startTime, endTime=$endTime, tiktokAigcMetadata=$tiktokAigcMetadata, enableHDR=$enableHDR, enableSmartCompleteFrame=$enableSmartCompleteFrame, enableHighDefinition=$enableHighDefinition, enableAdjustForUltraHD=$enableAdjustForUltraHD, fakeExportProgressMs=$fakeExportProgressMs, liveCoverTimeUs=$liveCoverTimeUs, genLiveCover=$genLiveCover, liveTempCoverPath=$liveTempCoverPath, enterFrom=$enterFrom)"
    }

    companion object {
        /**
         * One shared instance built from all defaults; its var fields can still be assigned, and
         * any such write is seen by every user of DEFAULT.
         */
        val DEFAULT = EditExportConfig()
    }
}
