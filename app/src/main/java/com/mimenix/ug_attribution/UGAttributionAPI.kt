/*
 * Forwards every UGAttributionInterface call to one delegate, picked when this object is
 * initialized. That delegate is the component UGSdkManager returns for the UGAttributionImpl class
 * if it implements the interface. Otherwise it is a new UGAttributionImpl.
 */
package com.mimenix.ug_attribution

import android.content.ClipData
import android.content.Context
import android.net.Uri
import com.mimenix.ug_base.UGSdkManager

object UGAttributionAPI : UGAttributionInterface {

    /**
     * Runs once, on first access to the object, so a component registered later is not used, and a
     * missing or non-matching component falls back to UGAttributionImpl.
     */
    private val delegate = (UGSdkManager.getComponent(UGAttributionImpl::class.java) as? UGAttributionInterface)
        ?: UGAttributionImpl()

    override fun tryOpenMarket(context: Context, appPkg: String, marketPkg: String) {
        delegate.tryOpenMarket(context, appPkg, marketPkg)
    }

    override fun checkScheme(clipData: ClipData?): ClipData? {
        return delegate.checkScheme(clipData)
    }

    override fun clearClipboard() {
        delegate.clearClipboard()
    }

    /**
     * Deprecated members still forward to the delegate unchanged.
     */
    @Deprecated("")
    override fun isZlinkEnabled(): Boolean {
        return delegate.isZlinkEnabled()
    }

    @Deprecated("")
    override fun resolveZlink(uri: Uri): String {
        return delegate.resolveZlink(uri)
    }

    @Deprecated("")
    override fun trackZlinkEvent(
        gdLabel: String, uri: Uri?, entrance: String, eventParams: Map<String, Any>
    ) {
        delegate.trackZlinkEvent(gdLabel, uri, entrance, eventParams)
    }

    override fun isAdAlreadyNewUserOnboarding(): Boolean {
        return delegate.isAdAlreadyNewUserOnboarding()
    }

    override fun updateAdAlreadyNewUserOnboarding() {
        delegate.updateAdAlreadyNewUserOnboarding()
    }
}
