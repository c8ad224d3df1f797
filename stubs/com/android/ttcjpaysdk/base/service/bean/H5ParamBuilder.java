// Stand-in for the CJPay SDK's H5ParamBuilder (com.android.ttcjpaysdk.base.service.bean), which no
// registry serves: what an H5 pay page is opened with (context, url, order, risk and host info,
// screen type and cashier scene).
package com.android.ttcjpaysdk.base.service.bean;

import android.content.Context;

import org.json.JSONObject;

public class H5ParamBuilder {
    private Context context;
    private String url;
    private JSONObject orderInfo;
    private JSONObject riskInfo;
    private JSONObject hostInfo;
    private int screenType;
    private String cashDeskScene;

    public H5ParamBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public H5ParamBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public H5ParamBuilder setOrderInfo(JSONObject orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public H5ParamBuilder setRiskInfo(JSONObject riskInfo) {
        this.riskInfo = riskInfo;
        return this;
    }

    public H5ParamBuilder setHostInfo(JSONObject hostInfo) {
        this.hostInfo = hostInfo;
        return this;
    }

    public H5ParamBuilder setScreenType(int screenType) {
        this.screenType = screenType;
        return this;
    }

    public H5ParamBuilder setCashDeskScene(String cashDeskScene) {
        this.cashDeskScene = cashDeskScene;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getOrderInfo() {
        return orderInfo;
    }

    public JSONObject getRiskInfo() {
        return riskInfo;
    }

    public JSONObject getHostInfo() {
        return hostInfo;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getCashDeskScene() {
        return cashDeskScene;
    }
}
