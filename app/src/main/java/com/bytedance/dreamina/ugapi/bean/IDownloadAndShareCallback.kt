/*
 * Callback that receives a success flag and an optional failure reason.
 */
package com.bytedance.dreamina.ugapi.bean

public interface IDownloadAndShareCallback {
    public fun onResult(success: Boolean, failReason: ShareFailReason?)
}
