/*
 * Declares the contract for keeping separate pools of pre-created WebViews per business key:
 * register a PreCreateInfo, resize its pool, and obtain a WebView that the caller must destroy.
 */
package com.bytedance.webx.precreate.api;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.webx.precreate.model.PreCreateInfo;

public interface IMultiWebViewSupplier {
    /**
     * 添加需要预创建的业务的信息，业务通过key来区分，这样就可以多个业务同时有预创建。一个key对应一个PreCreateInfo
     */
    IMultiWebViewSupplier addPreCreateInfo(String key, PreCreateInfo preCreateInfo);

    /**
     * 获取一个预创建的WebView，如果没有预创建的WebView，会促发实时创建，使用方一定不要忘记destroy
     */
    WebView obtainWebView(Context context, String key);

    /**
     * 设置预创建的WebView的池子大小
     */
    void setPoolSize(String key, int poolSize);
}
