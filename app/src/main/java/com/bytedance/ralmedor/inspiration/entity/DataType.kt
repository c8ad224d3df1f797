/*
 * Pairs each data kind with a lowercase string value, including UNKONWN.
 */
package com.bytedance.ralmedor.inspiration.entity

enum class DataType(val value: String) {
    VIDEO("video"),
    IMAGE("image"),
    UNKONWN("unkonwn")

}
