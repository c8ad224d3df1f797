/*
 * Callback pair reporting when audio focus is gained or lost.
 */
package com.alvabex.publish.common.helper;

/**
 * 音频焦点监听器
 */
public interface AudioFocusChangeListener {
    void onFocusGained();//获取焦点
    void onFocusLost();//失去焦点
}
