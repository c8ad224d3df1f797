// Stands in for the account SDK's set-password request (sign-in service), which no registry serves:
// only its query object, the type a set-password answer carries, is called for.
package com.bytedance.sdk.account.mobile.thread;

import com.bytedance.sdk.account.mobile.query.MobileQueryObj;

public class SetpassThread {
    public static class SetPassObj extends MobileQueryObj {
    }
}
