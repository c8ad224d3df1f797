// Stand-in for the CJPay SDK's TTCJPayUtils (com.android.ttcjpaysdk.ttcjpayapi), which no registry
// serves. Billing is not rebuilt: the settings are kept, and execute() answers the observer at once
// with a failed payment (code 102, no trade info), so nothing is ever paid.
package com.android.ttcjpaysdk.ttcjpayapi;

import android.content.Context;

import com.android.ttcjpaysdk.base.adapter.TTCJPayLoadingAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TTCJPayUtils {
    /** The result code of a failed payment. */
    public static final int CODE_FAILED = 102;

    private static final TTCJPayUtils INSTANCE = new TTCJPayUtils();

    private Context context;
    private String aid;
    private String did;
    private TTCJPayLoadingAdapter<?> loadingAdapter;
    private Map<String, String> loginToken = Collections.emptyMap();
    private Map<String, String> riskInfoParams = Collections.emptyMap();
    private Map<String, String> requestParams = Collections.emptyMap();
    private TTCJPayObserver observer;
    private int loginStatus = -1;
    private boolean initialized;

    public static TTCJPayUtils getInstance() {
        return INSTANCE;
    }

    public TTCJPayUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    public TTCJPayUtils setAid(String aid) {
        this.aid = aid;
        return this;
    }

    public TTCJPayUtils setDid(String did) {
        this.did = did;
        return this;
    }

    public TTCJPayUtils setLoadingAdapter(TTCJPayLoadingAdapter<?> loadingAdapter) {
        this.loadingAdapter = loadingAdapter;
        return this;
    }

    public TTCJPayUtils setLoginToken(Map<String, String> loginToken) {
        this.loginToken = loginToken == null ? Collections.<String, String>emptyMap() : new HashMap<>(loginToken);
        return this;
    }

    public TTCJPayUtils setRiskInfoParams(Map<String, String> riskInfoParams) {
        this.riskInfoParams = riskInfoParams == null ? Collections.<String, String>emptyMap() : new HashMap<>(riskInfoParams);
        return this;
    }

    public TTCJPayUtils setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams == null ? Collections.<String, String>emptyMap() : new HashMap<>(requestParams);
        return this;
    }

    public TTCJPayUtils setObserver(TTCJPayObserver observer) {
        this.observer = observer;
        return this;
    }

    public TTCJPayUtils updateLoginStatus(int status) {
        this.loginStatus = status;
        return this;
    }

    public TTCJPayUtils init() {
        initialized = true;
        return this;
    }

    /** Starts the payment: answers failed at once. */
    public void execute() {
        TTCJPayObserver current = observer;
        if (current != null) {
            current.onPayCallback(new TTCJPayResult(CODE_FAILED, Collections.<String, String>emptyMap()));
        }
    }

    public void releaseAll() {
        observer = null;
        context = null;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
