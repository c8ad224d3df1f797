package com.bytedance.dreamina.protocol

/**
 * Marks values that hold an item status.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ItemStatus {

    /**
     * Empty, but it lets extensions be declared on ItemStatus.Companion.
     */
    companion object
}
