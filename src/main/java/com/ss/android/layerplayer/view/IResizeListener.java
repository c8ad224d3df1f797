package com.ss.android.layerplayer.view;

/**
 * Resize 监听接口
 */
public interface IResizeListener {
    /**
     * resize 开始
     */
    void onResizeBegin(IVideoView videoView);

    /**
     * resize 中
     */
    void onResizeChanged(IVideoView videoView);

    /**
     * resize 结束
     */
    void onResizeEnd(IVideoView videoView);
}
