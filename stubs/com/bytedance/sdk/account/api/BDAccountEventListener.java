// Stand-in for the account SDK's account-event listener (com.bytedance.sdk.account.api), which no
// registry serves: hears the events of the current account.
package com.bytedance.sdk.account.api;

public interface BDAccountEventListener {
    void onReceiveAccountEvent(BDAccountEvent event);
}
