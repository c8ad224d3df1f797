/*
 * Holds video-engine settings read from JSON. Each constructor property is tied to a JSON key by
 * @SerializedName and takes its default when that key is missing. Nested groups such as image
 * buffer, bitrate, texture pool, hardware decode and drop-frame settings come from their own
 * config classes. As an IDefaultValueProvider, create() returns an instance with every default.
 * Equality, hashing and the string form are written out by hand over every property, and each of
 * the four overridden methods first checks the shared changeQuickRedirect hook.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * The key string, not the Kotlin name, decides which JSON field fills a property. Renaming a
 * property leaves the format alone, but editing a key changes what is read. maxHwCount and
 * byteVC1HwMinSide are private, so outside this class they show up only through equals, hashCode
 * and toString.
 */
class VENewConfig(
    // 是否开启硬编
    @SerializedName("hw")
    val hardwareEncoder: Boolean = true,

    // 导出视频帧率
    @SerializedName("fps")
    val fps: Int = 30,
    // gop size 参数
    @SerializedName("gopSize")
    val gopSize: Int = 35,
    // 编码bps
    @SerializedName("bps")
    val bps: Int = 10_000_000,

    @SerializedName("maxReaderCount")
    val maxReaderCount: Int = 9,
    @SerializedName("maxFreeCount")
    val maxFreeCount: Int = 2,
    @SerializedName("maxPreloadCount")
    val maxPreloadCount: Int = 3,
    @SerializedName("maxHwCount")
    private val maxHwCount: Int = 4,
    @SerializedName("optConfig")
    val optConfig: Int = 945535403,
    @SerializedName("enableHighSpeed")
    val enableHighSpeed: Boolean = true,
    @SerializedName("hwDecoder")
    val hwDecoder: Boolean = true,
    @SerializedName("byteVC1HwDecoder")
    val byteVC1HwDecoder: Boolean = false,
    @SerializedName("byteVC1HwDecoderMinSide")
    private val byteVC1HwMinSide: Int = 1090,
    @SerializedName("hwDecoderSize")
    val hwDecoderSize: Int = 1080,
    // 编码 profile，默认 base
    @SerializedName("encodeProfile")
    val encodeProfile: String = "base",

    // 是否自动预加载，默认关闭
    @SerializedName("autoPrepare")
    val autoPrepare: Boolean = false,

    // 图片 buffer 配置
    @SerializedName("image_buffer")
    val imageBufferConfig: VEImageBufferConfig = VEImageBufferConfig(),

    // 音频为空时，是否允许丢帧 默认开启丢帧
    @SerializedName("enable_drop_frame_without_audio")
    val enableDropFrameWithoutAudio: Boolean = true,

    @SerializedName("bps_config")
    val bpsConfig: VECompileBpsConfig = VECompileBpsConfig(),

    @SerializedName("feature_switch")
    val featureConfig: FeatureConfig = FeatureConfig(),

    @SerializedName("texture_pool")
    val texturePoolConfig: TexturePoolConfig = TexturePoolConfig(),

    @SerializedName("ve_control_surface")
    val veControlSurface: Boolean = false,

    @SerializedName("ve_hw_decode_config")
    val veHwDecodeConfig: VEHwDecodeConfig = VEHwDecodeConfig(),

    @SerializedName("ve_drop_frame_config")
    val veDropFrameConfig: VEDropFrameConfig = VEDropFrameConfig(),

    @SerializedName("enable_multi_thread_decode")
    val enableMultiThreadDecode: Boolean = false,

    // 播放侧 av_sync_2 功能开关
    @SerializedName("enable_av_sync2")
    val enableAVSync2: Boolean = false,

    // 播放丢帧优化开关
    @SerializedName("enable_playback_drop_frame")
    val enableOptPlayBackDropFrame: Boolean = false,

    // 对 seek 和预加载逻辑进行优化
    @SerializedName("enable_seek_preload_opt")
    val enableSeekAndPreloadOpt: Boolean = false,

    // 是否能导入 10-bit 源
    @SerializedName("can_import_10_bit")
    val canImport10Bit: Boolean = false,

    // 是否开启导入转码
    @SerializedName("enable_transcode")
    val enableTranscode: Boolean = false,

    // 导入分级的取值范围
    @SerializedName("import_level_range")
    val importLevelRange: List<Int> = listOf(0)
) : IDefaultValueProvider<VENewConfig> {

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): VENewConfig {
        // The hook is read once into a local, so the null check and the call see the same value
        // even if the static field is reassigned meanwhile.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The body is replaced only when the returned object's Boolean a is true. b is then
            // cast with as, so a value of another type throws instead of being returned.
            val proxy = PatchProxy.a(this, redirect, false, 306432)
            if (proxy.a) {
                return proxy.b as VENewConfig
            }
        }
        // Returns a fresh all-defaults instance and ignores the receiver's own property values.
        return VENewConfig()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Unlike the other methods, equals passes the compared object first and this second.
            val proxy = PatchProxy.a(other, this, redirect, false, 306431)
            if (proxy.a) {
                return proxy.e
            }
        }
        // The identity shortcut skips the field walk, and the is check also returns false for
        // null.
        if (this === other) return true
        if (other !is VENewConfig) return false

        // Every property is compared, including the private ones, so two configs that differ only
        // in a private value are unequal. A property added to the constructor must be added here
        // and in hashCode, or equal objects could hash differently.
        if (hardwareEncoder != other.hardwareEncoder) return false
        if (fps != other.fps) return false
        if (gopSize != other.gopSize) return false
        if (bps != other.bps) return false
        if (maxReaderCount != other.maxReaderCount) return false
        if (maxFreeCount != other.maxFreeCount) return false
        if (maxPreloadCount != other.maxPreloadCount) return false
        if (maxHwCount != other.maxHwCount) return false
        if (optConfig != other.optConfig) return false
        if (enableHighSpeed != other.enableHighSpeed) return false
        if (hwDecoder != other.hwDecoder) return false
        if (byteVC1HwDecoder != other.byteVC1HwDecoder) return false
        if (byteVC1HwMinSide != other.byteVC1HwMinSide) return false
        if (hwDecoderSize != other.hwDecoderSize) return false
        if (encodeProfile != other.encodeProfile) return false
        if (autoPrepare != other.autoPrepare) return false
        // Nested configs are compared with their own equals; if a nested class does not override
        // it, only the same instance matches.
        if (imageBufferConfig != other.imageBufferConfig) return false
        if (enableDropFrameWithoutAudio != other.enableDropFrameWithoutAudio) return false
        if (bpsConfig != other.bpsConfig) return false
        if (featureConfig != other.featureConfig) return false
        if (texturePoolConfig != other.texturePoolConfig) return false
        if (veControlSurface != other.veControlSurface) return false
        if (veHwDecodeConfig != other.veHwDecodeConfig) return false
        if (veDropFrameConfig != other.veDropFrameConfig) return false
        if (enableMultiThreadDecode != other.enableMultiThreadDecode) return false
        if (enableAVSync2 != other.enableAVSync2) return false
        if (enableOptPlayBackDropFrame != other.enableOptPlayBackDropFrame) return false
        if (enableSeekAndPreloadOpt != other.enableSeekAndPreloadOpt) return false
        if (canImport10Bit != other.canImport10Bit) return false
        if (enableTranscode != other.enableTranscode) return false
        // List equality is element by element and in order, so listOf(0, 1) is not equal to
        // listOf(1, 0).
        if (importLevelRange != other.importLevelRange) return false

        return true
    }

    // Folds the same properties that equals compares, in the same order, using result = 31 *
    // result + next. Objects that are equal therefore always share a hash.
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 306430)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Booleans hash as 1 / 0
        var result = if (hardwareEncoder) 1 else 0
        // Int.hashCode() is the value itself. With defaults: hardwareEncoder gives 1, fps gives
        // 31*1+30 = 61, gopSize gives 31*61+35 = 1926, and bps gives 31*1926+10000000 = 10059706.
        result = 31 * result + fps.hashCode()
        result = 31 * result + gopSize.hashCode()
        result = 31 * result + bps.hashCode()
        result = 31 * result + maxReaderCount.hashCode()
        result = 31 * result + maxFreeCount.hashCode()
        result = 31 * result + maxPreloadCount.hashCode()
        result = 31 * result + maxHwCount.hashCode()
        result = 31 * result + optConfig.hashCode()
        // Booleans use 1 and 0 here rather than Boolean.hashCode(), which only changes the hash
        // value; equality is unaffected.
        result = 31 * result + (if (enableHighSpeed) 1 else 0)
        result = 31 * result + (if (hwDecoder) 1 else 0)
        result = 31 * result + (if (byteVC1HwDecoder) 1 else 0)
        result = 31 * result + byteVC1HwMinSide.hashCode()
        result = 31 * result + hwDecoderSize.hashCode()
        result = 31 * result + encodeProfile.hashCode()
        result = 31 * result + (if (autoPrepare) 1 else 0)
        result = 31 * result + imageBufferConfig.hashCode()
        result = 31 * result + (if (enableDropFrameWithoutAudio) 1 else 0)
        result = 31 * result + bpsConfig.hashCode()
        result = 31 * result + featureConfig.hashCode()
        result = 31 * result + texturePoolConfig.hashCode()
        result = 31 * result + (if (veControlSurface) 1 else 0)
        result = 31 * result + veHwDecodeConfig.hashCode()
        result = 31 * result + veDropFrameConfig.hashCode()
        result = 31 * result + (if (enableMultiThreadDecode) 1 else 0)
        result = 31 * result + (if (enableAVSync2) 1 else 0)
        result = 31 * result + (if (enableOptPlayBackDropFrame) 1 else 0)
        result = 31 * result + (if (enableSeekAndPreloadOpt) 1 else 0)
        result = 31 * result + (if (canImport10Bit) 1 else 0)
        result = 31 * result + (if (enableTranscode) 1 else 0)
        // Later steps make the product exceed Int range; the arithmetic wraps silently, which
        // still yields a stable hash. The list hash depends on element order, matching equals.
        result = 31 * result + importLevelRange.hashCode()
        return result
    }

    // The text lists every property, private ones included, and nested configs print through their
    // own toString.
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 306434)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "VENewConfig(hardwareEncoder=$hardwareEncoder, fps=$fps, gopSize=$gopSize, bps=$bps, maxReaderCount=$maxReaderCount, maxFreeCount=$maxFreeCount, maxPreloadCount=$maxPreloadCount, maxHwCount=$maxHwCount, optConfig=$optConfig, enableHighSpeed=$enableHighSpeed, hwDecoder=$hwDecoder, byteVC1HwDecoder=$byteVC1HwDecoder, byteVC1HwMinSide=$byteVC1HwMinSide, hwDecoderSize=$hwDecoderSize, encodeProfile=$encodeProfile, autoPrepare=$autoPrepare, imageBufferConfig=$imageBufferConfig, enableDropFrameWithoutAudio=$enableDropFrameWithoutAudio, bpsConfig=$bpsConfig, featureConfig=$featureConfig, texturePoolConfig=$texturePoolConfig, veControlSurface=$veControlSurface, veHwDecodeConfig=$veHwDecodeConfig, veDropFrameConfig=$veDropFrameConfig, enableMultiThreadDecode=$enableMultiThreadDecode, enableAVSync2=$enableAVSync2, enableOptPlayBackDropFrame=$enableOptPlayBackDropFrame, enableSeekAndPreloadOpt=$enableSeekAndPreloadOpt, canImport10Bit=$canImport10Bit, enableTranscode=$enableTranscode, importLevelRange=$importLevelRange)"
    }
}
