/*
 * Lifecycle service that passes the init context and configuration to CommonManager; start does
 * nothing and priority always reports zero.
 */
package com.bytedance.upc.common

import android.content.Context
import com.bytedance.upc.Configuration
import com.bytedance.upc.IUpcLifecycleService

class CommonService : IUpcLifecycleService {

    override fun init(context: Context, configuration: Configuration) {
        CommonManager.initContext(context, configuration)
    }

    override fun start(did: String?, uid: String?) {
        /*no-op*/
    }

    override fun priority(): Int {
        return 0
    }

}
