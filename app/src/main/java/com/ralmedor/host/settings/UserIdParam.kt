/*
 * Reports AccountFacade's user id, converted to a string, under the key "user_id".
 */
package com.ralmedor.host.settings

import com.bytedance.dreamina.account.AccountFacade

class UserIdParam : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            return "user_id" to AccountFacade.getUserId().toString()
        }
}
