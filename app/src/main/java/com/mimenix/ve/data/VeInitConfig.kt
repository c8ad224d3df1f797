/*
 * Holds the engine start-up settings as mutable fields with defaults, and passes them between
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the same fixed
 * sequence of fields, so the two must change together. Nested configs travel as their own
 * Parcelables. Some fields are not in that sequence, including both lambdas, byteVC1HwDecoder,
 * toolsCompile and the transcode settings, so they come back at their defaults on the receiving
 * side. toString joins two summary strings into one line for logging.
 */
package com.mimenix.ve.data

import android.os.Parcel
import android.os.Parcelable

class VeInitConfig() : Parcelable {

    var hwEncoder = true

    var fps = 30

    var gopSize = 35

    /**
     * Computes a bit rate from a size. The default lambda ignores the size and returns 10000000
     * for every input.
     */
    var bps: (size: Int) -> Int = { _ -> 10000000 }

    /**
     * This is evaluated on every call, including each toString, because the basic summary invokes
     * it.
     */
    var useMaterialBps: () -> Boolean = { false }

    var optConfig: Int = 945535403

    var enableHighSpeed: Boolean = true

    var hwDecoder: Boolean = true

    var hwDecoderSize = 1080

    var logToLogcat: Boolean = false

    var encodeProfile: String = "base"

    var byteVC1HwDecoder: Boolean = false

    var autoPrepare: Boolean = true

    var veImageBufferConfig: VeImageBufferConfig = VeImageBufferConfig()

    var veVideoReaderLimit: VeVideoReaderLimit = VeVideoReaderLimit()

    var enableDropFrameWithoutAudio: Boolean = true

    var extraParams = ""


    var veTexturePoolConfig: VeTexturePoolConfig = VeTexturePoolConfig()

    var enableSpecialFlag: Boolean = false

    var enableMultiThreadDecode: Boolean = false

    var enableSeekAndPreloadOpt: Boolean = false

    var enableOptPlayBackDropFrame: Boolean = false

    var enableAVSync2: Boolean = false

    var veHwDecodeConfig: VeHwDecodeConfig = VeHwDecodeConfig()

    var veDropFrameConfig: VeDropFrameConfig = VeDropFrameConfig()

    /**
     * Parcelled with writeLong and readLong, unlike the Int fields, so both sides must keep using
     * the Long form to keep later fields aligned.
     */
    var maxProductOfSizeAndFps: Long = -1

    var veABTestConfigValue = ""

    var veStableABConfigValue = ""

    var enableTransCodeOptimize: Boolean = false

    var cutSameCompileJson = ""
    var toolsCompileJson = ""
    /**
     * Has no entry in writeToParcel, so an instance rebuilt from a parcel holds a freshly
     * constructed CompileConfig rather than the sender's.
     */
    var toolsCompile = CompileConfig()
    var enableFragmentationCompile = false

    var canImport10Bit = false

    /**
     * Transcode settings, not parcelled: whether a crf transcode uses the V2 template, whether the
     * encoder uses crf, and the default crf profile list handed to the export config.
     */
    var needReverseTemplateV2 = false
    var vbUseCRF = false
    var profileList = ""
    //是否支持增量任务
    var isSupportRemux = false

    /**
     * Ends with a comma and space and no closing parenthesis, because getCompileSummary finishes
     * the text. Calling useMaterialBps here runs that lambda. extraParams, veTexturePoolConfig,
     * enableSpecialFlag, veHwDecodeConfig and veDropFrameConfig appear in neither summary.
     */
    fun getBasicSummary(): String {
        return "VeInitConfig(hwEncoder=$hwEncoder, fps=$fps, gopSize=$gopSize, useMaterialBps=${useMaterialBps()}, optConfig=$optConfig, " +
                "enableHighSpeed=$enableHighSpeed, hwDecoder=$hwDecoder, hwDecoderSize=$hwDecoderSize, logToLogcat=$logToLogcat, encodeProfile='$encodeProfile', byteVC1HwDecoder=$byteVC1HwDecoder, autoPrepare=$autoPrepare, " +
                "veImageBufferConf=$veImageBufferConfig, veVideoReaderLimit=$veVideoReaderLimit, enableDropFrameWithoutAudio=$enableDropFrameWithoutAudio, " +
                "enableMultiThreadDecode=$enableMultiThreadDecode, enableSeekAndPreloadOpt=$enableSeekAndPreloadOpt, enableOptPlayBackDropFrame=$enableOptPlayBackDropFrame, " +
                "enableAVSync2=$enableAVSync2, maxProductOfSizeAndFps=$maxProductOfSizeAndFps, veABTestConfigValue='$veABTestConfigValue', veStableABConfigValue='$veStableABConfigValue', " +
                "enableTransCodeOptimize=$enableTransCodeOptimize, "
    }

    /**
     * Supplies the closing parenthesis that getBasicSummary leaves open, so it only reads
     * correctly when appended after that text.
     */
    fun getCompileSummary(): String {
        return "cutSameCompileJson='$cutSameCompileJson', toolsCompileJson='$toolsCompileJson', " +
                "toolsCompile=$toolsCompile, enableFragmentationCompile=$enableFragmentationCompile, canImport10Bit=$canImport10Bit, " +
                "isSupportRemux=$isSupportRemux" +
                ")"
    }

    override fun toString(): String {
        return getBasicSummary() + getCompileSummary()
    }

    /**
     * Reads in exactly the order writeToParcel writes; one read out of step shifts every later
     * field. Any nonzero byte becomes true. A null string becomes empty, and a null nested object
     * becomes a new default instance. Fields not read here keep the values set through this().
     */
    constructor(parcel: Parcel) : this() {
        hwEncoder = parcel.readByte() != 0.toByte()
        fps = parcel.readInt()
        gopSize = parcel.readInt()
        optConfig = parcel.readInt()
        enableHighSpeed = parcel.readByte() != 0.toByte()
        hwDecoder = parcel.readByte() != 0.toByte()
        hwDecoderSize = parcel.readInt()
        logToLogcat = parcel.readByte() != 0.toByte()
        encodeProfile = parcel.readString() ?: ""
        autoPrepare = parcel.readByte() != 0.toByte()
        // Passes the nested class's own class loader so the framework can resolve that type while
        // unparcelling.
        veImageBufferConfig = parcel.readParcelable(VeImageBufferConfig::class.java.classLoader) ?: VeImageBufferConfig()
        veVideoReaderLimit = parcel.readParcelable(VeVideoReaderLimit::class.java.classLoader) ?: VeVideoReaderLimit()
        enableDropFrameWithoutAudio = parcel.readByte() != 0.toByte()
        extraParams = parcel.readString() ?: ""
        veTexturePoolConfig = parcel.readParcelable(VeTexturePoolConfig::class.java.classLoader) ?: VeTexturePoolConfig()
        enableSpecialFlag = parcel.readByte() != 0.toByte()
        enableMultiThreadDecode = parcel.readByte() != 0.toByte()
        enableSeekAndPreloadOpt = parcel.readByte() != 0.toByte()
        enableOptPlayBackDropFrame = parcel.readByte() != 0.toByte()
        enableAVSync2 = parcel.readByte() != 0.toByte()
        veHwDecodeConfig = parcel.readParcelable(VeHwDecodeConfig::class.java.classLoader) ?: VeHwDecodeConfig()
        veDropFrameConfig = parcel.readParcelable(VeDropFrameConfig::class.java.classLoader) ?: VeDropFrameConfig()
        maxProductOfSizeAndFps = parcel.readLong()
        veABTestConfigValue = parcel.readString() ?: ""
        veStableABConfigValue = parcel.readString() ?: ""
        enableTransCodeOptimize = parcel.readByte() != 0.toByte()
        cutSameCompileJson = parcel.readString() ?: ""
        toolsCompileJson = parcel.readString() ?: ""
        enableFragmentationCompile = parcel.readByte() != 0.toByte()
        canImport10Bit = parcel.readByte() != 0.toByte()
        isSupportRemux = parcel.readByte() != 0.toByte()
    }

    /**
     * Booleans go out as the bytes 1 or 0, and flags is passed through unchanged to each nested
     * writeParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (hwEncoder) 1 else 0)
        parcel.writeInt(fps)
        parcel.writeInt(gopSize)
        parcel.writeInt(optConfig)
        parcel.writeByte(if (enableHighSpeed) 1 else 0)
        parcel.writeByte(if (hwDecoder) 1 else 0)
        parcel.writeInt(hwDecoderSize)
        parcel.writeByte(if (logToLogcat) 1 else 0)
        parcel.writeString(encodeProfile)
        parcel.writeByte(if (autoPrepare) 1 else 0)
        parcel.writeParcelable(veImageBufferConfig, flags)
        parcel.writeParcelable(veVideoReaderLimit, flags)
        parcel.writeByte(if (enableDropFrameWithoutAudio) 1 else 0)
        parcel.writeString(extraParams)
        parcel.writeParcelable(veTexturePoolConfig, flags)
        parcel.writeByte(if (enableSpecialFlag) 1 else 0)
        parcel.writeByte(if (enableMultiThreadDecode) 1 else 0)
        parcel.writeByte(if (enableSeekAndPreloadOpt) 1 else 0)
        parcel.writeByte(if (enableOptPlayBackDropFrame) 1 else 0)
        parcel.writeByte(if (enableAVSync2) 1 else 0)
        parcel.writeParcelable(veHwDecodeConfig, flags)
        parcel.writeParcelable(veDropFrameConfig, flags)
        parcel.writeLong(maxProductOfSizeAndFps)
        parcel.writeString(veABTestConfigValue)
        parcel.writeString(veStableABConfigValue)
        parcel.writeByte(if (enableTransCodeOptimize) 1 else 0)
        parcel.writeString(cutSameCompileJson)
        parcel.writeString(toolsCompileJson)
        parcel.writeByte(if (enableFragmentationCompile) 1 else 0)
        parcel.writeByte(if (canImport10Bit) 1 else 0)
        parcel.writeByte(if (isSupportRemux) 1 else 0)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static member named CREATOR to rebuild the object. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<VeInitConfig> {
        override fun createFromParcel(parcel: Parcel): VeInitConfig {
            return VeInitConfig(parcel)
        }

        override fun newArray(size: Int): Array<VeInitConfig?> {
            return arrayOfNulls(size)
        }
    }
}
