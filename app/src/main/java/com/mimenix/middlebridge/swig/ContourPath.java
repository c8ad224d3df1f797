/*
 * Java face of a native contour-path node that exposes only its node name. getNodeName asks the
 * native side, passing this instance's stored address and the instance itself, unless a patch
 * redirect supplies the string instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ContourPath extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 203981);
         if (result.a) {
            return (String) result.b;
         }
      }
      return ContourPathModuleJNI.ContourPath_getNodeName(this.nativePointer, this);
   }

   protected ContourPath() {
      super(0L, false);
   }
}
