/*
 * Six adjust kinds, each mapped to a numeric code from 1 to 6. adjustType2Value and fromValue are
 * inverses, so a round trip returns the same constant. Because the codes are written out,
 * reordering the constants does not change them. fromValue throws for any other value, such as 0
 * or 7.
 */
package com.bytedance.imc.resource.model

enum class AdjustType {
    ShowAdjust,  ClickAdjust,  CloseAdjust,
    ShowHide,  ClickHide,  CloseHide
}

inline fun AdjustType.adjustType2Value(): Int {
    return when (this) {
        AdjustType.ShowAdjust -> 1
        AdjustType.ClickAdjust -> 2
        AdjustType.CloseAdjust -> 3
        AdjustType.ShowHide -> 4
        AdjustType.ClickHide -> 5
        AdjustType.CloseHide -> 6
    }
}


inline fun fromValue(value: Int): AdjustType {
    return when (value) {
        1 -> AdjustType.ShowAdjust
        2 -> AdjustType.ClickAdjust
        3 -> AdjustType.CloseAdjust
        4 -> AdjustType.ShowHide
        5 -> AdjustType.ClickHide
        6 -> AdjustType.CloseHide
        else -> {
            throw Exception("error adjust Type")
        }
    }
}
