// Stands in for the account SDK's request handle (sign-in service), which no registry serves: keeps
// the request it was made for.
package com.bytedance.sdk.account;

public class AccountSdkHandler {
    public final Object request;

    public AccountSdkHandler(Object request) {
        this.request = request;
    }
}
