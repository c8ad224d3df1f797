/*
 * Node subclass whose getNodeName fetches the name from native code by passing nativePointer and
 * this. The protected constructor gives the Node base address 0 without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class FreezeInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;

    protected FreezeInfo() {
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        // A handled redirect returns result.b cast to String.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212805);
            if (result.a) {
                return (String) result.b;
            }
        }
        return FreezeInfoModuleJNI.FreezeInfo_getNodeName(nativePointer, this);
    }

}
