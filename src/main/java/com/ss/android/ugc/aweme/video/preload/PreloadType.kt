/*
 * Preload task kinds, each bound to an ExCacheDir, with hashing derived only from that directory.
 */
package com.ss.android.ugc.aweme.video.preload

import com.ss.android.ugc.playerkit.model.ExCacheDir

/**
 * 预加载任务类型，决定加载目录
 */
sealed class PreloadType(val dir: ExCacheDir) {

    /**
     * 目录使用 ExCacheDir.Normal
     */
    object Normal : PreloadType(ExCacheDir.Normal)

    /**
     * 目录使用 ExCacheDir.Normal
     */
    object NormalIdle : PreloadType(ExCacheDir.Normal)

    /**
     * 目录使用 ExCacheDir.GHouse
     */
    object GHouse : PreloadType(ExCacheDir.GHouse)

    override fun hashCode(): Int {
        return dir.hashCode()
    }

    /**
     * Normal and NormalIdle are separate object classes. The javaClass check therefore makes them
     * unequal, even though both use ExCacheDir.Normal and so share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val that = other as PreloadType
        return this.dir == that.dir
    }
}
