/*
 * Plain mutable record of one cache module load: flags, a start timestamp, a nullable result, and
 * a copy-on-write callback list that can be iterated while callbacks change.
 */
package com.bytedance.metaapi.controller.data

import com.bytedance.metaapi.controller.api.ICacheModuleConfigCallback
import java.util.concurrent.CopyOnWriteArrayList

class MetaUnusualBusinessModel {
    var cacheEnabled: Boolean = false//缓存模块是否开启
    var cacheResult: Boolean? = null//缓存模块加载结果
    var initialized: Boolean = false
    var loaded: Boolean = false
    var retried: Boolean = false
    var timestamp: Long = 0// 缓存模块加载启动时间戳
    var callbacks: CopyOnWriteArrayList<ICacheModuleConfigCallback>? = null//ConfigInfoCache Module配置回调
    var released: Boolean = false//是否已经释放了
}
