/*
 * Groups media filtering settings read by Gson: a screenshot name pattern, a
 * CvScanMaterialCondition and a LowQualityMaterialScore, each defaulted when absent. The default
 * provider returns a config built only from those defaults. Equality and hashing go through the
 * three fields in order and rely on the nested classes' own equals and hashCode, so
 * LowQualityMaterialScore's Double comparison rules carry over. Every method except create first
 * gives the static patch redirect a chance to answer.
 */
package com.mimenix.gallery.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class MediaFilterConfig(
    @SerializedName("screenshotMaterialRegex")
    private var screenshotMaterialRegex: String = ".*(截屏|screenshot|screenrecord|screen record).*",
    @SerializedName("cvScanMaterialCondition")
    private var cvScanMaterialCondition: CvScanMaterialCondition = CvScanMaterialCondition(),
    @SerializedName("lowQualityMaterialScore")
    private var lowQualityMaterialScore: LowQualityMaterialScore = LowQualityMaterialScore()
) : IDefaultValueProvider<MediaFilterConfig> {

    companion object {
        // Hotfix redirect; when set, each method first offers its call to the patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): MediaFilterConfig {
        return createDefault()
    }

    fun createDefault(): MediaFilterConfig {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158655)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as MediaFilterConfig
            }
        }
        return MediaFilterConfig()
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(other, this, patchRedirect, false, 158658)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is MediaFilterConfig) return false

        if (screenshotMaterialRegex != other.screenshotMaterialRegex) return false
        // Delegates to the nested class's equals, so that class's rules decide this comparison.
        if (cvScanMaterialCondition != other.cvScanMaterialCondition) return false
        if (lowQualityMaterialScore != other.lowQualityMaterialScore) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158657)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = screenshotMaterialRegex.hashCode()
        result = 31 * result + cvScanMaterialCondition.hashCode()
        // Folds in the nested hashCodes, so equal configs hash equal only while the nested classes
        // keep their equals and hashCode consistent.
        result = 31 * result + lowQualityMaterialScore.hashCode()
        return result
    }

    override fun toString(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158659)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "MediaFilterConfig(" +
                "screenshotMaterialRegex=" + screenshotMaterialRegex + ", " +
                "cvScanMaterialCondition=" + cvScanMaterialCondition + ", " +
                "lowQualityMaterialScore=" + lowQualityMaterialScore + ")"
    }
}
