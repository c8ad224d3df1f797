/*
 * Provider response that pairs the response parameters and logid with the raw server_data string,
 * a ServerData object, a ticket list, responseCert and attestTsSign, all nullable except the
 * string.
 */
package com.bytedance.android.sdk.bdticketguard

class ProviderResponseContent(
    handleProviderResponseParam: HandleProviderResponseParam,
    logid: String,
    /**
     * 原始的 server_data
     * */
    val serverDataStr: String,
    private val serverData: ServerData?,
    val ticketData: List<TicketData>?,
    private val responseCert: String?,
    val attestTsSign: String?
) : ResponseContent<HandleProviderResponseParam>(handleProviderResponseParam, logid)
