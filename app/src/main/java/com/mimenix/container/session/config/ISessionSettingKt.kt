/*
 * Exposes updateSessionSetting to Java as a static of ISessionSettingKt. It forwards a tag and
 * text to the ISessionSetting that Broker returns.
 */
@file:JvmName("ISessionSettingKt")

package com.mimenix.container.session.config

import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Hands [tag] and [text] to the registered [ISessionSetting] implementation.
 */
fun updateSessionSetting(tag: String, text: String) {
    val redirect = changeQuickRedirect
    // When changeQuickRedirect is set and the PatchProxy.a result has a set, the function returns
    // without reaching Broker.
    if (redirect != null && PatchProxy.a(
            tag,
            text,
            null,
            redirect,
            true,
            146464
        ).a
    ) {
        return
    }

    (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).putString(tag, text)
}
