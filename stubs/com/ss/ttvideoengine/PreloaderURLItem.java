// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: a preload task for a URL.
package com.ss.ttvideoengine;

public class PreloaderURLItem {
    public final String key;
    public final String videoId;
    public final long preloadSize;
    public final String[] urls;
    private boolean enableHlsProxy;
    private IPreLoaderItemCallBackListener callBackListener;

    public PreloaderURLItem(String key, String videoId, long preloadSize, String[] urls) {
        this.key = key;
        this.videoId = videoId;
        this.preloadSize = preloadSize;
        this.urls = urls;
    }

    public void setEnableHlsProxy(boolean enable) { enableHlsProxy = enable; }
    public boolean isEnableHlsProxy() { return enableHlsProxy; }
    public void setCallBackListener(IPreLoaderItemCallBackListener listener) { callBackListener = listener; }
    public IPreLoaderItemCallBackListener getCallBackListener() { return callBackListener; }
}
