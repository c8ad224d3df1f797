/*
 * Exposes the Context and Configuration held by CommonManager through ICommonBusinessService,
 * delegating each call without caching or changing the result.
 */
package com.bytedance.upc.common

import android.content.Context
import com.bytedance.upc.Configuration

/**
 * 置于 Common 构建单元
 * 在任意单元均可获取到业务相关状态
 */
class CommonBusinessService : ICommonBusinessService {

    override fun getContext(): Context {
        return CommonManager.getContext()
    }

    override fun getConfiguration(): Configuration? {
        return CommonManager.getConfiguration()
    }

}
