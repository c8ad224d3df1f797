/*
 * Provides a no-argument function object that returns the inspiration request service produced by
 * the factory's createService2 each time it is invoked.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.service.InspirationRequestApiServiceFactory
import com.bytedance.ralmedor.inspiration.service.InspirationRequestService

object HotTieredApiProvider : () -> InspirationRequestService {
    override operator fun invoke(): InspirationRequestService {
        return InspirationRequestApiServiceFactory
            .createService2()
    }
}
