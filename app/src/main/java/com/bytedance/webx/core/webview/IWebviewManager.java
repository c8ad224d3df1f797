/*
 * Marker type extending IManager; the WebviewManager listener stubs implement it.
 */
package com.bytedance.webx.core.webview;

import com.bytedance.webx.IManager;

public interface IWebviewManager extends IManager {
}
