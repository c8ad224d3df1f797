package com.bytedance.ralmedor

import com.bytedance.android.broker.Broker
import com.ralmedor.editapi.IEditApi

/**
 * Each call repeats the broker lookup, and the cast throws if nothing matching is returned.
 */
object EditorApiFactory : Function0<IEditApi> {
    // Looks up the edit API implementation through the service broker.
    override fun invoke(): IEditApi = Broker.getInstance().with(IEditApi::class.java).get() as IEditApi
}
