/*
 * Sends each message to BLog at debug level under the ProfileCharacterList tag.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.log.BLog

internal object ProfileCharacterListLogger : (String) -> Unit {
    override fun invoke(message: String) {
        BLog.debug("ProfileCharacterList", message)
    }
}
