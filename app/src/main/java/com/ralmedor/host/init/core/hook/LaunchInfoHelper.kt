/*
 * Gives global access to an ILaunchInfoService that Koin resolves lazily on first read.
 */
package com.ralmedor.host.init.core.hook

import com.bytedance.ralmedor.ugapi.spi.ILaunchInfoService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LaunchInfoHelper : KoinComponent {
    val launchInfoService: ILaunchInfoService by inject()
}
