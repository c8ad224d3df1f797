/*
 * Reports whether the meta_umeng_channel property equals local_test and caches the property after
 * a non-null read.
 */
package com.mimenix.core.utils

import com.bytedance.common.utility.StringUtils
import com.mimenix.infrastructure.base.ModuleCommon

object DebugConfig {

    fun isLocalTest(): Boolean = StringUtils.equal(getUmengChannel(), "local_test")

    private var umengChannel: String? = null

    private fun getUmengChannel(): String? {
        // A null result from a failed or empty read leaves the cache null, so the next call reads
        // the properties again.
        return umengChannel ?: run {
            umengChannel = try {
                TtProperties.getInstance(ModuleCommon.getApplication())?.getString("meta_umeng_channel", "")
            } catch (e: Exception) {
                // IGNORE
                null
            }
            umengChannel
        }

    }

}
