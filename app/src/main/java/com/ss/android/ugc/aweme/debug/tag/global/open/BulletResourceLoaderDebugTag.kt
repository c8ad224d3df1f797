/*
 * Declares a GlobalTag for Bullet ResourceLoader debugging, open by default; isDefaultOpen reads
 * the constant defaultOpen field on each access.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class BulletResourceLoaderDebugTag : GlobalTag() {

    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "Bullet ResourceLoader Debug 开关"

    override val owner get(): String = "owner.a@corp.example"
}
