/*
 * Declares an offline-mode network-state debug tool tag under MainStructureTag rather than
 * GlobalTag. It starts closed and reports false for isSolidify.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

class OfflineModeDebugTAG : MainStructureTag() {
    override val description get(): String = "离线模式网络状态显示debug工具开关"

    override val isDefaultOpen get(): Boolean = false

    override val isSolidify get(): Boolean = false

    override val owner get(): String = "owner.o@corp.example"
}
