// Stands in for the account SDK's typed request callback (sign-in service), which no registry
// serves: a(response) gets a successful response, b(response) a failed one; onSuccess/onError, the
// names the SDK's own request code calls, hand on to them.
package com.bytedance.sdk.account;

public interface AccountSdkCallback<T> {
    void a(AccountSdkResponse<T> response);

    void b(AccountSdkResponse<T> response);

    default void onSuccess(AccountSdkResponse<T> response) {
        a(response);
    }

    default void onError(AccountSdkResponse<T> response) {
        b(response);
    }
}
