/*
 * Collects string parameters in a Bundle through chained calls, then monitor copies them into a
 * JSONObject and passes it with the event name to SecShareDataMonitorUtil. Calling event also adds
 * params_for_special set to uc_login, so every event named through it carries that pair.
 */
package com.ss.android.account.share.data;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Set;

public class TeaEventMonitorBuilder {

    private Bundle dataJsonObj;

    private String event;

    public static TeaEventMonitorBuilder newBuilder() {
        return new TeaEventMonitorBuilder();
    }

    public void monitor() {
        try {
            JSONObject jsonObj = new JSONObject();
            if (dataJsonObj != null) {
                Set<String> keySet = dataJsonObj.keySet();
                for (String key : keySet) {
                    // Empty or null keys are skipped, so a pair with key "" never reaches the
                    // JSON.
                    if (!TextUtils.isEmpty(key)) {
                        jsonObj.put(key, dataJsonObj.get(key));
                    }
                }
            }
            // If event was never called, the name passed on is null and only the appended params
            // are sent.
            SecShareDataMonitorUtil.onEvent(event, jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TeaEventMonitorBuilder event(String event) {
        this.event = event;
        appendParam("params_for_special", "uc_login");
        return this;
    }

    public TeaEventMonitorBuilder appendParam(String key, Object value) {
        if (dataJsonObj == null) {
            dataJsonObj = new Bundle();
        }
        try {
            // Values are stored as strings; a null value throws inside toString and is caught, so
            // that key is not stored.
            dataJsonObj.putString(key, value.toString());
        } catch (Exception e) {
        }
        return this;
    }
}
