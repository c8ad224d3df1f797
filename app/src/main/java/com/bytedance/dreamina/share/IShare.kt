package com.bytedance.dreamina.share

import android.graphics.Bitmap
import android.os.Bundle
import com.mimenix.core.bean.Sticker

/**
 * Contract for one share target. AShare checks canShare itself before forwarding, so callers
 * reaching it through AShare get onNotSupported instead of a share.
 */
interface IShare {

    /**
     * 分享多个文件
     * @param filePaths 文件路径
     * @param topic 话题
     */
    fun shareFiles(filePaths: List<String>, topic: List<String>, bundle: Bundle?)

    /**
     * 分享文字
     * @param content 文字内容
     */
    fun shareText(content: String)

    /**
     * 分享单个文件
     */
    fun shareFile(filePath: String, topic: List<String>, stickers: List<Sticker>?, bundle: Bundle?)

    /**
     * 分享链接
     */
    fun shareLink(url: String, title: String, subtitle: String, bitmap: Bitmap?, shareUniqueId: String?)

    /**
     * 是否可以分享
     */
    fun canShare(): Boolean

    /**
     * AShare gives no default, so each concrete target must supply it.
     */
    fun isReady(): Boolean

}
