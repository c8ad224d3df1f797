/*
 * Caches an account-group login server list and an enable flag, both stored in the preferences
 * file account_group_login_sp_key. setShareAppListAndEnable copies both from the remote settings
 * into that file, keeping only servers whose debug flag matches the current build.
 * getAccountGroupServerList and isEnable read them back lazily and keep the result in memory, each
 * behind its own loaded flag.
 */
package com.bytedance.dreamina.account.group

import android.content.Context
import com.bytedance.dreamina.settings.account.AccountGroupLoginConfigSetting
import com.bytedance.dreamina.settings.account.AccountGroupServerData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.reflect.TypeToken
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.getGson
import com.mimenix.core.ext.toJson4Log
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import java.lang.reflect.Type

object AccountGroupLoginConfigManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Parsed server list; null when nothing is stored or parsing failed, and only meaningful once
     * serverListLoaded is true.
     */
    private var serverList: List<AccountGroupServerData>? = null
    private var serverListLoaded: Boolean = false
    private var enabled = false
    private var enableLoaded = false

    fun getAccountGroupServerList(): List<AccountGroupServerData>? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 19554)
            if (patchProxy.a) {
                return (patchProxy.b as List<AccountGroupServerData>?)
            }
        }

        val context = ModuleCommon.application.applicationContext
        // After the first load the cached list is returned, even when it is null, without reading
        // preferences again.
        if (serverListLoaded) {
            BLog.info(
                "AccountLog_AccountGroupLogin_ConfigManager",
                "getAccountGroupServerList: ${serverList?.toJson4Log()}"
            )
            return serverList
        }
        val share = KevaSpAopHook.getSharedPreferences(
            context,
            "account_group_login_sp_key",
            Context.MODE_PRIVATE
        )
        // Null when no list has been stored under this key; serverList then stays null.
        val value = share.getString("account_group_login_server_list", null)
        if (value != null) {
            BLog.info(
                "AccountLog_AccountGroupLogin_ConfigManager",
                "getAccountGroupServerList: $value"
            )
            val type: Type = object : TypeToken<List<AccountGroupServerData?>?>() {}.type
            var list: List<AccountGroupServerData>? = null
            // Malformed JSON is logged and yields null instead of throwing; that null is still
            // cached below, so parsing is not retried.
            try {
                list = getGson().fromJson(value, type)
            } catch (e: Throwable) {
                BLog.logThrowableWithMessage(
                    "AccountLog_AccountGroupLogin_ConfigManager",
                    "getAccountGroupServerList error: ${e.message}",
                    e
                )
            }
            serverList = list
        }
        // Set on every path, including missing or unparseable data.
        serverListLoaded = true
        return serverList
    }
    fun setShareAppListAndEnable(context: Context) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, this, redirect, false, 19553).a) {
            return
        }

        try {
            // set the share app list
            val editor = KevaSpAopHook.getSharedPreferences(
                context,
                "account_group_login_sp_key",
                Context.MODE_PRIVATE
            ).edit()
            // 从settings中读取设置的分享app名称列表
            val configServerList = obtainConfig(AccountGroupLoginConfigSetting::class).accountGroupServerList
            // Keeps entries whose isDebug equals the build's isDebug, so in a release build an
            // entry with isDebug true is dropped. A null setting list stays null, which Gson
            // writes as the JSON text null and reads back as a null list.
            val configServerListFilter = configServerList?.filter {
                it.isDebug == getHostEnv().buildInfo().isDebug()
            }
            editor.putString(
                "account_group_login_server_list",
                getGson().toJson(configServerListFilter)
            ).apply()

            // set the enable flag
            enabled = obtainConfig(AccountGroupLoginConfigSetting::class).enabled
            BLog.info(
                "AccountLog_AccountGroupLogin_ConfigManager",
                "setShareAppListAndEnable, enable from setting = $enabled , ${configServerListFilter?.toJson4Log()}"
            )
            editor.putBoolean(
                "account_group_login_enable",
                enabled
            ).apply()

        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(
                "AccountLog_AccountGroupLogin_ConfigManager",
                "setShareAppList error : ${e.message}",
                e
            )
        }
    }

    fun isEnable(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 19556)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }

        val context = ModuleCommon.application.applicationContext
        if (enableLoaded) {
            BLog.debug(
                "AccountLog_AccountGroupLogin_ConfigManager",
                "getAccountGroupLoginEnable = $enabled"
            )
            return enabled
        }
        val sp = KevaSpAopHook.getSharedPreferences(
            context,
            "account_group_login_sp_key",
            Context.MODE_PRIVATE
        )
        // Defaults to false when the flag was never written.
        enabled = sp.getBoolean("account_group_login_enable", false)
        enableLoaded = true
        BLog.debug(
            "AccountLog_AccountGroupLogin_ConfigManager",
            "getAccountGroupLoginEnable = $enabled"
        )
        return enabled
    }
}
