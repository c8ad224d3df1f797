package com.bytedance.android.sdk.bdticketguard

/**
 * The parsed server_data of a ticket-guard provider response, in either of its versions
 * (ServerDataV1, ServerDataV2).
 */
interface ServerData
