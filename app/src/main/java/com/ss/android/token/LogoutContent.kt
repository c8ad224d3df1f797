/*
 * Carries a logout scene together with an optional origin detail and session message.
 */
package com.ss.android.token

import com.bytedance.sdk.account.impl.SessionMessage

class LogoutContent(val logoutScene: String) {

    var concreteFrom: String? = null
    var sessionMessage: SessionMessage? = null
}
