/*
 * Java-side node for smart motion. Its operation here fetches the node name from native code,
 * unless a patch redirect handles the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartMotion extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect patchRedirect = SmartMotion.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 260048);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SmartMotionModuleJNI.SmartMotion_getNodeName(this.swigCPtr, this);
   }

   /**
    * Calls Node with a zero pointer and no ownership, so nothing native is freed through this
    * path.
    */
   protected SmartMotion() {
      super(0L, false);
   }
}
