/*
 * Defines a global debug switch described as monitoring UI operations done on worker threads.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class SafeViewTag : GlobalTag() {

    override val description: String
        get() = "子线程本地UI异常操作监控开关"

    /**
     * Passes the base class default through unchanged instead of fixing a value.
     */
    override val isDefaultOpen: Boolean
        get() = super.isDefaultOpen

    override val owner: String
        get() = "owner.one@debug.example"
}
