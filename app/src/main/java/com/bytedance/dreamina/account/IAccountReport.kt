/*
 * Login-panel analytics. Submit and close default panelType to "uc_login", and submit defaults
 * loginSubmitType to "login".
 */
package com.bytedance.dreamina.account

import org.json.JSONObject

interface IAccountReport {
    /**
     * Unlike the other parameters, extra has no default and must always be supplied.
     */
    fun reportUcLoginSubmit(scene: String, entryFrom: String, source: String, loginSubmitType: String = "login", loginSubmitSuccess: String, panelType: String = "uc_login", extra: JSONObject)

    fun reportUcLoginClose(scene: String, entryFrom: String, loginType: String, panelType: String = "uc_login")

    fun reportEvent(event: String)
}
