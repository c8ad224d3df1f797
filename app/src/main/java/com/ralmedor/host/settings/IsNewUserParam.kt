/*
 * Sends is_new_user as the Int 1 on first launch and 0 otherwise; toQueryString writes it as "1"
 * or "0".
 */
package com.ralmedor.host.settings

import com.mimenix.core.context.getHostEnv

class IsNewUserParam : ISettingsParam<Int> {
    override fun getSettingPair(): Pair<String, Int> {
        return Pair("is_new_user", if (getHostEnv().appProperty.isFirstLaunch) 1 else 0)
    }
}
