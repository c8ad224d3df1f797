package com.bytedance.ralmedor.inspiration.model

import java.util.concurrent.ConcurrentHashMap

/**
 * 灵感流数据仓库提供类
 *
 * Repository 对象池，按 token 复用 Repository 实例，避免重复创建
 */
class InspirationRepositoryProvider {

    /**
     * 存储 token 到 Repository 实例的映射
     */
    private val poolMap: ConcurrentHashMap<String, IInspirationRepository> = ConcurrentHashMap()

    /**
     * 从对象池中取 [token] 对应的灵感数据仓库，不存在时通过 [create] 创建并放入
     *
     * @param token 标识哪个 Repository 实例
     * @param create 实例的创建方法
     * @return 灵感数据仓库实例
     */
    fun getOrCreate(
        token: String,
        create: () -> IInspirationRepository,
    ): IInspirationRepository {
        // Kotlin's getOrPut on a ConcurrentMap may call create more than once under contention,
        // but only one instance stays in the map.
        return poolMap.getOrPut(token) {
            create()
        }
    }

    /**
     * 将 [token] 对应的 Repository 实例移出对象池
     *
     * @param token 用于标识哪个 Repository 实例
     */
    fun release(token: String) {
        // The instance is refreshed before removal. An unknown token does nothing.
        val removed = poolMap[token]
        removed?.refresh()
        poolMap.remove(token)
    }
}
