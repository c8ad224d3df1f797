/*
 * Singleton facade that passes every UGReflowInterface call, unchanged, to one delegate chosen
 * once when the object is initialized.
 */
package com.mimenix.ug_reflow.api

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_reflow.impl.UGReflowImpl
import com.mimenix.ug_reflow.net.InviteData

@Suppress("UNCHECKED_CAST")
object UGReflowAPI : UGReflowInterface {

    private val delegate: UGReflowInterface

    init {
        // Looks up a registered component under the UGReflowImpl class key; if none is found or it
        // is not a UGReflowInterface, the as? cast gives null and a new UGReflowImpl is created
        // instead.
        val ugri = UGSdkManager.getComponent(UGReflowImpl::class.java) as? UGReflowInterface
        delegate = ugri ?: UGReflowImpl()
    }

    override fun isEnabled(): Boolean {
        return delegate.isEnabled()
    }

    override fun setTokenRecognition(tokenRecognition: ITokenRecognition) {
        delegate.setTokenRecognition(tokenRecognition)
    }

    override fun handleDeeplink(deeplink: String?) {
        delegate.handleDeeplink(deeplink)
    }

    override fun start6() {
        delegate.start6()
    }

    override suspend fun getInviteData(): Pair<Boolean, InviteData?> {
        return delegate.getInviteData()
    }

    override fun notifyEvent(event: String) {
        delegate.notifyEvent(event)
    }
}
