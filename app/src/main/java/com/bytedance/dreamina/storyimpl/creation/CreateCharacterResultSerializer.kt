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

    /** The form the activity writes its result extra with. */
    fun write(result: CreateCharacterResult): String = toJson(result)

    /** The form the activity reads its result extra back with. */
    fun read(json: String): CreateCharacterResult = fromJson(json)
}
