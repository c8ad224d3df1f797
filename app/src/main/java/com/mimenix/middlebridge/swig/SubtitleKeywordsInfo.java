/*
 * Node subclass whose name lookup runs in native code through SubtitleKeywordsInfoModuleJNI,
 * unless a hotfix redirector answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleKeywordsInfo extends Node {
   public static ChangeQuickRedirect redirector;
   private transient long nativeHandle;

   @Override
   public String getNodeName() {
      // When a redirector is set and its result's flag a is true, result.b is returned in place of
      // the native call.
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263270);
         if (result.a) {
            return (String)result.b;
         }
      }
      return SubtitleKeywordsInfoModuleJNI.SubtitleKeywordsInfo_getNodeName(this.nativeHandle, this);
   }

   /**
    * Passes a zero handle and false to Node; the class's own nativeHandle is not set here and
    * keeps its default of 0.
    */
   protected SubtitleKeywordsInfo() {
      super(0L, false);
   }
}
