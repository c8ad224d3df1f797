/*
 * Logging callback that writes the message under the account tag and ignores the Int.
 */
package com.bytedance.dreamina.account

import com.mimenix.log.BLog

internal val info: (String, Int) -> Unit = { msg, _ ->
    BLog.info("AccountLog", msg)
}
