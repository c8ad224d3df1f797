package com.bytedance.dreamina.storyimpl.creation

import com.google.gson.Gson

/**
 * 创建角色结果序列化器
 */
object CreateCharacterResultSerializer {

    fun fromJson(json: String): CreateCharacterResult {
        return Gson().fromJson(json, CreateCharacterResult::class.java)
    }

    /**
     * Gson leaves out null fields by default, so unset fields are missing from the JSON.
     */
    fun toJson(result: CreateCharacterResult): String {
        return Gson().toJson(result)
    }
}
