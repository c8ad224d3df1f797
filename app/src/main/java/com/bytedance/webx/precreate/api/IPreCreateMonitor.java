package com.bytedance.webx.precreate.api;

import com.bytedance.webx.precreate.model.PreCreateInfo;

/**
 * 预创建和复用情况回调监听器
 */
public interface IPreCreateMonitor {
    /**
     * @param isFirstTime 是否是第一次获取
     * @param fromPool 是否是通过复用获取｜if success
     * @param costTime 获取耗时
     * @param preCreateInfo 对应业务的PreCreateInfo
     */
    void onWebViewObtained(boolean isFirstTime, boolean fromPool, long costTime, PreCreateInfo preCreateInfo);
}
