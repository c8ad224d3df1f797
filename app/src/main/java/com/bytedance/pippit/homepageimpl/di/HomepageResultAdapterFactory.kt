/*
 * Gives Koin a factory for the homepage result adapter, which takes no dependencies, so neither
 * the scope nor the parameters holder is used.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageResultAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页结果回流适配器提供装配工厂。
 * 结构流程：直接构造无依赖的结果适配器实例。
 */
object HomepageResultAdapterFactory : (Scope, ParametersHolder) -> HomepageResultAdapter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageResultAdapter {
        // A new adapter is returned per invocation.
        return HomepageResultAdapter()
    }
}
