// Stand-in for the account SDK's account event (com.bytedance.sdk.account.api), which no registry
// serves: what happened to the current account, as the SDK's type code a (0 = the account changed).
package com.bytedance.sdk.account.api;

public class BDAccountEvent {
    /** The event's type code; 0 means the current account changed (login, logout or switch). */
    public final int a;

    public BDAccountEvent(int a) {
        this.a = a;
    }
}
