package com.mimenix.middlebridge.swig

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File

/**
 * Kotlin-side checks around EncryptUtils plus native helpers that move byte arrays across raw
 * pointers.
 */
object FileEncryptUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 判断文件是否为加密文件
     * @param filePath 文件路径
     */
    fun isEncrypted(filePath: String): Boolean {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(filePath, this, changeQuickRedirect, false, 212019)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        val file: File = PolarisFileWrapper(filePath)
        // A missing path or a directory reports false without asking EncryptUtils.
        return if (!file.exists() || file.isDirectory) {
            false
        } else {
            EncryptUtils.isFileEncrypted(filePath)
        }
    }

    /**
     * 对原文进行加密
     * @param filePath       待加密文件路径
     * @param encryptFilePath 加密后文件路径
     * @param paramJson      加密参数
     * @return 是否加密成功，false 表示失败
     */
    fun encryptFile(
        filePath: String,
        encryptFilePath: String,
        paramJson: String,
    ): Boolean {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(
                filePath,
                encryptFilePath,
                paramJson,
                this,
                changeQuickRedirect,
                false,
                212015
            )
            if (dispatch.a) {
                return dispatch.e
            }
        }
        val origin: File = PolarisFileWrapper(filePath)
        // The source must be an existing regular file; otherwise false is returned and nothing is
        // written.
        return if (!origin.exists() || origin.isDirectory) {
            false
        } else {
            // Native result 0 means success; every other code becomes false, so the specific code
            // is not passed on.
            EncryptUtils.encryptFile(filePath, encryptFilePath, paramJson) == 0
        }
    }

    /**
     * 对密文进行解密
     * @param filePath 密文文件路径
     * @param decryptFilePath 解密后文件保存路径
     * @param paramJson 解密参数
     * @return 是否解密成功,  false 表示失败
     */
    fun decryptFile(
        filePath: String,
        decryptFilePath: String,
        paramJson: String,
    ): Boolean {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(
                filePath,
                decryptFilePath,
                paramJson,
                this,
                changeQuickRedirect,
                false,
                212018
            )
            if (dispatch.a) {
                return dispatch.e
            }
        }
        val origin: File = PolarisFileWrapper(filePath)
        // Same existence check as encryptFile before any native work.
        return if (!origin.exists() || origin.isDirectory) {
            false
        } else {
            // Only a native result of 0 counts as success.
            EncryptUtils.decryptFile(filePath, decryptFilePath, paramJson) == 0
        }
    }

    /**
     * 解密给 bitmap 的数据
     * @param filePath 密文文件路径
     * @param paramJson 解密参数
     */
    external fun getDecryptBitmapRawByteArray(filePath: String, paramJson: String): ByteArray

    /**
     * 返回原 byte[] 数据
     * @param ptr byte[] 指针地址
     * @param size 需要获取多大内容
     */
    external fun getByteArray(ptr: Long, size: Int): ByteArray

    /**
     * 获取对应 byte[] 的指针
     * @param byteArray 原始数据
     * @return byte[] 的指针地址
     */
    external fun getByteArrayPtr(byteArray: ByteArray): Long

    /**
     * 释放 byte[] 指针
     * @param ptr byte[] 指针地址
     */
    external fun releaseByteArray(ptr: Long)

    /**
     * 将 byte[] 写入到指针中
     * @param ptr byte[] 指针地址
     * @param size 需要写入多大内容
     * @param data 需要写入的 byte[] 内容
     */
    external fun writeToByteArray(ptr: Long, size: Int, data: ByteArray)
}
