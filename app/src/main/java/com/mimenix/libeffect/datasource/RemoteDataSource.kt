/*
 * Keeps a replaceable EffectFetcher and a dispatcher that defaults to Dispatchers.IO, and
 * @JvmField exposes both to Java as plain fields.
 */
package com.mimenix.libeffect.datasource

import com.mimenix.libeffectapi.fetcher.EffectFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RemoteDataSource(
    @JvmField var resourceFetcher: EffectFetcher
) {
    companion object

    @JvmField
    var dispatcher: CoroutineDispatcher = Dispatchers.IO
}
