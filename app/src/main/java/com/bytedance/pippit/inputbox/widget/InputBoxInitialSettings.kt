/*
 * Holds an immutable snapshot of input-box settings in which every property is nullable and
 * defaults to null, so a field that was never set stays null and is not filled with a guessed
 * value. Equality, hashing and text output are written out by hand over all 26 constructor
 * properties, in declaration order. The generated copy() is still used, for example by
 * mergeGenerationSettings, to derive updated snapshots.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig

/**
 * 输入框初始配置快照。
 */
data class InputBoxInitialSettings(
    val modelKey: String? = null,
    val imageModelKey: String? = null,
    val videoModelKey: String? = null,
    val unifiedModelKey: String? = null,
    val isSmartAutoModelEnabled: Boolean? = null,
    val generationMode: String? = null,
    val videoModelSelectionMode: String? = null,
    val imageModelSelectionMode: String? = null,
    val ratio: Int? = null,
    val duration: Int? = null,
    val language: String? = null,
    val accent: String? = null,
    val resolution: String? = null,
    val imageEffort: String? = null,
    val seed: String? = null,
    val packageStyle: Int? = null,
    val businessPurpose: String? = null,
    val generateMode: String? = null,
    val agentMode: String? = null,
    val videoPreference: VideoPreferenceConfig? = null,
    val videoPreferenceSummary: String? = null,
    val isRewriteApplied: Boolean? = null,
    val originalPromptBeforeRewrite: String? = null,
    val audioParameters: Map<String, String>? = null,
    // 分别记录图片和视频链路的分辨率。
    val imageResolution: String? = null,
    val videoResolution: String? = null,
) {
    /**
     * Two snapshots are equal only when all 26 properties match under ==, where null equals only
     * null. If a constructor property is added, it must also be added here, in hashCode and in
     * toString; otherwise two snapshots that differ only in that property compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputBoxInitialSettings) return false
        if (modelKey != other.modelKey) return false
        if (imageModelKey != other.imageModelKey) return false
        if (videoModelKey != other.videoModelKey) return false
        if (unifiedModelKey != other.unifiedModelKey) return false
        if (isSmartAutoModelEnabled != other.isSmartAutoModelEnabled) return false
        if (generationMode != other.generationMode) return false
        if (videoModelSelectionMode != other.videoModelSelectionMode) return false
        if (imageModelSelectionMode != other.imageModelSelectionMode) return false
        if (ratio != other.ratio) return false
        if (duration != other.duration) return false
        if (language != other.language) return false
        if (accent != other.accent) return false
        if (resolution != other.resolution) return false
        if (imageEffort != other.imageEffort) return false
        if (seed != other.seed) return false
        if (packageStyle != other.packageStyle) return false
        if (businessPurpose != other.businessPurpose) return false
        if (generateMode != other.generateMode) return false
        if (agentMode != other.agentMode) return false
        // Equality here rests on whatever VideoPreferenceConfig's own equals decides.
        if (videoPreference != other.videoPreference) return false
        if (videoPreferenceSummary != other.videoPreferenceSummary) return false
        if (isRewriteApplied != other.isRewriteApplied) return false
        if (originalPromptBeforeRewrite != other.originalPromptBeforeRewrite) return false
        // Maps are compared by their entries, not by identity, so two separately built maps with
        // the same key-value pairs count as equal.
        if (audioParameters != other.audioParameters) return false
        if (imageResolution != other.imageResolution) return false
        if (videoResolution != other.videoResolution) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal snapshots always give equal hashes. Each step
     * multiplies by 31 and adds the field's hash, with null counting as 0, and Int overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        // With every field null the result stays 0. If only videoResolution is set, with hash h,
        // the result is exactly h because it is folded in last.
        var result = 0
        result = 31 * result + (modelKey?.hashCode() ?: 0)
        result = 31 * result + (imageModelKey?.hashCode() ?: 0)
        result = 31 * result + (videoModelKey?.hashCode() ?: 0)
        result = 31 * result + (unifiedModelKey?.hashCode() ?: 0)
        result = 31 * result + (isSmartAutoModelEnabled?.hashCode() ?: 0)
        result = 31 * result + (generationMode?.hashCode() ?: 0)
        result = 31 * result + (videoModelSelectionMode?.hashCode() ?: 0)
        result = 31 * result + (imageModelSelectionMode?.hashCode() ?: 0)
        result = 31 * result + (ratio?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (accent?.hashCode() ?: 0)
        result = 31 * result + (resolution?.hashCode() ?: 0)
        result = 31 * result + (imageEffort?.hashCode() ?: 0)
        result = 31 * result + (seed?.hashCode() ?: 0)
        result = 31 * result + (packageStyle?.hashCode() ?: 0)
        result = 31 * result + (businessPurpose?.hashCode() ?: 0)
        result = 31 * result + (generateMode?.hashCode() ?: 0)
        result = 31 * result + (agentMode?.hashCode() ?: 0)
        result = 31 * result + (videoPreference?.hashCode() ?: 0)
        result = 31 * result + (videoPreferenceSummary?.hashCode() ?: 0)
        result = 31 * result + (isRewriteApplied?.hashCode() ?: 0)
        result = 31 * result + (originalPromptBeforeRewrite?.hashCode() ?: 0)
        result = 31 * result + (audioParameters?.hashCode() ?: 0)
        result = 31 * result + (imageResolution?.hashCode() ?: 0)
        result = 31 * result + (videoResolution?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property as name=value in declaration order, and null values appear as the text
     * "null".
     */
    override fun toString(): String {
        return "InputBoxInitialSettings(modelKey=$modelKey, imageModelKey=$imageModelKey, videoModelKey=$videoModelKey, unifiedModelKey=$unifiedModelKey, isSmartAutoModelEnabled=$isSmartAutoModelEnabled, generationMode=$generationMode, videoModelSelectionMode=$videoModelSelectionMode, imageModelSelectionMode=$imageModelSelectionMode, ratio=$ratio, duration=$duration, language=$language, accent=$accent, resolution=$resolution, imageEffort=$imageEffort, seed=$seed, packageStyle=$packageStyle, businessPurpose=$businessPurpose, generateMode=$generateMode, agentMode=$agentMode, videoPreference=$videoPreference, videoPreferenceSummary=$videoPreferenceSummary, isRewriteApplied=$isRewriteApplied, originalPromptBeforeRewrite=$originalPromptBeforeRewrite, audioParameters=$audioParameters, imageResolution=$imageResolution, videoResolution=$videoResolution)"
    }
}
