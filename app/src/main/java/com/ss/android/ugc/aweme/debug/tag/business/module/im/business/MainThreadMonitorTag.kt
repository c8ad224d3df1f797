/*
 * Final BusinessTag subclass with a fixed description and owner, and isDefaultOpen overridden to
 * false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class MainThreadMonitorTag : BusinessTag(){
    override val description = "主线程监控开启"
    override val owner = "owner.l"
    override val isDefaultOpen: Boolean
        get() = false

}
