package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Debug switch for the Bullet ResourceLoader, open by default like this group.
 */
class BulletResourceLoaderDebugTag : GlobalTag() {

    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen

    override fun getDescription(): String = "Bullet ResourceLoader Debug 开关"

    override fun getOwner(): String = "owner.a@corp.example"
}
