/*
 * Exposes a Node subclass that reads its name from native code through AigcGenerateModuleJNI,
 * unless a patch handler supplies the name first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AigcGenerate extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         // A result whose flag is set replaces the native lookup entirely.
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 188448);
         if (result.a) {
            return (String)result.b;
         }
      }

      return AigcGenerateModuleJNI.AigcGenerate_getNodeName(this.swigCPtr, this);
   }

   protected AigcGenerate() {
      super(0L, false);
   }
}
