/*
 * Holds one process-wide manager reference; @Volatile makes a write visible to other threads.
 */
package com.bytedance.android.sdk.bdticketguard

object TicketGuardInnerFrameWork {
    @Volatile
    var manager: TicketGuardManager? = null
}
