/*
 * Keeps a lazily loaded, process-wide map of extra request headers, persisted in a multi-process
 * shared store and limited to the names configured in PassportExtraHeadersConfig. Only the main
 * process writes: saveExtraHeaders stores response headers, clearLogoutHeaders and
 * clearDeprecateHeader remove them, and each write increments a modify counter in the store. Other
 * processes observe the content URI of that counter and reload the saved headers when it changes.
 * appendExtraHeaders copies the map into outgoing requests, while the supplement header is checked
 * against a configured template list and can be replaced by a copy kept in a backup preferences
 * file.
 */
package com.ss.android.account

import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.bytedance.sdk.account.settings.common.PassportExtraHeadersConfig
import com.bytedance.sdk.account.utils.isNotBlankText
import com.ss.android.token.AuthTokenMultiProcessSharedProvider
import com.ss.android.token.AuthTokenMultiProcessSharedProvider.MultiProcessShared
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class PassportExtraHeaderManager private constructor(
    @JvmField val applicationContext: Context,
    private val sp: MultiProcessShared,
    private val isMainProcess: Boolean
) {

    /**
     * The map is shared by request threads, main-process writes and observer reloads, so it has to
     * be concurrent; it is exposed as a field for direct reads.
     */
    @JvmField
    val extraHeaders = ConcurrentHashMap<String, String>()

    /**
     * Incremented and written with each main-process change; other processes observe the URI of
     * this key to learn that the headers changed.
     */
    private var modifyFlag = 0
    /**
     * Marks the one-time load done and also serves as its lock.
     */
    private val hasLoadData = AtomicBoolean(false)

    /**
     * A separate preferences file holding copies of saved headers, read when the supplement header
     * matches the template; it is created on first use.
     */
    private val backupSp: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KevaSpAopHook.getSharedPreferences(applicationContext, "passport_extra_header", Context.MODE_PRIVATE)
    }


    /**
     * 子进程只注册监听即可, 等待主进程通知新的数据已经生效, 可以目标sp重新load了
     */
    private fun subLoadData() {
        // 子进程只需要注册监听, 等待主程通知重新load即可
        registerContentResolver()
        // Because the observer is registered before this first load, a change that lands between
        // the two steps still triggers a reload.
        loadSaveHeaders()

    }


    private fun loadModifyFlag() {
        // The main process continues counting from the stored value instead of starting again at
        // zero.
        modifyFlag = sp.getInt(KEY_MODIFY_FLAG, 0)
    }

    /**
     * 主进程直接将sp load到内存中, 并clear掉废弃的header
     */
    private fun mainLoadData() {
        loadModifyFlag()
        loadSaveHeaders()
        // Runs after loading, so deprecated names already in the store are found in the map and
        // removed from both.
        clearDeprecateHeader()
    }

    private fun tryLoadData() {
        // This is double-checked locking: the flag is set only after loading finishes, so
        // concurrent first callers wait on the lock until the data is in memory.
        if (hasLoadData.get()) {
            return
        }
        synchronized(hasLoadData) {
            if (hasLoadData.get()) {
                return
            }
            if (isMainProcess) {
                mainLoadData()
            } else {
                subLoadData()
            }
            hasLoadData.set(true)
        }

    }

    private fun clearDeprecateHeader() {
        if (!isMainProcess) { // only main process can clear headers
            return
        }
        var needPush = false
        // Removals are batched in one editor and applied only if something actually changed.
        val sdEdit = sp.edit()
        for (headerName in PassportExtraHeadersConfig.deprecateHeaders.headerNames) {
            if (extraHeaders.containsKey(headerName)) {
                extraHeaders.remove(headerName)
                sdEdit.remove(headerName)
                AccountLog.debug("PassportExtraHeaderManager", "clear deprecate header $headerName")
                needPush = true
            }
        }
        if (needPush) {
            modifyFlag++
            sdEdit.putInt(KEY_MODIFY_FLAG, modifyFlag)
            sdEdit.apply()
        }
    }

    private fun registerContentResolver() {
        val authority = AuthTokenMultiProcessSharedProvider.getProviderAuthority(applicationContext, AuthTokenMultiProcessSharedProvider::class.java.name)
        // The URI encodes the counter key and its type, and onChange compares against this exact
        // string.
        val uri = Uri.parse("content://$authority/$KEY_MODIFY_FLAG/integer")
        AccountLog.debug("PassportExtraHeaderManager", "PassportExtraHeaderManager.registerContentResolver: uri=$uri")

        // The handler makes the observer callbacks run on the main thread.
        applicationContext.contentResolver.registerContentObserver(uri, false, object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, currentUri: Uri?) {
                super.onChange(selfChange, currentUri)
                AccountLog.debug("PassportExtraHeaderManager", "PassportExtraHeaderManager.onChange: uri=$currentUri")
                // Self-originated notifications and other uris are ignored. Headers no longer held
                // by the main process are removed after the reload, so they disappear here too.
                if (!selfChange && "$currentUri" == uri.toString()) {
                    loadSaveHeaders()
                    val savedNames = PassportExtraHeadersConfig.saveHeaders.headerNames
                    // loadSaveHeaders only adds entries, so this step is needed. For example,
                    // after the main process clears a logout header its stored value reads as
                    // empty, and the key is dropped here.
                    extraHeaders.keys.removeAll { it !in savedNames || sp.getString(it, "").isNullOrEmpty() }
                }
            }
        })
    }

    /**
     * Reports for each configured saved name whether it is held in memory. For example, names a
     * and b with only a held give "a=1,b=0". The result is empty when the feature is disabled or
     * no names are configured.
     */
    fun checkLocalHeaders(): String {
        if (!PassportExtraHeadersConfig.isEnabled) {
            return ""
        }
        tryLoadData()
        val builder = StringBuffer()
        val headerNames = PassportExtraHeadersConfig.saveHeaders.headerNames
        for (headerName in headerNames) {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(headerName)
            builder.append("=")
            builder.append(if (extraHeaders.containsKey(headerName)) 1 else 0)
        }
        return builder.toString()
    }

    /**
     * Runs only in the main process. It removes the configured logout headers from memory and the
     * store and bumps the counter, so other processes drop them on their next reload.
     */
    fun clearLogoutHeaders() {
        if (!PassportExtraHeadersConfig.isEnabled) {
            return
        }
        if (!isMainProcess) { // only main process can clear headers
            return
        }
        tryLoadData()
        var needPush = false
        val sdEdit = sp.edit()
        for (headerName in PassportExtraHeadersConfig.logoutClearHeaders.headerNames) {
            if (extraHeaders.containsKey(headerName)) {
                extraHeaders.remove(headerName)
                sdEdit.remove(headerName)
                needPush = true
            }
        }
        if (needPush) {
            modifyFlag++
            sdEdit.putInt(KEY_MODIFY_FLAG, modifyFlag)
            sdEdit.apply()
        }
    }

    /**
     * Reads each configured name from the store into the map. An empty stored value is skipped and
     * never removes an existing entry. For the supplement header, a template match swaps in the
     * backup value when backup is enabled. The log lists the configured names and those loaded
     * with non-blank values.
     */
    fun loadSaveHeaders() {
        val headerNames = PassportExtraHeadersConfig.saveHeaders.headerNames
        val builder = StringBuilder()
        val loadSuccessHeader = StringBuilder()
        for (headerName in headerNames) {
            builder.append(headerName).append(',')
            var value = sp.getString(headerName, "")
            if (value.isNotEmpty()) {
                if (isSupplementError(headerName, value, "load") && CommonConfigManager.enableSupplementHeaderBackup) {
                    value = backupSp.getString(headerName, "")
                    isSupplementError(headerName, value, "load-backup")
                }
                extraHeaders[headerName] = value
            }
            if (isNotBlankText(value)) {
                loadSuccessHeader.append(headerName).append(',')
            }
        }
        AccountLog.info(
            tag = "PassportExtraHeaderManager",
            msg = "loadSaveHeaders(), settingsHeader=[$builder], loadSuccessHeader=[$loadSuccessHeader]",
        )
    }

    /**
     * Copies every in-memory header into the request, overwriting entries with the same name. With
     * mix monitoring on, a non-blank matching supplement is first replaced in memory by its backup
     * copy, but only when that copy exists and passes the check; otherwise the matching value is
     * sent.
     */
    fun appendExtraHeaders(requestHeaders: MutableMap<String, String>) {
        if (!PassportExtraHeadersConfig.isEnabled) {
            return
        }
        tryLoadData()
        if (CommonConfigManager.headerMixMonitor) {
            val supplement = extraHeaders[KEY_SUPPLEMENT]
            if (isNotBlankText(supplement) && isSupplementError(KEY_SUPPLEMENT, supplement, "append") &&
                CommonConfigManager.enableSupplementHeaderBackup) {
                val headerSupplement = backupSp.getString(KEY_SUPPLEMENT, null)
                if (headerSupplement != null &&
                    !isSupplementError(KEY_SUPPLEMENT, headerSupplement, "append-backup")) {
                    extraHeaders[KEY_SUPPLEMENT] = headerSupplement
                }
            }
            requestHeaders.putAll(extraHeaders)
        } else {
            requestHeaders.putAll(extraHeaders)
        }
    }

    /**
     * Only configured names present in headerMap are touched. A null or empty value deletes the
     * header; any other value goes to memory, the store and, when enabled, the backup file. For
     * example, with configured names a and b and headerMap {a=x, c=y}, a is saved, c is ignored
     * and b is kept.
     */
    fun saveExtraHeaders(path: String, headerMap: Map<String, String>) {
        if (!PassportExtraHeadersConfig.isEnabled) {
            return
        }
        if (!isMainProcess || headerMap.isEmpty()) { // only main process can save headers
            return
        }
        tryLoadData()
        var needPush = false
        val sdEdit = sp.edit()
        for (headerName in PassportExtraHeadersConfig.saveHeaders.headerNames) {
            if (headerMap.containsKey(headerName)) {
                val headerValue = headerMap[headerName]
                if (headerValue.isNullOrEmpty()) {
                    extraHeaders.remove(headerName)
                    sdEdit.remove(headerName)
                    AccountLog.debug(tag = "PassportExtraHeaderManager", msg = "save header exist, response header null, remove key $headerName")
                } else {
                    extraHeaders[headerName] = headerValue
                    sdEdit.putString(headerName, headerValue)
                    AccountLog.debug(tag = "PassportExtraHeaderManager", msg = "save header name=$headerName, value=$headerValue")
                    // The result is ignored here; the call only logs and reports a matching
                    // supplement.
                    isSupplementError(headerName, headerValue, "save")
                    if (CommonConfigManager.enableSupplementHeaderBackup) {
                        // The backup copy is written for every saved header, not only for the
                        // supplement.
                        backupSp.edit()?.putString(headerName, headerValue)?.apply()
                    }
                }
                needPush = true
            }
        }
        if (needPush) {
            modifyFlag++
            sdEdit.putInt(KEY_MODIFY_FLAG, modifyFlag)
            sdEdit.apply()
        }
    }

    /**
     * Returns true only when mix monitoring is on, the key equals the supplement header ignoring
     * case, and the value matches the template; any other key gives false.
     */
    private fun isSupplementError(key: String?, value: String?, scene: String): Boolean {
        val errorKey = if (CommonConfigManager.headerMixMonitor) key else null
        return if (errorKey != null && KEY_SUPPLEMENT.equals(key, true)) {
            val error = doCheckAndMonitor(value, scene)
            error
        } else {
            false
        }
    }

    /**
     * Returns `true` if the supplement contains any entry of [CommonConfigManager.headerMixMonitorMatchTemplate]
     */
    private fun doCheckAndMonitor(supplement: String?, scene: String): Boolean {
        val templateString = CommonConfigManager.headerMixMonitorMatchTemplate
        // The template is a comma-separated list of substrings, used untrimmed; for example,
        // "ab,cd" flags any supplement containing ab or cd. A null or blank template disables the
        // check.
        val templateArray = templateString?.takeIf { it.isNotBlank() }?.split(",")
        if (templateArray == null) {
            AccountLog.info(tag = "PassportExtraHeaderManager", msg = "x-tt-token-supplement value ok, template=null/empty, supplement=$supplement, scene=$scene")
            return false
        }
            // A null supplement counts as ok.
            val error = supplement?.let { supplementStr ->
            templateArray.any { pattern -> supplementStr.contains(pattern) }
        } ?: false

        val strResult = "x-tt-token-supplement value ${if (error) "error" else "ok"}, " +
                "template=${CommonConfigManager.headerMixMonitorMatchTemplate}, " +
                "supplement=$supplement, scene=$scene"

        if (error) {
            AccountLog.error(tag = "PassportExtraHeaderManager", msg = strResult)
            // The error is logged every time, but the event is reported only once per scene in
            // this process.
            if (SceneTracker.markDoneOnce(scene)){
                AccountMonitorUtil.reportEvent(supplement, CommonConfigManager.headerMixMonitorMatchTemplate, extraHeaders.toString(), scene)
            }
            return error
        } else {
            AccountLog.info(tag = "PassportExtraHeaderManager", msg = strResult)
        }
        return error
    }


    object SceneTracker {
        private val doneScenes = ConcurrentHashMap<String, AtomicBoolean>()
        /**
         * Only the first caller for a scene gets true, even across threads: putIfAbsent leaves one
         * shared flag per scene, and compareAndSet lets exactly one caller flip it.
         */
        fun markDoneOnce(scene: String): Boolean {
            val newFlag = AtomicBoolean(false)
            val flag = doneScenes.putIfAbsent(scene, newFlag) ?: newFlag
            return flag.compareAndSet(false, true)
        }
    }

    companion object {

        private const val KEY_MODIFY_FLAG = "passport_extra_header_modify_flag"
        private const val KEY_SUPPLEMENT = "x-tt-token-supplement"

        /**
         * Volatile, so the double-checked creation publishes a fully built instance to other
         * threads.
         */
        @Volatile
        @JvmField
        var instance: PassportExtraHeaderManager? = null

        /**
         * Returns null until the three-argument overload has run.
         */
        @JvmStatic
        fun getInstance(): PassportExtraHeaderManager? {
            return instance
        }

        @JvmStatic
        fun getInstance(
            applicationContext: Context,
            sp: MultiProcessShared,
            isMainProcess: Boolean
        ): PassportExtraHeaderManager {
            // The first call fixes the context, the store and the process role; the arguments of
            // later calls are ignored.
            if (instance == null) {
                synchronized(PassportExtraHeaderManager::class.java) {
                    if (instance == null) {
                        instance = PassportExtraHeaderManager(applicationContext, sp, isMainProcess)
                    }
                }
            }
            return instance!!
        }
    }
}
