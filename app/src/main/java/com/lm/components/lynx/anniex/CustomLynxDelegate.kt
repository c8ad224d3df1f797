/*
 * Extends DefaultLynxDelegate, passing the service and token straight through, and overrides h()
 * to supply no LynxModuleWrapper entries.
 */
package com.lm.components.lynx.anniex

import com.bytedance.ies.bullet.lynx.impl.DefaultLynxDelegate
import com.bytedance.ies.bullet.lynx.model.LynxModuleWrapper
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService

open class CustomLynxDelegate(service: BaseBulletService, context: IServiceToken) :
    DefaultLynxDelegate(service, context) {

    /**
     * Each call returns a new mutable map, and the class is open so subclasses can override this.
     */
    override fun h(): Map<String, LynxModuleWrapper> {
        return mutableMapOf()
    }
}
