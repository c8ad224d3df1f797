/*
 * Declares the native calls for caption-animations nodes: the upcast, the anims and
 * list-expression getters, the node name, resetIsDirty, restoreByDiff and delete. Unlike the other
 * module classes it has no registerCleaner. The static block loads the native library on class
 * initialization unless a patch intercepts it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionAnimsModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long CaptionAnims_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns a native address for the caller to wrap, as does getListExprs.
    */
   public static final native long CaptionAnims_getAnims(long ptr, CaptionAnims obj);

   public static final native long CaptionAnims_getListExprs(long ptr, CaptionAnims obj);

   public static final native String CaptionAnims_getNodeName(long ptr, CaptionAnims obj);

   public static final native void CaptionAnims_resetIsDirty(long ptr, CaptionAnims obj);

   /**
    * The six long arguments pass through to native code unchanged.
    */
   public static final native void CaptionAnims_restoreByDiff(long ptr, CaptionAnims obj, long first, long second, long third, long fourth, long fifth, long sixth);

   public static final native void delete_CaptionAnims(long ptr);

   public CaptionAnimsModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200537);
         if (result.a) {
            return;
         }
      }

   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200536).a) {
         try {
            // Load errors are caught and dropped, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
