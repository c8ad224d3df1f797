/*
 * Describes one template layer that Gson reads from JSON: transform, timing, texts and stickers.
 * It turns stored boxes into canvas-relative rectangles. A stored box is four values, left,
 * bottom, right, top, on a -1..1 scale with y pointing up. The bounds methods map x to x/2+0.5 and
 * y to 0.5-y/2, giving 0..1 rectangles with y pointing down. oldTextsBounds also moves each text
 * box to follow the layer rotation before mapping, and the nested Serializer writes the layer back
 * to JSON under the annotated key names.
 */
package com.alvalix.ve.api

import android.graphics.PointF
import android.graphics.RectF
import android.util.SizeF
import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

data class TemplateParam(
    val rotation: Float,
    val scale: List<Float>,
    val position: List<Float>,
    @SerializedName("order_in_layer")
    val orderInLayer: Int,
    @SerializedName("start_time")
    var startTime: Float,
    var duration: Float,
    @SerializedName("text_list")
    val texts: List<TemplateText>,
    @SerializedName("sticker_list")
    val stickers: List<TemplateSticker>?,
    @SerializedName("bounding_box")
    val box: List<Float> = emptyList(),
    @SerializedName("fallback_font_list")
    val fallbackFontList: List<String> = arrayListOf(),
) {
    /**
     * Halves both coordinates, e.g. [0.4, -0.6] gives (0.2, -0.3); fewer than two values yields
     * null.
     */
    fun position(): PointF? {
        if (position.size < 2) {
            return null
        }
        return PointF(position[0] / 2, position[1] / 2)
    }

    /**
     * Only the size, in 0..1 units: width (box[2]-box[0])/2 and height (box[3]-box[1])/2, e.g.
     * [-0.5, -0.2, 0.5, 0.6] gives 0.5 by 0.4.
     */
    fun boundingBox(): SizeF? {
        // filterNotNull catches nulls that Gson can place in a list declared non-null.
        if (box.size != 4 || box.filterNotNull().size != 4) {
            return null
        }
        return SizeF(
            box[2] / 2 + 0.5f - (box[0] / 2 + 0.5f),
            0.5f - box[1] / 2 - (0.5f - box[3] / 2)
        )
    }

    fun emojiBounds(): List<RectF> {
        try {
            if (stickers.isNullOrEmpty()) return emptyList()
            // Only visible emoji stickers count, and mapNotNull drops those with malformed boxes
            // instead of failing the call.
            val filter = stickers.filter { it.isEmoji && it.visible }
            return filter.mapNotNull {
                val rect = if (it.box.size != 4 || it.box.filterNotNull().size != 4) {
                    null
                } else {
                    // box[3], the top in y-up space, becomes the RectF top, e.g. [0, 0, 1, 1]
                    // gives left 0.5, top 0, right 1, bottom 0.5.
                    RectF(
                        it.box[0] / 2 + 0.5f,
                        0.5f - it.box[3] / 2,
                        it.box[2] / 2 + 0.5f,
                        0.5f - it.box[1] / 2
                    )
                }
                rect
            }
        }catch (e:Exception){
            EnsureManager.a(e)
            return emptyList()
        }
    }

    fun textsBounds(
    ): List<RectF> {
        // Uses the same mapping as emojiBounds, but for texts with canEditInScreen set and without
        // an exception guard.
        return texts.filter { it.canEditInScreen }.mapNotNull {

            if (it.box.size != 4 || it.box.filterNotNull().size != 4) {
                null
            } else {
                RectF(
                    it.box[0] / 2 + 0.5f,
                    0.5f - it.box[3] / 2,
                    it.box[2] / 2 + 0.5f,
                    0.5f - it.box[1] / 2
                )
            }
        }
    }

    /**
     * Keeps source coordinates and only reorders them so top holds box[3] and bottom holds box[1],
     * which gives reRotationPos the right centerY.
     */
    private fun listToRectF(box: List<Float>): RectF? {
        if (box.size != 4) return null
        return RectF(box[0], box[3], box[2], box[1])
    }


    /**
     * 旧模板，按原始尺寸计算边界
     */
    fun oldTextsBounds(canvasW: Float, canvasH: Float): List<RectF> {
        // A zero canvas height would divide by zero for the aspect ratio in reRotationPos, so
        // non-positive sizes return nothing.
        if (canvasW <= 0 || canvasH <= 0) return emptyList()
        val rootBox = listToRectF(box) ?: return emptyList()

        return texts.filter { it.canEditInScreen }.mapNotNull {
            if (it.box.size != 4 || box.filterNotNull().size != 4) {
                null
            } else {
                val childPos = listToRectF(it.box)
                if(childPos == null) null else {
                    // The text box is shifted so its center follows the layer rotation around the
                    // layer box center, while the rectangle itself stays axis-aligned.
                    val position = reRotationPos(childPos, rootBox, canvasW, canvasH, this.rotation)
                    RectF(
                        position.left / 2 + 0.5f,
                        0.5f - position.top / 2,
                        position.right / 2 + 0.5f,
                        0.5f - position.bottom / 2
                    )
                }
            }
        }
    }

    private fun reRotationPos(
        childBox: RectF,
        rootBox: RectF,
        canvasW: Float,
        canvasH: Float,
        rotation: Float
    ):RectF{

        val childX = childBox.centerX()
        val childY = childBox.centerY()

        val rootCenterX = rootBox.centerX()
        val rootCenterY = rootBox.centerY()

        // The angle is negated, (360 - rotation) degrees in radians, so a rotation of 90 turns by
        // 270 degrees.
        val rotateDegree = (360 - rotation) * PI/180.0f
        // x is multiplied by width/height so the rotation happens in equal units on both axes,
        // then divided back out afterwards.
        val w_h_ratio = canvasW/canvasH * 1f

        val cos = cos(rotateDegree)
        val sin = sin(rotateDegree)
        val rootX = rootCenterX * w_h_ratio
        val rootY = rootCenterY * 1f
        val v_x = childX * w_h_ratio - rootX
        val v_y = 1f * childY - rootY
        // With a 200x100 canvas (ratio 2), rotation 90, root center (0,0) and child center
        // (0.25,0): v is (0.5,0), the rotated point is (0,-0.5), and the offset is (-0.25,-0.5).
        val rotatedX = (v_x * cos - v_y * sin + rootX) / w_h_ratio
        val rotatedY = (v_x * sin + v_y * cos + rootY) / 1
        val offset = PointF((rotatedX - childX).toFloat(), (rotatedY - childY).toFloat())

        // Copies the box before offsetting, so the caller's childBox is left unchanged.
        val cp = RectF(childBox)
        cp.offset(offset.x,offset.y)
        return cp
    }

    /**
     * serialize only forwards to serializeParam, which is public so it can also be called
     * directly.
     */
    class Serializer : JsonSerializer<TemplateParam> {
        override fun serialize(
            src: TemplateParam?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return serializeParam(src, typeOfSrc, context)
        }

        private fun addStringList(json: JsonObject, key: String, list: List<String>) {
            val array = JsonArray()
            for (item in list) {
                array.add(item)
            }
            json.add(key, array)
        }

        /**
         * max defaults to the list size, so every item is written; any other max puts an empty
         * array under the key.
         */
        private fun addFloatList(json: JsonObject, key: String, list: List<Float>, max: Int = list.size) {
            val array = JsonArray()
            if (max == list.size) {
                for (item in list) {
                    array.add(item)
                }
            }
            json.add(key, array)
        }

        fun serializeParam(
            src: TemplateParam?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            val json = JsonObject()
            // A missing source, type or context yields an empty object, not null.
            if (src == null || typeOfSrc == null || context == null) {
                return json
            }
            json.addProperty("rotation", src.rotation)
            json.addProperty("start_time", src.startTime)
            json.addProperty("duration", src.duration)
            json.addProperty("order_in_layer", src.orderInLayer)

            val textArray = JsonArray()
            for (textParam in src.texts) {
                val textJson = JsonObject()
                textJson.addProperty("index", textParam.index)
                // textDescription and each anim go through a new Gson to a string and are parsed
                // back into a JsonElement, so they can be nested as trees without using the passed
                // context.
                val data = Gson().toJson(textParam.textDescription)
                val jsonToBean: JsonElement = Gson().fromJson(data, JsonElement::class.java)
                textJson.add("text_params", jsonToBean)

                val animArray = JsonArray()
                for (animBean in textParam.animList) {
                    val animJson = Gson().toJson(animBean)
                    val animToBean: JsonElement = Gson().fromJson(animJson, JsonElement::class.java)
                    animArray.add(animToBean)
                }
                textJson.add("anims", animArray)
                textArray.add(textJson)
            }
            json.add("text_list", textArray)

            val stickerList = src.stickers
            // sticker_list is left out when stickers is null, while an empty list still writes an
            // empty array.
            stickerList?.let {
                val stickerArray = JsonArray()
                for (sticker in stickerList) {
                    val stickerJson = JsonObject()
                    // Stickers are written field by field with their raw bounding_box, not the
                    // mapped 0..1 rectangle.
                    stickerJson.addProperty("index", sticker.index)
                    stickerJson.addProperty("start_time", sticker.startTime)
                    stickerJson.addProperty("duration", sticker.duration)

                    val boxArray = JsonArray()
                    for (box in sticker.box) {
                        boxArray.add(box)
                    }
                    stickerJson.add("bounding_box", boxArray)
                    stickerJson.addProperty("is_emoji", sticker.isEmoji)
                    stickerJson.addProperty("visible", sticker.visible)
                    stickerArray.add(stickerJson)
                }
                json.add("sticker_list", stickerArray)
            }

            addFloatList(json, "scale", src.scale)
            addFloatList(json, "position", src.position)

            addStringList(json, "fallback_font_list", src.fallbackFontList)
            return json
        }
    }
}
