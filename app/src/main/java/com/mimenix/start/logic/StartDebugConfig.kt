/*
 * Holds debug switches persisted in the "ad_test_config" key-value storage. Each is a boolean that
 * defaults to false and reads or writes storage through Kotlin property delegation.
 */
package com.mimenix.start.logic

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.createStorageProperty

object StartDebugConfig {
    private val storage = KvStorage(ModuleCommon.getApplication(), "ad_test_config")
    private val debugDialogProperty = storage.createStorageProperty("is_debug_show_dialog", false)
    private val logInMainThreadProperty = storage.createStorageProperty("log_in_main_thread", false)
    private val forceBlogProperty = storage.createStorageProperty("is_force_blog_enable", false)

    /**
     * Backed by the "is_debug_show_dialog" key, not a key named after this property.
     */
    var delayStartTasks by debugDialogProperty

    var logInMainThread by logInMainThreadProperty
    var isForceBlogEnable by forceBlogProperty

    fun isLogInMainThread(): Boolean {
        return logInMainThread
    }
}
