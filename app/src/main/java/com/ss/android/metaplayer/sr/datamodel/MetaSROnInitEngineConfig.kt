/*
 * Holds what the engine-init step of super resolution needs: the engine, an enable flag, a cache
 * path, an algorithm type, two module names and a host callback. It is filled by chained setters
 * that return this and read back through plain getters. The three nullable fields stay null until
 * set, so readers can tell "unset" apart from false or 0.
 */
package com.ss.android.metaplayer.sr.datamodel

import com.ss.ttvideoengine.TTVideoEngine

class MetaSROnInitEngineConfig {
    /**
     * The getter and toString throw UninitializedPropertyAccessException until setConfigEngine is
     * called.
     */
    lateinit var mEngine:TTVideoEngine

    var mEnableSR: Boolean? = null
    var mSRCachePath:String? =null
    var mSRAlgType:Int? = null
    lateinit var mStrOclModuleName: String
    lateinit var mStrDspModuleName: String
    lateinit var mCallback: Callback

    fun isEnableSR() = mEnableSR

    fun getSRAlgType() = mSRAlgType
    fun getSRCachePath() = mSRCachePath

    fun getCallBack() = mCallback

    public fun getConfigEngine():TTVideoEngine {
        return mEngine
    }

    fun getStrDspModuleName() = mStrDspModuleName
    fun getStrOclModuleName() = mStrOclModuleName

    /**
     * Reads all four lateinit fields, so it throws unless the engine, both module names and the
     * callback have been set.
     */
    override fun toString(): String {
        return "MetaSROnInitEngineConfig(mEngine=$mEngine, mEnableSR=$mEnableSR, mSRCachePath=$mSRCachePath, mSRAlgType=$mSRAlgType, mStrOclModuleName='$mStrOclModuleName', mStrDspModuleName='$mStrDspModuleName', mCallback=$mCallback)"
    }

    /**
     * Supplied by the host; isHostAbi64 may return null, so callers must handle that case.
     */
    interface Callback {
        fun isHostAbi64(): Boolean?
        fun isSRPluginInstalled(): Boolean
        fun forceDownloadSRPlugin()
    }

    fun setIsEnableSR(enableSR: Boolean): MetaSROnInitEngineConfig {
        mEnableSR = enableSR
        return this
    }

    fun setSRAlgType(srAlgType: Int): MetaSROnInitEngineConfig {
        mSRAlgType = srAlgType
        return this
    }

    fun setSRCachePath(srCachePath: String): MetaSROnInitEngineConfig {
        mSRCachePath = srCachePath
        return this
    }

    fun setCallBack(callback: Callback): MetaSROnInitEngineConfig {
        mCallback = callback
        return this
    }

    fun setConfigEngine(engine:TTVideoEngine): MetaSROnInitEngineConfig {
        mEngine = engine
        return this
    }

    fun setStrDspModuleName(strDspModuleName:String) : MetaSROnInitEngineConfig {
        mStrDspModuleName = strDspModuleName
        return this
    }

    fun setStrOclModuleName(strOclModuleName:String) : MetaSROnInitEngineConfig {
        mStrOclModuleName = strOclModuleName
        return this
    }
}
