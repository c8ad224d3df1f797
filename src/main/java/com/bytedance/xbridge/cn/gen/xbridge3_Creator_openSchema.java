/*
 * Factory returning a new OpenSchemaMethodIDL per call, as an IDLXBridgeMethod.
 */
package com.bytedance.xbridge.cn.gen;

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.mimenix.lynx.OpenSchemaMethodIDL;

public class xbridge3_Creator_openSchema {
  public static IDLXBridgeMethod create() {
    return new OpenSchemaMethodIDL();
  }
}
