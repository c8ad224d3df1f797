package com.bytedance.ies.argus.api.interfaces

import com.bytedance.ies.argus.api.params.ArgusResourceLoaderInfo

/**
 * Argus生命周期
 */
interface ILifeCycleDepend {

    /**
     * ResourceLoader加载成功
     */
    fun onResourceLoaded(resourceLoaderInfo: ArgusResourceLoaderInfo)
}
