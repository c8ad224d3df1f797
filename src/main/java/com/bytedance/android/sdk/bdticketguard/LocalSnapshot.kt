/*
 * Snapshot of local credentials taken at construction: it reads the client certificate and both
 * public keys from the manager, stores them masked, and stamps the time.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName
import java.util.Date

/*
*
json:
{
	"local_client_cert": "*****",
	"local_public_key_ree": "*****",
	"local_public_key_tee": "*****",
	"timestamp": 1630920731189,
	"create_at": "2021-09-06 17:45:31 +0800"
}
* */
open class LocalSnapshot {
    /**
     * Empty when the manager or the returned value is null; mask runs only on non-null values.
     */
    @SerializedName("local_client_cert")
    private val localClientCert: String = TicketGuardInnerFrameWork.manager?.getClientCert()?.mask() ?: ""

    @SerializedName("local_public_key_ree")
    private val localPublicKeyRee: String = TicketGuardInnerFrameWork.manager?.getReePublicKey()?.mask() ?: ""

    @SerializedName("local_public_key_tee")
    private val localPublicKeyTee: String = TicketGuardInnerFrameWork.manager?.getTeePublicKey()?.mask() ?: ""

    @SerializedName("timestamp")
    private val timestamp: Long = System.currentTimeMillis()

    /**
     * Depends on timestamp being declared above, because initializers run in order; declared
     * below, timestamp would still read 0 here.
     */
    @SerializedName("create_at")
    private val createAt: String = dateFormat.format(Date(timestamp))
}
