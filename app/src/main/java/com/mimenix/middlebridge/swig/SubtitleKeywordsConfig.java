/*
 * Node subclass whose name lookup runs in native code through SubtitleKeywordsConfigModuleJNI,
 * unless a hotfix redirector answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleKeywordsConfig extends Node {
   public static ChangeQuickRedirect redirector;
   private transient long nativeHandle;

   @Override
   public String getNodeName() {
      // When a redirector is set and its result's flag a is true, result.b is returned in place of
      // the native call.
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263251);
         if (result.a) {
            return (String)result.b;
         }
      }
      return SubtitleKeywordsConfigModuleJNI.SubtitleKeywordsConfig_getNodeName(this.nativeHandle, this);
   }

   /**
    * Passes a zero handle and false to Node; the class's own nativeHandle is not set here and
    * keeps its default of 0.
    */
   protected SubtitleKeywordsConfig() {
      super(0L, false);
   }
}
