// Stand-in for the Lark (Feishu) single sign-on SDK's callback (com.ss.android.larksso).
package com.ss.android.larksso;

public interface IGetDataCallback {
    void onSuccess(CallBackData callBackData);

    void onError(CallBackData callBackData);
}
