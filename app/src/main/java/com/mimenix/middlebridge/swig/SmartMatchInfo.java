/*
 * Java-side node for match info. Its only operation here reads the node name through the JNI
 * bridge, after first offering the call to the patch redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartMatchInfo extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect patchRedirect = SmartMatchInfo.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 259978);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SmartMatchInfoModuleJNI.SmartMatchInfo_getNodeName(this.swigCPtr, this);
   }

   /**
    * Passes a zero pointer with no ownership, so Node has no native object to free.
    */
   protected SmartMatchInfo() {
      super(0L, false);
   }
}
