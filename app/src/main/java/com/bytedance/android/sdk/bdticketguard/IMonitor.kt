package com.bytedance.android.sdk.bdticketguard

/**
 * The host's monitor, handed in through TicketGuardInitParam.getMonitor().
 */
interface IMonitor
