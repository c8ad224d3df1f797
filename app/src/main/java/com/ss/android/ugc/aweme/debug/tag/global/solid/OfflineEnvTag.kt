/*
 * Defines a global tag, open by default, for offline environment switching such as BOE, PPE,
 * network and Gecko access key loading.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class OfflineEnvTag : GlobalTag() {

    override val isDefaultOpen: Boolean
        get() = true

    override val description: String
        get() = "用于基本的线下包 BOE、PPE、网络、Gecko access key 加载等环境切换判断"

    override val owner: String
        get() = "owner.four@debug.example"

    /**
     * Set explicitly to false, so this is the only tag in this package that is not solidified.
     */
    override val isSolidify: Boolean
        get() = false
}
