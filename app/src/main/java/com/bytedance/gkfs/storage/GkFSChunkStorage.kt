package com.bytedance.gkfs.storage

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.InputStream

/**
 * 不可读的ChunkFileProvider
 *
 * 用于构造一个永远不成功的读取器
 */
public val UnReadableChunkProvider: () -> InputStream = {
    PolarisFileInputStreamWrapper(
            PolarisFileWrapper("")
    )
}
