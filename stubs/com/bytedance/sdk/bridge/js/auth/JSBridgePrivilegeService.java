// Stand-in for the bridge SDK's JSBridgePrivilegeService (com.bytedance.sdk.bridge.js.auth), which no
// registry serves: answers whether an origin is trusted and whether it holds a privilege. The base
// trusts nothing; subclasses give the answers.
package com.bytedance.sdk.bridge.js.auth;

public class JSBridgePrivilegeService {

    /** Refreshes the service's configuration; the base has none. */
    public void a() {
    }

    /** Whether the page at this origin is trusted. */
    public boolean a(String origin) {
        return false;
    }

    /** Whether the page at this origin holds the privilege. */
    public boolean a(String origin, String privilege) {
        return false;
    }
}
