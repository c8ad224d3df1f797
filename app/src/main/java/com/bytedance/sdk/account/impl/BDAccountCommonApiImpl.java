/*
 * Exposes sending a code as a call that returns a handle. sendCode adapts the SDK-level
 * AccountSdkCallback to the thread-level SendCodeCallback, starts a SendCodeApiThread and wraps
 * that thread in an AccountSdkHandler. The singleton reads the application context from
 * TTAccountInit when it is first created.
 */
package com.bytedance.sdk.account.impl;

import android.content.Context;

import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.AccountSdkHandler;
import com.bytedance.sdk.account.AccountSdkResponse;
import com.bytedance.sdk.account.api.IBDAccountCommonApi;
import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.mobile.query.SendCodeQueryObj;
import com.bytedance.sdk.account.mobile.thread.SendCodeApiThread;
import com.bytedance.sdk.account.mobile.thread.call.SendCodeCallback;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;
import com.ss.android.account.TTAccountInit;

public class BDAccountCommonApiImpl implements IBDAccountCommonApi {

    private static volatile IBDAccountCommonApi instance;

    private Context context = TTAccountInit.getConfig().getApplicationContext();

    private BDAccountCommonApiImpl() {
    }

    /**
     * Same double-checked locking as the other singletons here; the volatile field makes the
     * published instance visible to threads that skip the lock.
     */
    public static IBDAccountCommonApi getInstance() {
        if (instance == null) {
            synchronized (BDAccountCommonApiImpl.class) {
                if (instance == null) {
                    instance = new BDAccountCommonApiImpl();
                }
            }
        }
        return instance;
    }

    public static IBDAccountCommonApi a() {
        return getInstance();
    }

    @Override
    public AccountSdkHandler sendCode(SendCodeParam param, AccountSdkCallback<SendCodeResponseData> callback) {
        // Success and error both wrap the raw MobileApiResponse together with a
        // SendCodeResponseData built from its queryObj, so the caller sees the same payload shape
        // either way; the int passed to onError is not forwarded.
        SendCodeCallback sendCodeCallback = new SendCodeCallback() {
            @Override
            public void onSuccess(MobileApiResponse<SendCodeQueryObj> mobileApiResponse) {
                callback.onSuccess(new AccountSdkResponse<>(mobileApiResponse, new SendCodeResponseData(mobileApiResponse.queryObj)));
            }

            @Override
            public void onError(MobileApiResponse<SendCodeQueryObj> mobileApiResponse, int i) {
                callback.onError(new AccountSdkResponse<>(mobileApiResponse, new SendCodeResponseData(mobileApiResponse.queryObj)));
            }
        };
        SendCodeApiThread thread = SendCodeApiThread.create(context, param, sendCodeCallback);
        // The thread starts before the handler exists, so the callback may run before sendCode
        // returns.
        thread.start();
        return new AccountSdkHandler(thread);
    }

}
