/*
 * Stores bitmaps as PNG files in an image-loader folder under the app cache directory, one file
 * per URL, named by the URL's MD5 hex digest. Reads and writes go through the Polaris file
 * wrappers. Each read first trims the folder to the newest files, and cleanup also removes files
 * older than the age limit. Failures are caught and printed, so callers see a null bitmap or a
 * silent no-op rather than an exception.
 */
package com.android.ttcjpaysdk.base.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections

class DiskCache {

    /**
     * 最多的缓存个数
     */
    private val maxFileCount = 20

    /**
     * 缓存文件最大保存时间（ms）
     */
    @Suppress("PrivatePropertyName")
    private val maxAgeMillis = 1000 * 60 * 60 * 24

    /**
     * Evaluated once per instance; null only if building the path throws.
     */
    private var cacheDir = try {
        CJPayHostInfo.applicationContext?.cacheDir?.absolutePath + "/CJPayImageLoader"
    } catch (e: Exception) {
        null
    }

    /**
     * 清除缓存
     */
    fun cleanup() {
        // Expired files go first, so the count limit is applied only to what remains.
        deleteExpiredFiles()
        deleteOldestFiles()
    }

    /**
     * 删除过期缓存文件
     */
    private fun deleteExpiredFiles() {
        try {
            PolarisFileWrapper(cacheDir).run {
                if (isDirectory && exists()) {
                    listFiles().forEach {
                        // Age is judged by last-modified time: a file written 25 hours ago exceeds
                        // the 24-hour limit and is removed.
                        if (System.currentTimeMillis() - it.lastModified() > maxAgeMillis) {
                            it.delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除缓存文件中最旧的文件
     * 缓存文件大于 20 个的时候才会删
     */
    private fun deleteOldestFiles() {
        try {
            PolarisFileWrapper(cacheDir).run {
                if (isDirectory && exists()) {
                    val allFile = listFiles().toMutableList() as ArrayList<File>
                    // Sorted oldest first, so with 23 files delCount is 3 and indices 0 to 2, the
                    // three oldest, are removed; 20 or fewer files are left untouched.
                    listFileSortByModifyTime(allFile)?.takeIf { it.size > maxFileCount }?.let {
                        val delCount = it.size - maxFileCount
                        for (i in 0 until delCount) {
                            it[i].delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 文件排序（按文件修改时间排序）
     *
     * @param fileList 文件列表
     */
    private fun listFileSortByModifyTime(fileList: ArrayList<File>?): ArrayList<File>? {
        if (fileList != null && fileList.size > 0) {
            Collections.sort(fileList) { file1, file2 ->
                file1.lastModified().compareTo(file2.lastModified())
            }
        }
        return fileList
    }

    /**
     * 删除单个文件
     *
     * @param filePath 文件路径
     */
    private fun deleteFile(filePath: String): Boolean {
        PolarisFileWrapper(filePath).run {
            if (isFile && exists()) {
                return delete()
            }
        }
        return false
    }

    /**
     * 给出key做一次哈希，防止非法字符。
     *
     * @param key 请求串
     * @return MD5编码后的值
     */
    private fun md5(key: String?): String {
        if (TextUtils.isEmpty(key)) {
            return ""
        }
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(key!!.toByteArray())
            val stringBuilder = StringBuilder()
            for (b in bytes) {
                // Masking with 0xff turns a negative byte into 0 to 255, and single-digit values
                // are zero-padded (0x05 gives "05"), so a computed digest is 32 hex characters.
                val temp = Integer.toHexString(b.toInt() and 0xff)
                stringBuilder.append(if (temp.length == 1) "0$temp" else temp)
            }
            return stringBuilder.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 通过图片url获取bitmap
     *
     * @param url 图片路径
     * @return bitmap
     */
    fun getBitmap(url: String?): Bitmap? {
        // Trimming here keeps the folder at the count limit even if cleanup is never called.
        deleteOldestFiles() // 检查时删除最旧的文件
        var key: String? = null
        var bitmap: Bitmap? = null
        try {
            key = md5(url) // 加密，防止非法字符
            PolarisFileWrapper(cacheDir, key).run {
                if (exists()) {
                    bitmap = PolarisFileInputStreamWrapper(this).use { BitmapFactory.decodeStream(it) }
                    if (bitmap?.isRecycled == true) {
                        bitmap = null // 清空 bitmap
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A file that fails to read or decode is deleted, so the next lookup for this URL
            // misses instead of failing again.
            key?.let { deleteFile("$cacheDir/$key") }
            bitmap = null
        }
        return bitmap
    }

    /**
     * 通过路径保存图片
     *
     * @param url 图片路径
     * @param bitmap 图片
     */
    fun putBitmap(url: String?, bitmap: Bitmap?) {
        if (bitmap?.isRecycled == true) {
            return
        }
        try {
            val file = md5(url)
            PolarisFileWrapper(cacheDir, file).run {
                // The folder is created on first write; reads never create it.
                parentFile.run {
                    if (!exists()) {
                        mkdirs()
                    }
                }
                // PNG is lossless, so the quality value 100 has no effect on the output; a null
                // bitmap leaves nothing written.
                if (bitmap != null) PolarisFileOutputStreamWrapper(this).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
