/*
 * Keeps a replaceable EffectFetcher and a private dispatcher that defaults to Dispatchers.IO; the
 * companion object is empty.
 */
package com.mimenix.libeffect.datasource

import com.mimenix.libeffectapi.fetcher.EffectFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LocalDataSource(
    @JvmField var resourceFetcher: EffectFetcher
) {
    companion object {}

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO
}
