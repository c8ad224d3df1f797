/*
 * Builds a record of one guarded request from its response. It copies the log id, takes host and
 * path from the request parameters, and reads the ticket-guard headers into fields that Gson
 * writes under snake_case keys. A missing response part or header becomes an empty string, except
 * logId, which may stay null.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName

open class CommonSnapshot(responseContent: ResponseContent<*>) : LocalSnapshot() {

    @SerializedName("logid")
    private val logId: String?

    @SerializedName("host")
    private val host: String

    @SerializedName("path")
    private val path: String

    @SerializedName("request_csr")
    private val csr: String

    @SerializedName("request_client_cert")
    private val clientCert: String

    @SerializedName("request_ree_public_key")
    private val reePublicKey: String

    @SerializedName("request_iteration_version")
    private val iterationVersion: String

    @SerializedName("request_version")
    private val version: String

    init {
        val requestContent = responseContent.responseParam?.requestContent

        val requestParam = requestContent?.requestParam

        logId = responseContent.logid
        host = requestParam?.host ?: ""
        path = requestParam?.path ?: ""

        // When a header name appears more than once, the later value overwrites the earlier one,
        // and a missing header list leaves the map empty.
        val originHeader = mutableMapOf<String, String>()
        requestContent?.headers?.forEach {
            originHeader[it.first] = it.second
        }

        // The CSR, certificate and public key go through mask before they are stored, while the
        // two version headers are kept as received.
        csr = originHeader["bd-ticket-guard-client-csr"]?.mask() ?: ""
        clientCert = originHeader["bd-ticket-guard-client-cert"]?.mask() ?: ""
        reePublicKey = originHeader["bd-ticket-guard-ree-public-key"]?.mask() ?: ""

        iterationVersion = originHeader["bd-ticket-guard-iteration-version"] ?: ""
        version = originHeader["bd-ticket-guard-version"] ?: ""
    }

}
