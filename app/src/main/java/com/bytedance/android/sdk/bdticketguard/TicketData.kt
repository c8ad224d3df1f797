package com.bytedance.android.sdk.bdticketguard

/**
 * One ticket entry of a provider response.
 */
class TicketData
