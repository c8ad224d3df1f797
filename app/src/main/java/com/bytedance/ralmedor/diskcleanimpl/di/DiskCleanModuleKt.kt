/*
 * Builds a Koin module that wires the disk-clean feature together. The registry and scanner are
 * shared singletons. Three strategies are declared as factories and handed to one singleton
 * executor. The manager, exposed as DiskCleanApi, combines the Android context, registry, scanner
 * and executor. The view model lives in DiskCleanActivity's scope and reuses the singleton API and
 * scanner.
 */
package com.bytedance.ralmedor.diskcleanimpl.di

import com.bytedance.ralmedor.diskcleanapi.DiskCleanApi
import com.bytedance.ralmedor.diskcleanimpl.DiskCleanManager
import com.bytedance.ralmedor.diskcleanimpl.registry.CleanTargetRegistry
import com.bytedance.ralmedor.diskcleanimpl.scanner.DiskScanner
import com.bytedance.ralmedor.diskcleanimpl.strategy.CleanStrategyExecutor
import com.bytedance.ralmedor.diskcleanimpl.strategy.ImmediateCleanStrategy
import com.bytedance.ralmedor.diskcleanimpl.strategy.LruCleanStrategy
import com.bytedance.ralmedor.diskcleanimpl.strategy.RebootCleanStrategy
import com.bytedance.ralmedor.diskcleanimpl.ui.DiskCleanActivity
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanViewModel
import com.mimenix.lynx.IResourcePrefetchController
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun DiskCleanModule.createModule(): Module = module {
    // 单例：清理目标注册表
    single<CleanTargetRegistry> {
        // All three strategies and the manager resolve this same registry instance.
        CleanTargetRegistry()
    }

    // 单例：磁盘扫描器
    single<DiskScanner> {
        // Resolution fails unless another loaded module defines IResourcePrefetchController.
        DiskScanner(
            resourcePrefetchController = get<IResourcePrefetchController>()
        )
    }

    // 每次创建新实例
    factory<ImmediateCleanStrategy> {
        ImmediateCleanStrategy(
            registry = get(),
            resourcePrefetchController = get()
        )
    }

    factory<RebootCleanStrategy> {
        RebootCleanStrategy(
            targetRegistry = get()
        )
    }

    factory<LruCleanStrategy> {
        LruCleanStrategy(
            registry = get()
        )
    }

    // 单例：策略执行器
    single<CleanStrategyExecutor> {
        // Because the executor is a singleton, each strategy factory runs only once, when this
        // executor is first created.
        CleanStrategyExecutor(
            immediateStrategy = get(),
            rebootStrategy = get(),
            lruStrategy = get()
        )
    }

    single<DiskCleanApi> {
        // androidContext() only works if Koin was started with an Android context.
        DiskCleanManager(
            context = androidContext(),
            registry = get(),
            scanner = get(),
            executor = get()
        )
    }

    scope<DiskCleanActivity> {
        // One view model exists per activity scope and is released when that scope closes.
        scoped<DiskCleanViewModel> {
            DiskCleanViewModel(
                diskCleanApi = get(),
                diskScanner = get()
            )
        }
    }
}
