/*
 * Service contract that hands out the internal fission API.
 */
package com.bytedance.ug.sdk.deeplink.api

import com.bytedance.ug.sdk.deeplink.api.internal.IFissionInternalApi

interface IFissionHandler : IService {
    fun getFissionInternalApi(): IFissionInternalApi
}
