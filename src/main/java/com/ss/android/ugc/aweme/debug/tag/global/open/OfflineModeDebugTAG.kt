package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

/**
 * Shows network state in offline mode; its parent is MainStructureTag, and it is closed and not
 * solidified.
 */
class OfflineModeDebugTAG : MainStructureTag() {
    override fun getDescription(): String = "离线模式网络状态显示debug工具开关"

    override fun isDefaultOpen(): Boolean = false

    override fun isSolidify(): Boolean = false

    override fun getOwner(): String = "owner.o@corp.example"
}
