/*
 * Lists four block kinds, each carrying a distinct integer code in type.
 */
package com.bytedance.iesgurd.core

enum class BlockType(val type: Int) {
    LAZY_UPDATE(1), CLEAN_BLOCKLIST(2), LOW_STORAGE(3), OCCASION_UPDATE(4);
}
