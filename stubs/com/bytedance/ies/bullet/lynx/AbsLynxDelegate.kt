// Stand-in for the Bullet container SDK's AbsLynxDelegate (com.bytedance.ies.bullet.lynx), which no
// registry serves: the base of the delegate that sets up a Lynx view for a Bullet service.
package com.bytedance.ies.bullet.lynx

abstract class AbsLynxDelegate {
    /** The params the Lynx view is built with. */
    open fun c(): LynxKitInitParams = LynxKitInitParams()

    /** The callback told about the render, if any. */
    open fun f(): LynxRenderCallback? = null
}
