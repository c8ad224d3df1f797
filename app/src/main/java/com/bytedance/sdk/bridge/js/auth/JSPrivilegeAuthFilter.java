/*
 * Singleton PrivilegeAuthFilter for String params, built on first getInstance with the privilege
 * service registered in JSBridgeAuthManager or, when none is registered at that moment, a new
 * JSBridgePrivilegeService; that choice then stays fixed.
 */
package com.bytedance.sdk.bridge.js.auth;

import com.bytedance.sdk.bridge.auth.privilege.BridgePrivilegeService;
import com.bytedance.sdk.bridge.auth.privilege.PrivilegeAuthFilter;

public class JSPrivilegeAuthFilter extends PrivilegeAuthFilter<String,JSConfigItem> {

    private static class Inner {
        public static JSPrivilegeAuthFilter instance = new JSPrivilegeAuthFilter(
                JSBridgeAuthManager.INSTANCE.getPrivilegeService()==null?new JSBridgePrivilegeService():JSBridgeAuthManager.INSTANCE.getPrivilegeService());
    }
    public static JSPrivilegeAuthFilter getInstance(){
        return JSPrivilegeAuthFilter.Inner.instance;
    }
    private JSPrivilegeAuthFilter(BridgePrivilegeService<String, JSConfigItem> privilegeService) {
        super(privilegeService);
    }
}
