/*
 * Returns the Gecko config from EnvManager only when the env classes can be loaded, checking their
 * presence once with double-checked locking.
 */
package com.bytedance.ies.bullet.base.utils

import com.bytedance.env.api.EnvManager
import com.bytedance.env.api.GeckoConfig

class EnvToolsHelper {
    companion object {
        /**
         * Null means not yet checked; Volatile makes the value set inside the lock visible to
         * threads that read it without locking.
         */
        @Volatile
        private var envAvailable: Boolean? = null

        fun getGeckoConfig2(): GeckoConfig? {
            if (envAvailable == null) {
                synchronized(EnvToolsHelper::class.java) {
                    if (envAvailable == null) {
                        // Success needs both classes to load; any failure is caught by
                        // runCatching, and false is cached for later calls.
                        envAvailable = runCatching {
                            Class.forName("com.bytedance.env.api.GeckoConfig")
                            Class.forName("com.bytedance.env.core.impl.EnvManagerApiImpl")
                        }.isSuccess
                    }
                }
            }

            return if (envAvailable == true) {
                EnvManager.getInstance().getGeckoConfig()
            } else {
                null
            }
        }
    }
}
