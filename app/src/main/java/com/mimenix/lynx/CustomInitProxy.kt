/*
 * Lynx view init hook: passes the builder and request to setupLynxView with custom behaviors,
 * relax channels and relax modules from HybridLynxModule.lynxSetting.
 */
package com.mimenix.lynx

import com.lm.components.lynx.LynxViewRequest
import com.lm.components.lynx.YxLynxContext
import com.zenlafen.tasm.LynxViewBuilder

class CustomInitProxy : YxLynxContext.ICustomInitProxy {
    override fun initLynxView(lynxViewBuilder: LynxViewBuilder, lynxViewRequest: LynxViewRequest) {
        setupLynxView(lynxViewBuilder, lynxViewRequest, HybridLynxModule.lynxSetting.customLynxBehaviors, HybridLynxModule.lynxSetting.relaxChannels, HybridLynxModule.lynxSetting.relaxModules)
    }
}
