/*
 * Bundles app and user settings JSON with a token and a from-server flag. The fields are assigned
 * only in init, and equality is by value over all four.
 */
package com.lm.components.settings

import org.json.JSONObject

class SettingsValues(
    appSettings: JSONObject?,
    userSettings: JSONObject?,
    token: String?,
    fromServer: Boolean
) {

    private var appSettings: JSONObject? = null

    private var userSettings: JSONObject? = null

    private var token: String? = null

    private var fromServer = false

    init {
        this.appSettings = appSettings
        this.userSettings = userSettings
        this.token = token
        this.fromServer = fromServer
    }

    /**
     * A null field yields a new empty JSONObject on each call, so edits made to that object are
     * not kept.
     */
    fun getAppSettings(): JSONObject {
        return appSettings ?: JSONObject()
    }

    fun getUserSettings(): JSONObject {
        return userSettings ?: JSONObject()
    }

    /**
     * JSONObject does not override equals, so both JSON fields compare by reference. Identical
     * JSON parsed separately therefore makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SettingsValues) {
            return false
        }

        if (appSettings != other.appSettings) {
            return false
        }
        if (userSettings != other.userSettings) {
            return false
        }
        if (token != other.token) {
            return false
        }
        return fromServer == other.fromServer
    }

    /**
     * Uses the same four fields as equals, with the 31 multiplier and 0 for nulls, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = appSettings?.hashCode() ?: 0
        result = 31 * result + (userSettings?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (if (fromServer) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SettingsValues(appSettings=$appSettings, userSettings=$userSettings, token=$token, fromServer=$fromServer)"
    }
}
