/*
 * Writes the account service's secUid into the given JSONObject under sec_uid. runCatching absorbs
 * any failure in the broker lookup, the cast or the put, and leaves the object unchanged.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.SPIService
import org.json.JSONObject

object SecUidJsonWriter : Function1<JSONObject, Unit> {
    override fun invoke(it: JSONObject) {
        val spiService = SPIService

        runCatching {
            it.put("sec_uid", (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).secUid)
        }
    }
}
