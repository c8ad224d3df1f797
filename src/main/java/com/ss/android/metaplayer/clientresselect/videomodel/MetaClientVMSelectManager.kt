/*
 * Entry point for clarity selection over the helper objects. Default selection and cache clearing
 * pass straight to the default helper. Vertical low-resolution selection first computes the
 * default result and hands it to the list-low helper as its baseline. enableVerticalLowDef gates
 * that path on a settings switch plus seamless-switch support of the video model.
 */
package com.ss.android.metaplayer.clientresselect.videomodel

import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.ttvideoengine.model.VideoModel

object MetaClientVMSelectManager {

    /** 清除目标缓存 */
    fun clearTargetCache(){
        MetaVMClarityDefaultSelectHelper.clearTargetCache()
    }

    /** 低档位秒切开关是否打开 */
    private fun isSwitchOn():Boolean{
        // Read fresh from settings on each call, so toggling takes effect without restart.
        val switchOn = MetaClaritySettingManager.getInstance().isEnabledVerticalLowRes
        if (!switchOn) {
            // 只有关闭时才打印日志
            MetaVideoPlayerLog.info(
                "VerticalListLowDef",
                "isSwitchOn:$switchOn"
            )
        }
        return switchOn
    }

    /** 默认档位选择策略 */
    fun chooseDefaultSelectedVideoInfo(selectParam: MetaVMClaritySelectParam): MetaVMClaritySelectResult {
        return MetaVMClarityDefaultSelectHelper.chooseDefaultSelectedVideoInfo(selectParam)
    }

    /** 竖版低档位选择策略 */
    fun chooseLowDrefSelectedVideoInfo(selectParam: MetaVMClaritySelectParam):MetaVMClaritySelectResult{
        // 1. 默认档位作为基准
        val defaultVideoResult = MetaVMClarityDefaultSelectHelper.chooseDefaultSelectedVideoInfo(selectParam)
        // 2. 传入默认档位，并基于此档位选择低档位
        return  MetaVMClarityListLowSelectHelper.getListLowSelectedVideoInfo(selectParam, defaultVideoResult)
    }

    fun enableVerticalLowDef(videoModel: VideoModel?):Boolean{
        val switchOn = isSwitchOn()
        // && short-circuits, so seamless support is only queried when the switch is on.
        val result = switchOn && MetaVMClarityListLowSelectHelper.isSupportSeamlessSwitch(videoModel)
        // The message re-runs both checks instead of reusing results, so isSwitchOn logs again
        // when off.
        if (!result) {
            // 如果开启失败，打印 false 原因方便排查
            MetaVideoPlayerLog.info(
                "VerticalListLowDef", "|isSwitchOn:" +
                        "${isSwitchOn()}" + "|support:" +
                        "${MetaVMClarityListLowSelectHelper.isSupportSeamlessSwitch(videoModel)}"
            )
        }
        return result
    }
}
