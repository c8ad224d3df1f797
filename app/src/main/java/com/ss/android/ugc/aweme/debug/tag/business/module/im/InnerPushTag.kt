/*
 * Open IMTag subclass with a fixed description and owner, and isDefaultOpen overridden to true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im

open class InnerPushTag : IMTag() {
    override val description = "站内横幅"
    override val owner = "owner.b@corp.example"
    override val isDefaultOpen: Boolean
        get() = true
}
