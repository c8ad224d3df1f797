/*
 * Marker type for WebView containers, adding nothing to IContainer.
 */
package com.bytedance.webx.core.webview;

import com.bytedance.webx.IContainer;

public interface IWebViewContainer extends IContainer {
}
