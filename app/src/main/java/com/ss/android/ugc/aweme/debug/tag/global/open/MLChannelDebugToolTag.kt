/*
 * Declares a channel debug-tool tag under MVideoTag instead of GlobalTag. It is closed by default
 * and reports false for isSolidify, so it stays off until switched on.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.mvideo.MVideoTag

class MLChannelDebugToolTag :  MVideoTag(){
    override val description get(): String {
        return "频道的debug工具开关"
    }

    override val owner get(): String {
        return "owner.l@corp.example";
    }

    override val isDefaultOpen get(): Boolean {
        return false;
    }

    override val isSolidify get(): Boolean {
        return false
    }
}
