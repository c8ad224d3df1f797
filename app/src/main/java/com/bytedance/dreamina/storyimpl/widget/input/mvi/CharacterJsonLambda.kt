/*
 * Adds one character item's id to a supplied JSONObject and is shaped as a (JSONObject) -> Unit
 * callback.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class CharacterJsonLambda(private val item: CharacterItem) :
    Lambda<Unit>(1),
    Function1<JSONObject, Unit> {
    override fun invoke(json: JSONObject) {
        // toString makes the value a JSON string whatever the id's type.
        json.put("character_id", item.id.toString())
    }
}
