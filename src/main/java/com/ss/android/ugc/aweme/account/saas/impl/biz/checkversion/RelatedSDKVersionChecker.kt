/*
 * Checks that several companion SDKs present at runtime meet minimum versions, and exposes the
 * detected versions as common request parameters. checkRelatedSDKVersion runs checkSDKVersion on
 * the IO dispatcher and hands the Result to onResult on the main dispatcher. For each SDK,
 * getVersion first runs this object as a store migration, whose doMigrateInternal reads every
 * version by reflection into the shared store. It then takes the stored value, falls back to a
 * fresh reflective read when that is empty or "0", and writes the result back.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.checkversion

import com.bytedance.sdk.account.bus.util.AccountBusUtils
import com.ss.android.account.TTAccountInit
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.migration.AbsStoreMigration
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.migration.StoreMigrationController
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * Runs as an AbsStoreMigration between startVersion and endVersion so StoreMigrationController can
 * call doMigrateInternal to persist SDK versions.
 */
class RelatedSDKVersionChecker(
    startVersion: Int,
    endVersion: Int,
    private val diContainer: DIContainer?,
    key: String = "related_sdk_version"
) : AbsStoreMigration(startVersion, endVersion) {

    override val key: String = key

    /**
     * Evaluated once on first use; false when the host depend service or its hostEnvDepend is
     * unavailable.
     */
    private val isLocalTest: Boolean by lazy {
        val dependCollection =
            IESAccountSaasKit.getService(IHostDependCollection::class.java)
        val hostEnvDepend = dependCollection?.hostEnvDepend
        hostEnvDepend?.isLocalTest ?: false
    }

    /**
     * Anonymous subclass of the String store, built with the same diContainer and key;
     * doMigrateInternal, getVersion and tryGetVersion all read and write this one store.
     */
    private val sdkVersionStoreManager = object :
        AbsAccountSaaSKevaStoreManager<String>(diContainer, String::class.java, key) {}

    /**
     * The security SDK minimum is a plain integer code and is compared numerically; the dotted
     * values go through AccountBusUtils.compareVersions.
     */
    private val minVersionMap: Map<String, String> = mutableMapOf(
        "sec_sdk_version" to "67699200",
        "verify_sdk_version" to "3.7.5",
        "ttnet_sdk_version" to "4.2.223.13",
        "auth_sdk_version" to "4.4.0"
    )

    // Reads each SDK's version via reflection, since these SDKs may be absent at runtime
    @JvmField
    val getVersionBlock: Map<String, () -> String> = mutableMapOf<String, () -> String>(
        "sec_sdk_version" to {
            val clazz = Class.forName("com.bytedance.mobsec.metasec.ml.MSManagerUtils")
            val method = clazz.getDeclaredMethod("versionInfo")
            val res = method.invoke(null)?.toString() ?: ""
            logMsg("getSecSDKVersion: $res")
            // Reduces the raw version info to the number after "versionCode", or "0" if it is
            // absent.
            parseVersion(res)
        },
        "verify_sdk_version" to {
            val clazz = Class.forName("com.bytedance.bdturing.BuildConfig")
            val field = clazz.getDeclaredField("VERSION_NAME")
            field.get(null)?.toString() ?: ""
        },
        "ttnet_sdk_version" to {
            val clazz =
                Class.forName("com.bytedance.frameworks.baselib.network.ok3.BuildConfig")
            val field = clazz.getDeclaredField("VERSION_NAME")
            field.get(null)?.toString() ?: ""
        },
        "auth_sdk_version" to {
            val clazz =
                Class.forName("com.ss.android.cert.manager.BuildConfig")
            val field = clazz.getDeclaredField("VERSION_NAME")
            // Unlike the other readers, a null field yields "-1", which checkSDKVersion accepts
            // without comparing.
            field.get(null)?.toString() ?: "-1"
        }
    )

    fun checkRelatedSDKVersion() {
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception becomes a failed Result with no data, so onResult still runs.
            val res = try {
                checkSDKVersion()
            } catch (e: Exception) {
                e.printStackTrace()
                logMsg("checkRelatedSDKVersion throw exception,e is $e")
                Result(
                    false,
                    emptyMap(),
                    "checkRelatedSDKVersion failed"
                )
            }
            // In a local test, a failed check makes onResult throw an Error on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                onResult(res)
            }
        }
    }

    /**
     * Existing values pass through no transformation here; the store is filled by
     * doMigrateInternal instead.
     */
    override fun migrate(existingValue: Map<*, *>): Map<*, *> {
        return emptyMap<Any, Any>()
    }

    override fun doMigrateInternal() {
        // Reads every SDK listed in getVersionBlock and commits all versions in one transaction; a
        // read that throws falls back to the already stored value.
        val editor = sdkVersionStoreManager.beginTransaction()
        getVersionBlock.forEach { entry ->
            val packageName = entry.key
            val version = tryGetVersion(packageName) {
                entry.value.invoke()
            }
            editor.append(packageName, version)
        }
        editor.commit()
    }

    fun checkSDKVersion(): Result {
        var isSuccess = true
        var msg = ""
        val resMap = mutableMapOf<String, String>()
        minVersionMap.forEach { entry ->
            val packageName = entry.key
            val minVersion = entry.value
            val currentVersion = getVersion(packageName)
            // Fails on an empty version; "-1" passes without comparison; otherwise fails when
            // below the minimum. For example, sec "67600000" against "67699200" gives a negative
            // difference and is reported, as is a parsed "0".
            if (currentVersion.isEmpty() || (currentVersion != "-1" && compareVersions(
                    currentVersion,
                    minVersion
                ) < 0
            )
            ) {
                logMsg("checkVersion: $packageName version is $currentVersion, min version is $minVersion")
                AnalyticsUtils.onEvent(
                    "account_saas_sdk_version_mismatch",
                    mapOf(
                        "is_local_test" to if (isLocalTest) "1" else "0",
                        "sdk_name" to packageName,
                        "sdk_version" to currentVersion,
                        "min_version" to minVersion
                    ),
                    5000L
                )
                // One line is appended per failing SDK; only passing SDKs reach resMap and so the
                // request params.
                msg += "packageName: $packageName: current: $currentVersion, do not satisfy the minimum version requirement: ${minVersionMap[packageName]}\n"
                isSuccess = false
            } else {
                resMap[packageName] = currentVersion
            }
        }
        return Result(isSuccess, resMap, msg)
    }

    fun logMsg(msg: String) {
        AnalyticsUtils.logMsg("RelatedSDKVersionChecker", msg, true, 5000L)
    }

    private fun getVersion(packageName: String): String {
        // A new controller runs the migration on every call, before the stored value is read.
        val controller = StoreMigrationController(diContainer)
        controller.doMigration(this)
        var version = sdkVersionStoreManager.getSync(packageName) ?: "0"
        // An empty or "0" stored value triggers a fresh reflective read. The result is written
        // back even when that read fails again.
        if (version.isEmpty() || version == "0") {
            version = tryGetVersion(packageName) {
                getVersionBlock[packageName]?.invoke() ?: ""
            }
        }
        sdkVersionStoreManager.beginTransaction().append(packageName, version).commit()
        return version
    }

    fun onResult(res: Result) {
        val msg = res.msg
        if (!res.isSuccess) {
            if (isLocalTest) {
                throw Error(msg)
            }
        } else {
            val dependCollection =
                IESAccountSaasKit.getService(IHostDependCollection::class.java)
            val appLanguage = dependCollection?.hostEnvDepend?.appLanguage
            val params = mutableMapOf<String, String?>(
                "account_app_language" to appLanguage,
                "language" to Locale.getDefault().language
            )
            // SDK names are the map keys, so the detected versions sit beside the two language
            // entries.
            params.putAll(res.data)
            val extraConfig = TTAccountInit.getExtraConfig()
            extraConfig?.appendCommonRequestParams(params)
        }
    }

    fun parseVersion(version: String): String {
        if (version.isEmpty()) return "0"
        var res = "0"
        // "versionCode 67699200" yields "67699200"; input without that pattern leaves "0".
        val regex = Regex("versionCode\\s+(\\d+)")
        val matchResult = regex.find(version)
        if (matchResult != null) {
            res = matchResult.groupValues[1]
        }
        logMsg("parseVersion: $res")
        return res
    }

    private fun compareVersions(version1: String, version2: String): Int {
        val version1Int = version1.toIntOrNull()
        val version2Int = version2.toIntOrNull()
        if (version1Int != null && version2Int != null) {
            // Two integer strings compare by subtraction, so "67699200" against "67699200" is 0;
            // anything else is delegated to AccountBusUtils.
            return version1Int - version2Int
        }
        return AccountBusUtils.compareVersions(version1, version2)
    }

    // Falls back to the stored version (or "0") when reading the version fails
    private fun tryGetVersion(packageName: String, block: () -> String): String {
        return try {
            block.invoke().also {
                logMsg("tryGetVersion, packageName is $packageName,res is  $it")
            }
        } catch (e: Exception) {
            // Reflection wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so its cause is logged instead.
            if (e is InvocationTargetException) {
                logMsg("tryGetVersion packageName is $packageName, InvocationTargetException: ${e.cause}")
            } else {
                logMsg("tryGetVersion packageName is $packageName, Exception: $e")
            }
            sdkVersionStoreManager.getSync(packageName) ?: "0"
        }
    }

    /**
     * Carries the pass/fail flag, the versions that passed keyed by SDK name, and the accumulated
     * mismatch message.
     */
    class Result(
        val isSuccess: Boolean,
        val data: Map<String, String>,
        val msg: String
    )

    companion object

}
