/*
 * Supplies IEditApi by casting the first agent the Broker creates for that interface.
 */
package com.bytedance.ralmedor

import com.bytedance.android.broker.Broker
import com.ralmedor.editapi.IEditApi

object EditorApiProvider : () -> IEditApi {

    override fun invoke(): IEditApi {
        return Broker.get().createAgent(IEditApi::class.java).first() as IEditApi
    }
}
