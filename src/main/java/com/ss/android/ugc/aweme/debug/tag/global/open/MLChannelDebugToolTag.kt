package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.mvideo.MVideoTag

/**
 * Channel debug tool switch; its parent is MVideoTag, and it is closed by default and not
 * solidified.
 */
class MLChannelDebugToolTag :  MVideoTag(){
    override fun getDescription(): String {
        return "频道的debug工具开关"
    }

    override fun getOwner(): String {
        return "owner.l@corp.example";
    }

    override fun isDefaultOpen(): Boolean {
        return false;
    }

    override fun isSolidify(): Boolean {
        return false
    }
}
