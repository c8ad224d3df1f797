/*
 * Pairs the two operation modes with their lowercase string values.
 */
package com.bytedance.ralmedor.inspiration.entity

enum class EOperationMode(val value: String) {
    CREATE("create"),
    EDIT("edit")
}
