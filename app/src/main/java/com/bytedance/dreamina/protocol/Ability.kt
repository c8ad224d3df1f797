/*
 * Holds a name plus one nullable settings object per ability kind, each bound to a snake_case JSON
 * key; properties missing from the JSON stay null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ability(
   @SerializedName("name")
   val name: String? = null,
   @SerializedName("text_to_image")
   val textToImage: Text2ImageAbility? = null,
   @SerializedName("face_swap")
   val faceSwap: FaceSwapAbility? = null,
   @SerializedName("bg_paint")
   val bgPaint: BgPaintAbility? = null,
   @SerializedName("control_net")
   val controlNet: ControlNetAbility? = null,
   @SerializedName("image_to_image")
   val imageToImage: Image2ImageAbility? = null,
   @SerializedName("ip_keep")
   val ipKeep: IpKeepAbility? = null
): Serializable {
   /**
    * Reports only the class name, not the field values.
    */
   override fun toString(): String = javaClass.name
}
