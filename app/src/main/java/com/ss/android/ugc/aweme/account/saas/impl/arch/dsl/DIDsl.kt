package com.ss.android.ugc.aweme.account.saas.impl.arch.dsl

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentApi

inline fun DIContainer.injectWith(crossinline block: DIContainer.() -> Unit) = block(this)

/**
 * 以如下语法注册内部组件
 *
 *
 * ```
 * class XxxService: XxxApi {
 *   ...
 * }
 * class XxxApiImpl: XxxApi {
 *   ...
 * }
 *
 * container.registerInternalApi {
 *   XxxApi::class.java to XxxService()
 * }
 * ```
 */
inline fun <reified T : IAccountComponentApi> DIContainer.registerInternalApi(
    block: () -> Pair<Class<T>, T>
) {
    val pair = block()
    // Unchecked casts erase T so all entries share one cache; registering the same class again
    // overwrites the earlier instance.
    apiCache[pair.first as Class<IAccountComponentApi>] = pair.second as IAccountComponentApi
}

/**
 * 以如下语法注册对外的组件 Api 实现
 *
 *
 * ```
 * class XxxApiImpl: XxxApi {
 *   ...
 * }
 *
 * container.registerOpenApi {
 *   XxxApi::class.java to XxxService()
 * }
 * ```
 */
inline fun <reified T : IAccountComponentApi> DIContainer.registerOpenApi(
    block: () -> Pair<Class<T>, T>
) {
    val pair = block()
    // Same cache as internal APIs, so either kind of registration can overwrite the other.
    apiCache[pair.first as Class<IAccountComponentApi>] = pair.second as IAccountComponentApi
}
