/*
 * Holds compile bitrates for each resolution plus a flag for using the material bitrate, mapped to
 * snake_case JSON keys through Gson. The primary constructor's defaults and the no-argument
 * constructor pass identical values. The init block copies them unless patchRedirect is set and
 * the PatchProxy result's a field is true, which leaves every field 0 or false. equals compares
 * all six fields directly, while hashCode and toString can return redirect results instead.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/** 编译码率配置
 * @param bpsFor1080p 1080P视频码率
 * @param bpsFor720p 720P视频码率
 * @param bpsFor480p 480P视频码率
 * @param bpsFor2K 2K视频码率
 * @param bpsFor4K 4K视频码率
 * @param useMaterialBps 是否使用素材目标码率设置
 */
class VECompileBpsConfig(
    bpsFor1080p: Int = 16 * 1024 * 1024,
    bpsFor720p: Int = 10 * 1024 * 1024,
    bpsFor480p: Int = 9 * 1024 * 512,
    bpsFor2K: Int = 21 * 1024 * 1024,
    bpsFor4K: Int = 24 * 1024 * 1024,
    useMaterialBps: Boolean = false
) {

    /**
     * Each declared 0 or false holds only until the init block assigns the constructor argument.
     */
    @SerializedName("bps_for_1080p")
    var bpsFor1080p = 0
        private set

    @SerializedName("bps_for_720p")
    var bpsFor720p = 0
        private set

    @SerializedName("bps_for_480p")
    var bpsFor480p = 0
        private set

    @SerializedName("bps_for_2k")
    var bpsFor2K = 0
        private set

    @SerializedName("bps_for_4k")
    var bpsFor4K = 0
        private set

    @SerializedName("use_material_bps")
    var useMaterialBps = false
        private set

    init {
        // useMaterialBps is packed as a Byte of 1 or 0 beside the five boxed Int values.
        if (patchRedirect == null || !PatchProxy.a(
                arrayOf<Any>(
                    bpsFor1080p,
                    bpsFor720p,
                    bpsFor480p,
                    bpsFor2K,
                    bpsFor4K,
                    (if (useMaterialBps) 1 else 0).toByte()
                ), this,
                patchRedirect, false, 306392
            ).a
        ) {
            this.bpsFor1080p = bpsFor1080p
            this.bpsFor720p = bpsFor720p
            this.bpsFor480p = bpsFor480p
            this.bpsFor2K = bpsFor2K
            this.bpsFor4K = bpsFor4K
            this.useMaterialBps = useMaterialBps
        }
    }

    /**
     * These evaluate to 16777216, 10485760, 4718592, 22020096 and 25165824. The 480p value is half
     * of 9*1024*1024.
     */
    constructor() : this(
        16 * 1024 * 1024,
        10 * 1024 * 1024,
        9 * 1024 * 512,
        21 * 1024 * 1024,
        24 * 1024 * 1024,
        false
    ) {
        // This runs after the primary constructor's init block has already set every field.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 306393).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VECompileBpsConfig) return false
        if (bpsFor1080p != other.bpsFor1080p) return false
        if (bpsFor720p != other.bpsFor720p) return false
        if (bpsFor480p != other.bpsFor480p) return false
        if (bpsFor2K != other.bpsFor2K) return false
        return if (bpsFor4K != other.bpsFor4K) false else useMaterialBps == other.useMaterialBps
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306390)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Int arithmetic wraps. With the defaults the first step gives 16777216*31+10485760 =
        // 530579456. Multiplying that by 31 exceeds Int range and wraps to -731906048, before
        // 4718592 is added.
        return ((((bpsFor1080p * 31 + bpsFor720p) * 31 + bpsFor480p) * 31 + bpsFor2K) * 31 + bpsFor4K) * 31 + (if (useMaterialBps) 1 else 0)
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306391)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "VECompileBpsConfig(bpsFor1080p=" + bpsFor1080p + ", bpsFor720p=" + bpsFor720p + ", bpsFor480p=" + bpsFor480p + ", bpsFor2K=" + bpsFor2K + ", bpsFor4K=" + bpsFor4K + ", useMaterialBps=" + useMaterialBps + ')'
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
