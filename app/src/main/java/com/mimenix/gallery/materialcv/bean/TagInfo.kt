/*
 * A Gson-mapped tag with an id, a name, a numeric type and a float prob score, all with defaults.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.annotations.SerializedName

data class TagInfo(@SerializedName("id") val id:Int = 0,
                   @SerializedName("prob") val prob:Float = 0f,
                   @SerializedName("name") val name:String = "",
                   @SerializedName("type") val type:Int = 0
)
