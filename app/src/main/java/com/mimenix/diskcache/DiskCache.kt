package com.mimenix.diskcache

import java.io.File

/**
 * A disk based cache keyed by [Key].
 */
interface DiskCache {

    /**
     * Writes an entry's data to the file system. See [put].
     */
    interface Writer {
        /**
         * Returns whether the write succeeded.
         */
        fun write(file: File): Boolean
    }

    /**
     * Returns the file mapped to the given key, or null if the key is not mapped to any value.
     */
    operator fun get(key: Key?): File?

    /**
     * Maps the given key to a file whose contents are written by the writer.
     */
    fun put(key: Key?, writer: Writer?)
}
