/*
 * Enumerates dialog kinds, each with a lowercase name and numeric index, and maps either one back
 * to a constant.
 */
package com.bytedance.android.push.permission.boot.model

internal enum class DialogType(val typeName: String, val typeIndex: Int) {
    UNKNOWN("unknown", 0),
    DEFAULT("default", 1),
    POP_UP("pop_up", 2),
    SYSTEM_PUSH_DIALOG("system_push_dialog", 3)
    ;

    override fun toString(): String {
        return this.typeName
    }

    companion object {

        /**
         * Scans all constants; an index matching none, such as 7, yields UNKNOWN instead of null.
         */
        fun fromTypeIndex(typeIndex: Int): DialogType {
            return DialogType.values().firstOrNull { it.typeIndex == typeIndex } ?: UNKNOWN
        }

        /**
         * Matching is exact and case-sensitive, so "POP_UP" gives UNKNOWN while "pop_up" gives
         * POP_UP.
         */
        fun fromTypeName(type: String): DialogType {
            return DialogType.values().firstOrNull { it.typeName == type } ?: UNKNOWN
        }
    }
}
