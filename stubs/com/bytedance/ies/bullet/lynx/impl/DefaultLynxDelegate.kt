// Stand-in for the Bullet Lynx kit's DefaultLynxDelegate (com.bytedance.ies.bullet.lynx.impl), which no
// registry serves: the delegate a Lynx service uses unless a host gives its own; it reads the init params
// and render callback its token's context carries.
package com.bytedance.ies.bullet.lynx.impl

import com.bytedance.ies.bullet.lynx.AbsLynxDelegate
import com.bytedance.ies.bullet.lynx.LynxKitInitParams
import com.bytedance.ies.bullet.lynx.LynxRenderCallback
import com.bytedance.ies.bullet.lynx.model.LynxModuleWrapper
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService

open class DefaultLynxDelegate(val service: BaseBulletService, val token: IServiceToken) : AbsLynxDelegate() {
    override fun c(): LynxKitInitParams = token.b(LynxKitInitParams::class.java) ?: LynxKitInitParams()

    override fun f(): LynxRenderCallback? = token.b(LynxRenderCallback::class.java)

    /** Extra native modules for the view, by name. */
    open fun h(): Map<String, LynxModuleWrapper> = emptyMap()
}
