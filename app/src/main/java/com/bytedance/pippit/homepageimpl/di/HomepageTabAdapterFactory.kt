package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageTabAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页 tab 适配器提供装配工厂。
 * 结构流程：Koin 提供层解析 tab 跳转执行器后，创建首页 feature 内的 tab 适配器。
 */
object HomepageTabAdapterFactory : (Scope, ParametersHolder) -> HomepageTabAdapter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageTabAdapter {
        // The launcher type is inferred from HomepageTabAdapter's parameter and must be
        // registered, or Koin throws here.
        return HomepageTabAdapter(launcher = scope.get())
    }
}
