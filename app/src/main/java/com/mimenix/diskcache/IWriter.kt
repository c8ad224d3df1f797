package com.mimenix.diskcache

import java.io.File

/**
 * Writes an entry's data to the file system. See [DiskCacheService.edit].
 */
interface IWriter {
    /**
     * Returns whether the write succeeded.
     */
    fun write(file: File?): Boolean
}
