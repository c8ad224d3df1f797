/*
 * Java view of a text-mode mouth-shape node; getNodeName reads the name through JNI using the
 * stored native handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverTextMode extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;

   @Override
   public String getNodeName() {
      // If PatchProxy.a returns a result with its a flag set, the name comes from its b field and
      // the native call is skipped.
      if(patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, patchRedirect, false, 234768);
         if(result.a) {
            return (String)result.b;
         }
      }

      String nodeName = MouthShapeDriverTextModeModuleJNI.MouthShapeDriverTextMode_getNodeName(this.nativeHandle, this);
      return nodeName;
   }

   protected MouthShapeDriverTextMode() {
      super(0L, false);
   }
}
