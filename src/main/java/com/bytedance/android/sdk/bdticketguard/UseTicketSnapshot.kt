/*
 * Builds a Gson-serializable snapshot of one ticket use from a ConsumerResponseContent, flattening
 * the remote error, local error, ticket name and each part of the request client data into string
 * fields named by @SerializedName. Every field is set in the init block, and any null link in the
 * handleParam, requestContent, requestParam or clientData chain yields an empty string.
 * Signatures, the client data and the host pass through mask() before they are stored, while the
 * request content and timestamp are kept as they are.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName

internal class UseTicketSnapshot(consumerResponseContent: ConsumerResponseContent): CommonSnapshot(consumerResponseContent) {
    @SerializedName("remote_error")
    private val remoteError: String

    @SerializedName("local_error")
    private val localError: String

    @SerializedName("ticket")
    private val ticket: String

    @SerializedName("ticket_name")
    private val ticketName: String

    @SerializedName("request_client_data")
    private val requestClientData: String
    @SerializedName("request_client_data_req_content")
    private val requestClientDataReqContent: String
    @SerializedName("request_client_data_req_sign")
    private val requestClientDataReqSign: String
    @SerializedName("request_client_data_req_sign_ree")
    private val requestClientDataReqSignRee: String
    @SerializedName("request_client_data_timestamp")
    private val requestClientDataTimestamp: String
    @SerializedName("request_client_data_ts_sign")
    private val requestClientDataTsSign: String
    @SerializedName("request_client_data_ts_sign_ree")
    private val requestClientDataTsSignRee: String

    init {
        remoteError = consumerResponseContent.remoteError

        val handleParam = consumerResponseContent.handleParam
        val reqContent = handleParam?.requestContent
        localError = reqContent?.localError ?: ""

        val requestParam = reqContent?.requestParam
        val host = requestParam?.host
        // The ticket field is filled from the request's host, not from a ticket value.
        ticket = host?.mask() ?: ""
        ticketName = requestParam?.ticketName ?: ""

        requestClientData = reqContent?.requestClientData?.mask() ?: ""

        val clientData = reqContent?.clientData
        requestClientDataReqContent = clientData?.content ?: ""
        requestClientDataReqSign = clientData?.reqSign?.mask() ?: ""
        requestClientDataReqSignRee = clientData?.reqSignRee?.mask() ?: ""
        requestClientDataTimestamp = clientData?.timestamp?.toString() ?: ""
        requestClientDataTsSign = clientData?.tsSign?.mask() ?: ""
        requestClientDataTsSignRee = clientData?.tsSignRee?.mask() ?: ""
    }
}
