/*
 * Creates the homepage remote feed data source for Koin as the configured remote implementation.
 * The query config provider, feed client and network readiness gate are resolved from the scope by
 * type, and no call-site parameters are read.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.ConfiguredHomepageRemoteFeedDataSource
import com.bytedance.pippit.homepageimpl.data.HomepageCreativeFeedClient
import com.bytedance.pippit.homepageimpl.data.HomepageCreativeQueryConfigProvider
import com.bytedance.pippit.homepageimpl.data.HomepageNetworkReadinessGate
import com.bytedance.pippit.homepageimpl.data.HomepageRemoteFeedDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页远端 feed 数据源提供默认远端实现。
 * 结构流程：从容器解析 [HomepageCreativeQueryConfigProvider]、[HomepageCreativeFeedClient]
 * 与 [HomepageNetworkReadinessGate]，其余参数使用默认值。
 */
object HomepageRemoteFeedDataSourceFactory : (Scope, ParametersHolder) -> HomepageRemoteFeedDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageRemoteFeedDataSource {
        // Each scope.get() takes its type from the named constructor parameter, so retyping a
        // parameter changes which definition is looked up. An unregistered type makes Koin throw
        // during resolution.
        return ConfiguredHomepageRemoteFeedDataSource(
            requestConfigProvider = scope.get(),
            feedClient = scope.get(),
            networkReadinessGate = scope.get()
        )
    }
}
