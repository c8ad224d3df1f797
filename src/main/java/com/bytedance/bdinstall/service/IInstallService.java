/*
 * Declares the device-registration service. An implementation is initialized with a context, an
 * environment, a time gap and a reset listener. It then takes options, install info and custom or
 * request parameters. It handles the registration response as JSON and reports readiness, install
 * info, environment, new-user status and the device ID.
 */
package com.bytedance.bdinstall.service;

import android.accounts.Account;
import android.content.Context;

import com.bytedance.bdinstall.Env;
import com.bytedance.bdinstall.InstallInfo;
import com.bytedance.bdinstall.InstallOptions;
import com.bytedance.bdinstall.OnResetListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * 设备注册服务
 */
public interface IInstallService {

    /**
     * Starts device registration; nothing in this interface enforces that initialize or setOptions
     * ran first.
     */
    void startInstall();

    /**
     * 初始化配置
     */
    void initialize(Context context, Env env, long timegap,
                    OnResetListener onResetListener);

    /**
     * 设置安装信息
     */
    void setInstallInfo(InstallInfo info);

    /**
     * 设置全局选项对象
     */
    void setOptions(InstallOptions options, Env env);

    /**
     * 更新自定义参数
     */
    void updateCustomParams(Context context, Map<String, Object> customHeader);

    /**
     * 更新参数
     */
    void updateParams(Context context, Map<String, String> requestParams, boolean immediately, boolean force);

    /**
     * 设置环境配置
     * @param env 环境配置
     */
    void setEnv(Env env);

    /**
     * 处理设备注册响应
     */
    boolean handleResponse(JSONObject response);

    /**
     * 是否正常工作
     */
    boolean isReady();

    /**
     * 获取安装信息
     */
    InstallInfo getInstallInfo();

    /**
     * 获取环境信息
     */
    Env getEnv();

    /**
     * 是否为新用户
     */
    boolean isNewUser();

    /**
     * 获取设备参数
     */
    String getDeviceId();

    /**
     * Hands an Android account to the implementation, mirroring IInstallParameters.setAccount.
     */
    void setAccount(Account account);
}
