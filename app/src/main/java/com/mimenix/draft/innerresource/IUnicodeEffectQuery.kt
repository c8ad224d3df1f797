/*
 * Suspending lookup contract that maps a string key to an effect string.
 */
package com.mimenix.draft.innerresource

interface IUnicodeEffectQuery {

    suspend fun queryUnicodeEffect(
        key: String
    ): String

}
