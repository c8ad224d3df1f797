/*
 * Forwards each key lookup to one shared, privately held IUnicodeEffectQuery.
 */
package com.mimenix.draft.innerresource

object UnicodeQueryHelper{
    private lateinit var query: IUnicodeEffectQuery

    suspend fun queryUnicodeEffect(
        key: String
    ) = query.queryUnicodeEffect(key)

}
