/*
 * Factory returning a new GetGuestModeMethod on every call, exposed as an IDLXBridgeMethod.
 */
package com.bytedance.xbridge.cn.gen;

import com.bytedance.sdk.open.aweme.lynx_auth.jsb.GetGuestModeMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;

public class xbridge3_Creator_getGuestMode {
  public static IDLXBridgeMethod create() {
    return new GetGuestModeMethod();
  }
}
