/*
 * Exposes the Koin-bound ILaunchInfoService to callers outside Koin; lookup happens on the first
 * getLaunchInfoService call and is then reused.
 */
package com.bytedance.dreamina.account

import com.bytedance.ralmedor.ugapi.spi.ILaunchInfoService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LaunchInfoHelper : KoinComponent {

    private val serviceLazy = inject<ILaunchInfoService>()

    fun getLaunchInfoService(): ILaunchInfoService {
        return serviceLazy.value
    }

}
