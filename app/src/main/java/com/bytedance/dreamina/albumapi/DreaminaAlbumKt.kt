/*
 * Chainable handlers that run a block only for the matching AlbumResult variant and return the
 * same result, so onSuccess, onError and onCancel can be linked.
 */
@file:JvmName("DreaminaAlbumKt")

package com.bytedance.dreamina.albumapi

// 扩展函数：成功时处理数据
fun AlbumResult.onSuccess(block: (AlbumResult.Success) -> Unit): AlbumResult {
    if (this is AlbumResult.Success) block(this)
    return this
}

// 扩展函数：错误时处理错误
fun AlbumResult.onError(block: (AlbumResult.Error) -> Unit): AlbumResult {
    if (this is AlbumResult.Error) block(this)
    return this
}

// 扩展函数：取消时处理取消
fun AlbumResult.onCancel(block: (AlbumResult.Cancel) -> Unit): AlbumResult {
    if (this is AlbumResult.Cancel) block(this)
    return this
}
