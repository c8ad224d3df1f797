/*
 * Sends two kinds of request through the network implementation taken from the init parameter of
 * the manager held in TicketGuardInnerFrameWork. doAttestationRequestSync builds body and headers
 * from an AttestationRequest and posts them. It then reads the result code and log id from the
 * response headers, and either returns an AttestationResult or throws a local or remote exception
 * carrying the snapshot. requestCert decides whether a certificate request is needed and a network
 * exists, then runs requestCertSync on a new thread. That method posts the Base64 CSR and
 * server-data flag, parses the JSON body, reports the outcome and passes cert and server cert, or
 * nulls, to the callback.
 */
package com.bytedance.android.sdk.bdticketguard

import android.util.Base64
import android.util.Log
import org.json.JSONObject

object TicketGuardNetworkHelper {

    /**
     * Lookups in the result are case-sensitive, so requestCertSync finds the log id only under the
     * lower-case name; for a repeated header name the later one wins, and null or empty headers
     * give an empty map.
     */
    private fun headersToMap(response: TTResponse): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val headers = response.headers
        if (!headers.isNullOrEmpty()) {
            for (header in headers) {
                map[header.name] = header.value
            }
        }

        return map
    }

    @JvmStatic
    @Throws(Exception::class)
    fun doAttestationRequestSync(
        snapshot: AttestationSnapshot,
        request: AttestationRequest,
        attestationAdapterName: String
    ): AttestationResult {
        val teePublicKey = request.teePublicKey
        val reePublicKey = request.reePublicKey
        val clientCert = request.clientCert
        val certChain = request.certChain
        // A null manager or init param falls through the safe calls to the same -1201 failure as a
        // missing network.
        val initParam = TicketGuardInnerFrameWork.manager?.initParam
        val network = initParam?.getNetwork() ?: throw AttestationLocalException(
            snapshot,
            -1201,
            "no network implementation"
        )
        TGLog.i(
            "TicketGuardNetworkHelper",
            "doAttestationRequest, network impl: ${network.javaClass.name}, initParam: ${initParam.javaClass.name}",
        )

        val alternateParams = request.alternateParams
        val bodyParams = hashMapOf<String, String>()
        // The cert chain always goes in the body; alternate body params are copied after it, so
        // one with the same key replaces it.
        bodyParams["bd-ticket-guard-attest-certs"] = certChain
        if (alternateParams != null && alternateParams.bodyParams.isNotEmpty()) {
            for (entry in alternateParams.bodyParams) {
                bodyParams[entry.key] = entry.value
            }
        }

        val headerMap = HashMap<String, String>()
        headerMap["bd-ticket-guard-ree-public-key"] = reePublicKey
        headerMap["bd-ticket-guard-client-cert"] = clientCert
        headerMap["x-tt-request-tag"] = "t=0;n=0"

        val headers = headerMap.map { TTHeader(it.key, it.value) }.toMutableList()
        // Alternate headers are appended rather than merged, so a name already set above can
        // appear twice in the list.
        if (alternateParams != null && alternateParams.headers.isNotEmpty()) {
            headers.addAll(alternateParams.headers)
        }

        // Any exception from sendRequest becomes -1202 with the cause kept; a null or unsuccessful
        // response becomes -1203, with the code shown as null when there is no response.
        val response = try {
            network.sendRequest(
                Int.MAX_VALUE,
                "https://security.example/passport/ticket_guard/verify_pub_key/",
                bodyParams,
                headers
            )
        } catch (e: Exception) {
            throw AttestationLocalException(
                snapshot,
                -1202,
                "network exception",
                e
            )
        }
        if (response == null || !response.isSuccessful) {
            throw AttestationLocalException(
                snapshot,
                -1203,
                "request failed. code: ${response?.statusCode}"
            )
        }

        // These change only inside the parser handlers below; logid stays empty and the result
        // code null unless the matching handler runs.
        var logid = ""
        var attestResultCode: Int? = null

        // The result handler uses toInt, so a non-numeric header value throws
        // NumberFormatException out of this method instead of an attestation exception.
        val parser = HttpHeaderParser(
            "X-Tt-Logid" to { headerName: String, headerValue: String ->
                logid = headerValue
                TGLog.i("TicketGuardNetworkHelper", "attestation logid: $headerValue")
            },
            "bd-ticket-guard-verify-public-key-result" to { headerName: String, headerValue: String ->
                attestResultCode = headerValue.toInt()
            }
        )

        // With no response headers nothing is set, which leads to the -1204 branch.
        response.headers?.forEach {
            parser.handle(it.name, it.value)
        }

        // Missing code gives -1204; any nonzero code, e.g. 5, throws a remote exception with 5 and
        // the log id; only 0 returns a result with both public keys, adapter name, attest type and
        // log id.
        if (attestResultCode == null) {
            throw AttestationLocalException(
                snapshot,
                -1204,
                "no attest result"
            )
        } else {
            if (attestResultCode != 0) {
                throw AttestationRemoteException(snapshot, attestResultCode!!, logid)

            } else {
                return AttestationResult(
                    teePublicKey,
                    reePublicKey,
                    attestationAdapterName,
                    request.attestType,
                    logid
                )
            }
        }
    }

    /**
     * Answers null, null at once when no CSR is given and server data is not wanted, or when no
     * network is set; otherwise the callback arrives later on a new thread.
     */
    @JvmStatic
    fun requestCert(
        csr: String?,
        serverData: Boolean,
        callback: GetCertCallback,
        scene: String
    ) {
        // Example: an empty CSR with serverData true still sends a request, asking only for server
        // data.
        if ((csr.isNullOrEmpty() && !serverData)) {
            TGLog.d("TicketGuardNetworkHelper", "getCert, no need for any cert. callback")
            callback.onResult(null, null)
            return
        } else {
            val initParam = TicketGuardInnerFrameWork.manager?.initParam
            val network = initParam?.getNetwork()
            if (network == null) {
                TGLog.d("TicketGuardNetworkHelper", "get cert fail, for no network implementation")
                callback.onResult(null, null)
                return
            }

            Thread {
                requestCertSync(csr, serverData, scene, callback, network)
            }.start()
        }
    }

    /**
     * Runs on the calling thread and blocks for the network call.
     */
    fun requestCertSync(
        csr: String?,
        serverData: Boolean,
        scene: String,
        callback: GetCertCallback,
        network: INetwork
    ) {
        // needServerData is the negation of serverData, e.g. serverData true gives false; both
        // flags go into every report below.
        val noCsr = csr.isNullOrEmpty()
        val needServerData = !serverData

        val bodyParams = hashMapOf<String, String>()
        // Encodes the CSR's UTF-8 bytes as Base64 without line breaks; a null or empty CSR leaves
        // the key out.
        if (!csr.isNullOrEmpty()) {
            bodyParams["csr"] =
                Base64.encodeToString(csr.toByteArray(), Base64.NO_WRAP)
        }
        // The server_data key is sent only as "1" and is absent otherwise.
        if (serverData) {
            bodyParams["server_data"] = "1"
        }

        // The comparison is exact, so any other spelling counts as a non-init scene.
        val isInit = scene == "init"
        // The tag carries t=0 for the init scene and t=1 for any other scene
        val header = TTHeader(
            "x-tt-request-tag",
            "t=${if (isInit) 0 else 1};n=1"
        )
        try {
            val startTime = System.currentTimeMillis()
            val response = network.sendRequest(
                Int.MAX_VALUE,
                "https://security.example/passport/ticket_guard/get_client_cert/",
                bodyParams,
                mutableListOf(header)
            )
            // consume covers only the sendRequest call, in milliseconds; failure reports send 0
            // instead.
            val consume = System.currentTimeMillis() - startTime

            // A body is parsed whatever the success flag says; a non-JSON body throws
            // JSONException into the catch below.
            if (response?.body != null) {
                val headerMap = headersToMap(response)
                val logid = headerMap["x-tt-logid"] ?: ""

                val json = JSONObject(response.body ?: "{}")
                val data = json.optJSONObject("data")
                if (data != null) {
                    // optString gives "" for a missing key, so the callback can receive empty
                    // strings, and the presence flags then report false.
                    val cert = data.optString("cert")
                    val serverCert = data.optString("server_cert")
                    val serverSn = data.optString("server_sn")

                    TicketGuardEventHelper.reportCertRequest(
                        true,
                        null,
                        consume,
                        scene,
                        logid,
                        noCsr,
                        needServerData,
                        !cert.isNullOrEmpty(),
                        !serverCert.isNullOrEmpty(),
                        !serverSn.isNullOrEmpty()
                    )
                    callback.onResult(cert, serverCert)
                } else {

                    // A body without a data object reports failure with null error text and null
                    // log id.
                    TicketGuardEventHelper.reportCertRequest(
                        false,
                        null,
                        0,
                        scene,
                        null,
                        noCsr,
                        needServerData,
                        false,
                        false,
                        false
                    )

                    callback.onResult(null, null)
                }
            } else {
                // No response or no body reports failure with a fixed message.
                TicketGuardEventHelper.reportCertRequest(
                    false,
                    "resp or resp.body is null",
                    0,
                    scene,
                    null,
                    noCsr,
                    needServerData,
                    false,
                    false,
                    false
                )

                callback.onResult(null, null)
            }

        } catch (e: Exception) {
            // Any exception thrown in the try block, including a JSON parse error or one raised by
            // the success-path report or callback, lands here and reports its stack trace as the
            // error text.
            TGLog.i("TicketGuardNetworkHelper", "get cert exception", e)
            TicketGuardEventHelper.reportCertRequest(
                false,
                Log.getStackTraceString(e),
                0,
                scene,
                null,
                noCsr,
                needServerData,
                false,
                false,
                false
            )

            callback.onResult(null, null)
        }
    }
}
