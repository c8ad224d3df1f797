/*
 * Declares what an init parameter supplies: context, monitor, logger and network, each nullable.
 */
package com.bytedance.android.sdk.bdticketguard

import android.content.Context

interface TicketGuardInitParam {
    fun getContext(): Context?
    fun getMonitor(): IMonitor?
    fun getLogger(): ILogger?
    fun getNetwork(): INetwork?
}
