/*
 * Tracks which clarity the player is showing and which one it is switching to, by resolution or by
 * quality description. setPlayClarity records the mode. If the request differs from the current
 * value, it notifies the meta player listener, saves user choices with the wifi state, and
 * configures the player sync or async. Before render start a request becomes current at once;
 * after it, the request waits as a target until onStreamChanged or onVideoStreamBitrateChanged
 * promotes it. onAbrResult overwrites the current value directly.
 */
package com.ss.android.metaplayer.player.v3

import android.content.Context

import com.bytedance.android.standard.tools.network.NetworkUtils
import com.bytedance.metaapi.controller.data.MetaClarityConfig
import com.ss.android.metaplayer.api.player.IMetaClarityListener
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaResolutionInfoHelper
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.ttvideoengine.Resolution

class MetaClarityListener : IMetaClarityListener {
    /**
     * Set on first render and never cleared in this class; it decides whether a new clarity is
     * current at once or pending.
     */
    private var mIsRenderStart = false
    /**
     * Only one current/target pair is used at a time, the one chosen by mByQuality.
     */
    private var mCurrQualityDesc: String?= null
    private var mCurrResolution: Resolution?=null
    private var mTargetQualityDesc: String?= null
    private var mTargetResolution: Resolution?=null
    /**
     * Taken from the last setPlayClarity call; until then it is false, so stream callbacks act on
     * the resolution pair.
     */
    private var mByQuality : Boolean = false
    private var mMetaPlayerListener: IMetaPlayerListener?=null

    override fun onRenderStart() {
        mIsRenderStart = true
    }

    fun setMetaPlayerListener(metaPlayerListener:IMetaPlayerListener?) {
        mMetaPlayerListener = metaPlayerListener
    }

    override fun onStreamChanged(type: Int) {
        // Promotes the pending target of the active mode to current and clears it; type is
        // ignored, and with no target the current value stays unchanged.
        if(mByQuality) {
            mTargetQualityDesc?.let { mCurrQualityDesc = it }
            mTargetQualityDesc = null
        } else {
            mTargetResolution?.let { mCurrResolution = it }
            mTargetResolution = null
        }
    }

    override fun onVideoStreamBitrateChanged(resolution: Resolution, bitrate: Int) {
        // Same promotion as onStreamChanged; the reported resolution and bitrate are not stored,
        // so current becomes the value setPlayClarity requested.
        if(mByQuality) {
            mTargetQualityDesc?.let { mCurrQualityDesc = it }
            mTargetQualityDesc = null
        } else {
            mTargetResolution?.let { mCurrResolution = it }
            mTargetResolution = null
        }
    }

    override fun onAbrResult(resolution: Resolution?, descrip: String?) {
        // An ABR result replaces current directly and drops any pending target; a null value for
        // the active mode leaves both untouched.
        if(!mByQuality) {
            resolution?.let {
                mCurrResolution = it
                mTargetResolution = null
            }
        } else {
            descrip?.let {
                mCurrQualityDesc = it
                mTargetQualityDesc = null
            }
        }
    }

    fun setPlayClarity(metaClarityConfig: MetaClarityConfig, iVideoPlayer: IVideoPlayer, context: Context) {
        mByQuality = metaClarityConfig.isByQuality
        if(mByQuality)
            configClarityByQualityDesc(metaClarityConfig, context, iVideoPlayer)
        else
            configClarityByResolution(metaClarityConfig, context, iVideoPlayer)
    }

    private fun configClarityByResolution(
        clarityConfig: MetaClarityConfig,
        context: Context,
        player: IVideoPlayer
    ) {
        // True when the request differs from current. Example: current null, request R gives null
        // != R, so true; current then becomes R and the change still proceeds. With both null it
        // is false and nothing happens.
        val isSameRes = mCurrResolution != clarityConfig.resolution
        if (mCurrResolution == null) {
            mCurrResolution = clarityConfig.resolution
        }
        if (isSameRes) {

            mMetaPlayerListener?.onClarityStartChange(clarityConfig)

            // Only user-made choices are persisted, keyed by the resolution's string form and the
            // wifi state.
            if (clarityConfig.isByUser) {
                val isWifi = NetworkUtils.isWifi(context)
                MetaClaritySettingManager.getInstance().setUserSelectedClarityDefinition(
                    clarityConfig.resolution.toString(), isWifi
                )
            }

            clarityConfig.resolution?.let { res->
                if(!mIsRenderStart) {
                    mCurrResolution = res
                } else {
                    mTargetResolution = res
                }

                // isForceSync picks the blocking call; otherwise the switch is requested
                // asynchronously.
                if(clarityConfig.isForceSync) {
                    player.configResolution(res)
                } else {
                    player.configResolutionAsync(res)
                }

            }
        }
    }

    private fun configClarityByQualityDesc(
        clarityConfig: MetaClarityConfig,
        context: Context,
        player: IVideoPlayer
    ) {
        // True when the requested description differs from current; same first-call behaviour as
        // configClarityByResolution.
        val isSame = mCurrQualityDesc != clarityConfig.qualityDesc
        if(mCurrQualityDesc == null) {
            mCurrQualityDesc = clarityConfig.qualityDesc
        }
        if(isSame) {
            mMetaPlayerListener?.onClarityStartChange(clarityConfig)

            if(clarityConfig.isByUser) {
                // The saved value is the looked-up resolution info name, passed on as null if the
                // lookup returns null.
                val metaResolutionInfo = MetaResolutionInfoHelper.getResolutionInfo(clarityConfig.qualityDesc)
                val qualityDesc = metaResolutionInfo?.name
                MetaClaritySettingManager.getInstance().setUserSelectedClarityDefinition(
                    qualityDesc,NetworkUtils.isWifi(context)
                )
            }

            clarityConfig.qualityDesc?.let { quality->
                if(!mIsRenderStart) {
                    mCurrQualityDesc = quality
                } else {
                    mTargetQualityDesc = quality
                }

                val map = HashMap<Int, String>()
                // option key 32 carries the quality description
                map[32] = quality

                if (clarityConfig.isForceSync) {
                    // The quality travels in the option map; the Resolution argument is Standard
                    // in both branches.
                    player.configParams(Resolution.Standard, map)
                } else {
                    player.configParamsAsync(Resolution.Standard, map)
                }

            }
        }
    }

}
