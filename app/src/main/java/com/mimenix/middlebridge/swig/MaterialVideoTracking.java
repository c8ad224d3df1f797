/*
 * Wraps a native video-tracking material as a Material and answers getNodeName through
 * MaterialVideoTrackingModuleJNI, unless a hotfix patch returns the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVideoTracking extends Material {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233003);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoTrackingModuleJNI.MaterialVideoTracking_getNodeName(this.nativeHandle, this);
   }

   /**
    * Hands Material a zero pointer without ownership and leaves nativeHandle at 0, so getNodeName
    * passes 0 to native code for objects built this way.
    */
   protected MaterialVideoTracking() {
      super(0L, false);
   }
}
