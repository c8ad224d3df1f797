/*
 * Stores gray-word lists as JSON in a key-value store, one key per effect type id, and reads them
 * back with Gson.
 */
package com.mimenix.effectplatform.grayword

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.kv.KvStorage
import com.mimenix.kv.KvStorageFactory

class GrayWordCacheManager {

    companion object

    /**
     * Created on first access, and throws IllegalStateException if no artist context exists at
     * that moment.
     */
    val storage: KvStorage by lazy {
        Constants.artist?.context?.let {
            KvStorageFactory.getKvStorage(it, "grayword_cache")
        } ?: throw IllegalStateException("GrayWordCacheManager: context is null")
    }

    /**
     * Returns an empty list when nothing is cached for the type.
     */
    fun getCacheGrayWord(type: Constants.EffectType): List<GrayWordData> {
        return storage.getString("gray_word_value_${type.id}", null)?.let {
            val type = object : TypeToken<List<GrayWordData>>() {}.type
            Gson().fromJson<List<GrayWordData>>(it, type)
        } ?: emptyList()
    }

    fun cacheGrayWords(data: List<GrayWordData>, type: Constants.EffectType) {
        val grayWordsJson = Gson().toJson(data)
        storage.putString("gray_word_value_${type.id}", grayWordsJson)
    }
}
