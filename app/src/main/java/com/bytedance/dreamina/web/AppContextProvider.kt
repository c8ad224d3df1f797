/*
 * Supplies the host environment's current app context each time it is invoked.
 */
package com.bytedance.dreamina.web

import com.mimenix.core.app.AppContext
import com.mimenix.core.context.getHostEnv

object AppContextProvider : () -> AppContext {
    override fun invoke(): AppContext {
        return getHostEnv().appContext
    }
}
