package com.bytedance.dreamina.protocol

/**
 * Marks values that hold an item type.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ItemType {

    /**
     * Empty, but it lets extensions be declared on ItemType.Companion.
     */
    companion object
}
