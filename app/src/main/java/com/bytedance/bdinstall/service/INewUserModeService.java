package com.bytedance.bdinstall.service;

import java.util.Map;

import org.json.JSONObject;

/**
 * 新用户模式
 */
public interface INewUserModeService {

    /**
     * 获取 API 接口包装
     */
    NUApi getApi();

    /**
     * 更新配置
     */
    void updateConfig(JSONObject config);

    /**
     * 是否为新用户模式
     */
    boolean isNewUserMode();

    /**
     * 设置参数
     */
    void setParams(Map<String, String> kvs);

    <T> T getService(Class<T> tClass, T defaul);

    /**
     * 退出新用户模式
     */
    void exitNewUserMode();
}
