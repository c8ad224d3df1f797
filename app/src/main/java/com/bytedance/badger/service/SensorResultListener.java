/*
 * Callback pair through which the service reports either the collected JSON or an error message.
 */
package com.bytedance.badger.service;

import org.json.JSONObject;

/**
 * 采集结果回调接口
 */
public interface SensorResultListener {
    void onError(String errorMessage);
    void onData(JSONObject unpackedData);
}
