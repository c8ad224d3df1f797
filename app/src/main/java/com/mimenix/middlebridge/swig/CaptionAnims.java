/*
 * Exposes the node name of a native caption-animations object through the Node base class; the
 * patch redirect may return the name instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionAnims extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      String name;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200534);
         if (result.a) {
            // A handled patch call supplies the name as its object result.
            name = (String)result.b;
            return name;
         }
      }

      name = CaptionAnimsModuleJNI.CaptionAnims_getNodeName(this.nativePointer, this);
      return name;
   }

   protected CaptionAnims() {
      // Passes Node a zero pointer with no ownership; the class registers no cleaner of its own.
      super(0L, false);
   }
}
