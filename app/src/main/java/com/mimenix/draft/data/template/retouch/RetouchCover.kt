/*
 * Holds string, crop and report fields serialized under snake_case keys, and can duplicate itself
 * through clone. Every setter except the one for onlyBaseLayer, the constructor and clone first
 * check the shared changeQuickRedirect, and while it is null they act as plain property code.
 * Because clone assigns through the setters, a non-null redirect affects both direct writes and
 * the copy.
 */
package com.mimenix.draft.data.template.retouch

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.draft.data.template.material.MaterialVideo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.Volatile

@Serializable
class RetouchCover {

    /**
     * Excluded from both kotlinx and JVM serialization by the two transient annotations, and clone
     * leaves it null on the new instance.
     */
    @JvmField
    @Transient
    @kotlin.jvm.Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * As in each hooked setter, if changeQuickRedirect is set and the PatchProxy result's a flag
     * is true, the new value is dropped and the old one stays.
     */
    @SerialName("base_type")
    var baseType: String = ""
        set(value) {
            val _hotpatch = changeQuickRedirect
            if (_hotpatch != null && PatchProxy.a(value, this, _hotpatch, false, 154088).a) {
                return
            }
            field = value
        }

    @SerialName("frame_segment_id")
    var frameSegmentId: String = ""
        set(value) {
            val _hotpatch = changeQuickRedirect
            if (_hotpatch != null && PatchProxy.a(value, this, _hotpatch, false, 154086).a) {
                return
            }
            field = value
        }

    @SerialName("frame_timestamp")
    var frameTimestamp: String = ""
        set(value) {
            val _hotpatch = changeQuickRedirect
            if (_hotpatch != null && PatchProxy.a(value, this, _hotpatch, false, 154092).a) {
                return
            }
            field = value
        }

    @SerialName("image_crop")
    var imageCover: com.mimenix.draft.data.template.material.MaterialVideo.Crop = com.mimenix.draft.data.template.material.MaterialVideo.Crop()
        set(value) {
            val _hotpatch = changeQuickRedirect
            if (_hotpatch != null && PatchProxy.a(value, this, _hotpatch, false, 154087).a) {
                return
            }
            field = value
        }

    @SerialName("image_path")
    var imagePath: String = ""
        set(value) {
            val _hotpatch = changeQuickRedirect
            if (_hotpatch != null && PatchProxy.a(value, this, _hotpatch, false, 154093).a) {
                return
            }
            field = value
        }

    /**
     * This property has no setter hook, so every write to it takes effect.
     */
    @SerialName("only_base_layer")
    var onlyBaseLayer = false

    @SerialName("report_extras")
    var reportExtras: com.mimenix.draft.data.template.retouch.ReportExtras = com.mimenix.draft.data.template.retouch.ReportExtras()
        set(value) {
            val _hotpatch = changeQuickRedirect
            if (_hotpatch != null && PatchProxy.a(value, this, _hotpatch, false, 154094).a) {
                return
            }
            field = value
        }

    @SerialName("retouch_path")
    var retouchPath: String = ""
        set(value) {
            val _hotpatch = changeQuickRedirect
            if (_hotpatch != null && PatchProxy.a(value, this, _hotpatch, false, 154084).a) {
                return
            }
            field = value
        }

    /**
     * The PatchProxy result is ignored here, so construction always completes normally.
     */
    init {
        // Hotfix hook for the constructor; the defaults above are already in place.
        val _hotpatch = changeQuickRedirect
        if (_hotpatch != null) {
            PatchProxy.a(this, _hotpatch, false, 154091)
        }
    }

    companion object {
        /**
         * Shared by all instances and null by default, which reduces every hook in the class to a
         * single null check.
         */
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    /**
     * If the redirect returns a result whose a flag is true, its b value is cast and returned as
     * the clone. Otherwise a fresh instance is filled field by field.
     */
    fun clone(): RetouchCover {
        val _hotpatch = changeQuickRedirect
        if (_hotpatch != null) {
            val _result = PatchProxy.a(this, _hotpatch, false, 154090)
            if (_result.a) {
                return _result.b as com.mimenix.draft.data.template.retouch.RetouchCover
            }
        }
        return RetouchCover().also {
            it.baseType = baseType
            it.frameSegmentId = frameSegmentId
            it.frameTimestamp = frameTimestamp
            // The crop and report extras go through their own copy() calls, while the strings and
            // the boolean are assigned directly.
            it.imageCover = imageCover.copy()
            it.imagePath = imagePath
            it.onlyBaseLayer = onlyBaseLayer
            it.reportExtras = reportExtras.copy()
            it.retouchPath = retouchPath
        }
    }
}
