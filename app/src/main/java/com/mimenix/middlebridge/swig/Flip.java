/*
 * Node subclass whose getNodeName asks native code for the name, passing swigCPtr and this object.
 * A handled patch can supply the name instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Flip extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;


   @Override
   public String getNodeName() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212424);
         if(result.a) {
            return (String)result.b;
         }
      }

      return FlipModuleJNI.Flip_getNodeName(this.swigCPtr, this);
   }

   protected Flip() {
      // The base is given a zero pointer and no ownership.
      super(0L, false);
   }
}
