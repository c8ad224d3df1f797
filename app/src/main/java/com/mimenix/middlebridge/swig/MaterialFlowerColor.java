/*
 * Reports the name of a native flower-color node through JNI. The protected constructor hands Node
 * a zero address with no ownership. getNodeName passes this object's swigCPtr and the object
 * itself to the native call, unless the redirect hook supplies the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlowerColor extends Node {
  private transient long swigCPtr;

  protected MaterialFlowerColor() {
    super(0L, false);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231745);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }

    return MaterialFlowerColorModuleJNI.MaterialFlowerColor_getNodeName(swigCPtr, this);
  }

  public static ChangeQuickRedirect quickRedirect;
}
