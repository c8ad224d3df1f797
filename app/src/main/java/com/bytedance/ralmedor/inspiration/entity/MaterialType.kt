/*
 * Lists the three material kinds, with no attached values.
 */
package com.bytedance.ralmedor.inspiration.entity

enum class MaterialType {
    VIDEO,
    IMAGE,
    DIGITALHUMAN

}
