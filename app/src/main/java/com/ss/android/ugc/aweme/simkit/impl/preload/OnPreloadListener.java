package com.ss.android.ugc.aweme.simkit.impl.preload;

/**
 * Callbacks for one preload key: byte progress, then completion.
 */
public interface OnPreloadListener {
 /**
  * <p>
  * 预加载进度监听
  * <p>
  */
 void onDownloadProgress(String key, long totalBytes, long downloadedBytes);

 /**
  * <p>
  * 预加载完成监听
  * <p>
  */
 void onCompleteLoaded(String key, boolean isDash);
}
