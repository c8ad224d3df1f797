// Stand-in for the CJPay SDK's ICJPayNetWorkCallback (com.android.ttcjpaysdk.base.network), which
// no registry serves: told the parsed answer of a pay request, or its error code and message.
package com.android.ttcjpaysdk.base.network;

public interface ICJPayNetWorkCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorCode, String errorMessage);
}
