/*
 * Exposes a native lyrics template entry as a Node whose getNodeName forwards swigCPtr to the JNI
 * layer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricsTemplateInfo extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 229589);
         if(result.a) {
            return (String)result.b;
         }
      }

      return LyricsTemplateInfoModuleJNI.LyricsTemplateInfo_getNodeName(this.swigCPtr, this);
   }

   /**
    * Hands Node a 0 pointer without ownership; no constructor here assigns swigCPtr, so it stays
    * 0.
    */
   protected LyricsTemplateInfo() {
      super(0L, false);
   }
}
