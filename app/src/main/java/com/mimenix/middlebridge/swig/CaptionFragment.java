/*
 * Supplies the node name of a native caption-fragment object through the Node base; the patch
 * redirect may provide it instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionFragment extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      String name;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200548);
         if (result.a) {
            // A handled patch call returns its object result as the name.
            name = (String)result.b;
            return name;
         }
      }

      name = CaptionFragmentModuleJNI.CaptionFragment_getNodeName(this.nativePointer, this);
      return name;
   }

   protected CaptionFragment() {
      // Gives the Node base a zero pointer without ownership, and registers no cleaner.
      super(0L, false);
   }
}
