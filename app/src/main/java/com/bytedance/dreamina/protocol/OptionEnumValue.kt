/*
 * Maps an option's enumerated choices from JSON via Gson: a type string, lists of strings, doubles
 * or ints, and an index, all nullable so missing keys stay null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionEnumValue(
    @SerializedName("enum_type")
    val enumType: String? = null,
    @SerializedName("string_value")
    val stringValue: List<String>? = null,
    @SerializedName("double_value")
    val doubleValue: List<Double>? = null,
    @SerializedName("int_value")
    val intValue: List<Int>? = null,
    @SerializedName("default_val_idx")
    val defaultValIdx: Int? = null
): Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String {
        // Gives the fully qualified name, e.g. com.bytedance.dreamina.protocol.OptionEnumValue.
        return javaClass.name
    }
}
