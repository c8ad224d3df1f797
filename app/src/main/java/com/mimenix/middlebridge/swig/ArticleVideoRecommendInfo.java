/*
 * Exposes a native node to Java as a Node subclass whose getNodeName answers by calling the native
 * module with the stored pointer, unless patchRedirect is set and PatchProxy reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoRecommendInfo extends Node {
   public static ChangeQuickRedirect patchRedirect = null;
   private transient long nativePtr;

   /**
    * Hands the Node base a zero pointer without ownership, leaves nativePtr at its default and
    * registers no cleaner.
    */
   protected ArticleVideoRecommendInfo() {
      super(0L, false);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // an installed hotfix patch may supply the result instead
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 190118);
         if (result.a) {
            return (String) result.b;
         }
      }
      return ArticleVideoRecommendInfoModuleJNI.ArticleVideoRecommendInfo_getNodeName(this.nativePtr, this);
   }
}
