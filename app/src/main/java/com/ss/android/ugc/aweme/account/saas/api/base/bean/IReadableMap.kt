/*
 * Contract for turning a parameter object into string key-value pairs; Empty always returns none.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

interface IReadableMap {
    fun toMap(): Map<String, String>
    class Empty : IReadableMap {
        override fun toMap(): Map<String, String> {
            return emptyMap()
        }
    }
}
