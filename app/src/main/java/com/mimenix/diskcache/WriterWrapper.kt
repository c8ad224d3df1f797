package com.mimenix.diskcache

import java.io.File

class WriterWrapper(private val writer: IWriter) : DiskCache.Writer {
    override fun write(file: File): Boolean {
        return writer.write(file)
    }
}
