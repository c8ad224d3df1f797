/*
 * Adapts a native decrypting stream into an Android MediaDataSource so media readers can pull
 * plaintext bytes at any position. create checks the file and parameters, opens a decrypt stream
 * through EncryptUtils and records the file's on-disk length as the size. After that, readAt
 * opens, seeks and reads on each call, and close releases the stream. Every member except getSize
 * first consults the companion's changeQuickRedirect and returns its answer when the result's a
 * flag is true.
 */
package com.mimenix.middlebridge.swig

import android.media.MediaDataSource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File

class DecryptStreamMediaDataSource(
    stream: LVVEDecryptStream,
    fileSize: Long,
) : MediaDataSource() {
    /**
     * Stays unassigned when the hook handles construction; reading it then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stream: LVVEDecryptStream
    private var fileSize: Long = 0L

    init {
        // 补丁接管构造时不再赋值
        if (changeQuickRedirect == null || !PatchProxy.a(
                stream,
                fileSize,
                this,
                changeQuickRedirect,
                false,
                206352
            ).a
        ) {
            this.stream = stream
            this.fileSize = fileSize
        }
    }

    /**
     * Returns the length given at construction, which create takes from the file on disk.
     */
    override fun getSize(): Long {
        return fileSize
    }

    override fun close() {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(this, changeQuickRedirect, false, 206354)
            if (dispatch.a) {
                return
            }
        }
        stream.close()
    }

    override fun readAt(
        position: Long,
        buffer: ByteArray?,
        offset: Int,
        size: Int,
    ): Int {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(
                arrayOf<Any?>(position, buffer, offset, size),
                this,
                changeQuickRedirect,
                false,
                206353
            )
            if (dispatch.a) {
                return dispatch.g
            }
        }
        // A null buffer, a non-zero open result or a negative seek each give -1, which
        // MediaDataSource reads as end of stream.
        if (buffer == null) {
            return -1
        }
        return if (stream.open() != 0) {
            -1
        } else if (stream.seek(position) < 0L) {
            -1
        } else {
            // Takes the native address of buffer and adds offset so bytes land from
            // buffer[offset]; with offset 16 the pointer is base + 16. The wrapped address then
            // receives up to size bytes, and the stream's read count is returned.
            stream.read(
                SWIGTYPE_p_unsigned_char(
                    FileEncryptUtils.getByteArrayPtr(buffer) + offset,
                    false
                ), size
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun create(
            filePath: String,
            paramJson: String,
        ): DecryptStreamMediaDataSource? {
            if (changeQuickRedirect != null) {
                val dispatch = PatchProxy.a(
                    filePath,
                    paramJson,
                    this,
                    changeQuickRedirect,
                    false,
                    206348
                )
                if (dispatch.a) {
                    return dispatch.b as DecryptStreamMediaDataSource?
                }
            }
            val mediaFile: File = PolarisFileWrapper(filePath)
            // A missing path, a directory or an empty paramJson returns null without touching the
            // native stream.
            return if (!mediaFile.exists() || mediaFile.isDirectory || paramJson.length == 0) {
                null
            } else {
                val stream: LVVEDecryptStream =
                    EncryptUtils.decryptFileStream(filePath, paramJson)
                DecryptStreamMediaDataSource(
                    stream,
                    mediaFile.length()
                )
            }
        }

        /**
         * Has no logic beyond the hook check, so without a hook answer the call does nothing.
         */
        fun validate(dataSource: DecryptStreamMediaDataSource) {
            if (changeQuickRedirect != null) {
                val dispatch = PatchProxy.a(
                    dataSource,
                    this,
                    changeQuickRedirect,
                    false,
                    206349
                )
                if (dispatch.a) {
                    return
                }
            }
        }
    }
}
