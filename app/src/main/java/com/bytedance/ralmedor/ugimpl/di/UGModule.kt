/*
 * Registers a single LaunchInfoServiceImpl instance, bound to ILaunchInfoService, in a Koin module
 * that getModule returns.
 */
package com.bytedance.ralmedor.ugimpl.di

import com.bytedance.ralmedor.ugapi.spi.ILaunchInfoService
import com.bytedance.ralmedor.ugimpl.spi.LaunchInfoServiceImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val module: Module = module {
    single { LaunchInfoServiceImpl() } bind ILaunchInfoService::class
}

fun getModule(): Module = module
