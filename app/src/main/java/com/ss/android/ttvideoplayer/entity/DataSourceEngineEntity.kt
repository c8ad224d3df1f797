/*
 * Plays from a file descriptor region given by start offset and length.
 */
package com.ss.android.ttvideoplayer.entity

import java.io.FileDescriptor

class DataSourceEngineEntity(val fd: FileDescriptor, val startOffset: Long, val length: Long) :
    EngineEntity()
