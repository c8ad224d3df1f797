/*
 * Declares the contract for per-install identifiers: reading and setting the device ID, reading
 * the client UDID and open UDID, binding an account, and resetting.
 */
package com.bytedance.bdinstall.service;

import android.accounts.Account;

public interface IInstallParameters {
    void setAccount(Account account);

    /**
     * 获取设备ID
     */
    String getDeviceId();

    /**
     * 获取客户端 ID
     */
    String getClientUdid();


    /**
     * 设置设备ID
     */
    void setDeviceId(String deviceId);

    /**
     * 获取 openUdid
     */
    String getOpenUdid(boolean isScene);

    /**
     * 重置
     */
    void reset();
}
