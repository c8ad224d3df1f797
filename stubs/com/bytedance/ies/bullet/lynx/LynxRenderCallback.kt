// Stand-in for the Bullet SDK's LynxRenderCallback (com.bytedance.ies.bullet.lynx): the hooks a
// Lynx kit view calls while it renders one card. d() render start, e() render finish, a() the task
// config for loading the template, a(info) the template resource once it is loaded. Each does
// nothing unless overridden.
package com.bytedance.ies.bullet.lynx

import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig

open class LynxRenderCallback {
    open fun d() {}

    open fun e() {}

    open fun a(): TaskConfig? = null

    open fun a(info: ResourceInfo) {}
}
