/*
 * Factory returning a new BindPhoneMethod on every call, exposed as an IDLXBridgeMethod.
 */
package com.bytedance.xbridge.cn.gen;

import com.bytedance.sdk.open.aweme.lynx_auth.jsb.BindPhoneMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;

public class xbridge3_Creator_bindPhone {
  public static IDLXBridgeMethod create() {
    return new BindPhoneMethod();
  }
}
