package com.mimenix.ug_reflow.api

import com.mimenix.ug_reflow.net.InviteData

interface UGReflowInterface {

    fun isEnabled(): Boolean

    fun setTokenRecognition(tokenRecognition: ITokenRecognition)

    /**
     * uri is nullable, so implementations must accept a missing deeplink.
     */
    fun handleDeeplink(uri: String?)

    fun start6()

    suspend fun getInviteData(): Pair<Boolean, InviteData?>

    /**
     * A host event, such as "onTabSelect", at which a clipboard check that had to wait runs.
     */
    fun notifyEvent(event: String)
}
