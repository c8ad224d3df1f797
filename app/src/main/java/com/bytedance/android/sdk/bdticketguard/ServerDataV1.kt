/*
 * Version 1 server data as Gson maps it: a ticket, its ts_sign and a client_cert, each optional.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName

data class ServerDataV1(
    @SerializedName("ticket")
    var ticket: String? = null,
    @SerializedName("ts_sign")
    var tsSign: String? = null,
    @SerializedName("client_cert")
    var clientCert: String? = null,
) : ServerData
