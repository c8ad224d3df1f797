/*
 * Answers YxLynxContext A/B queries from the first LynxProvider in Broker: code cache gating by
 * codeCacheAbTest, Renderkit gating by renderkitAbTest and template URL; isAbEnabled is always
 * false.
 */
package com.mimenix.lynx

import com.bytedance.android.broker.Broker
import com.lm.components.lynx.YxLynxContext
import com.mimenix.log.BLog
import com.mimenix.lynx.config.LynxProvider

class LynxAbTestConfig : YxLynxContext.IAbTestConfig {

    /**
     * True when codeCacheAbTest is enabled for all, or when a non-null enableAll string is in its
     * white list.
     */
    override fun getAbVariant(enableAll: String?, whiteList: String?): Boolean {
        val abTest = (Broker.get().with(LynxProvider::class.java).first() as LynxProvider).codeCacheAbTest
        return (abTest.isEnableAll()) || (enableAll != null && abTest.whiteList.contains(enableAll))
    }

    // Renderkit is only used for the portal and discover templates, each behind its own switch
    override fun isFeatureOn(url: String?): Boolean {
        val abTest = (Broker.get().with(LynxProvider::class.java).first() as LynxProvider).renderkitAbTest
        BLog.e("Renderkit", "enableRenderkitSchool: ${abTest.enableRenderkitSchool} enableRenderkitDiscover:${abTest.enableRenderkitDiscover}")
        // A null URL yields false; other URLs match by substring, so a URL with extra query text
        // still matches.
        return url != null
            && ((abTest.enableRenderkitSchool && url.contains("pages/portal/template.js"))
                || (abTest.enableRenderkitDiscover && url.contains("pages/discover/template.js")))
    }

    override fun isAbEnabled(): Boolean {
        return false
    }
}
