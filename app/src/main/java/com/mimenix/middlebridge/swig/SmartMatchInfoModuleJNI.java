/*
 * Native entry points for the match-info node: getters for query, HD flag and type, diff
 * restoration, base-pointer upcast, deletion and node name. The middle-bridge library is loaded at
 * class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartMatchInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String SmartMatchInfo_getQuery(long cPtr, SmartMatchInfo self);

   public static final native boolean SmartMatchInfo_getIsHd(long cPtr, SmartMatchInfo self);

   public static final native int SmartMatchInfo_getType(long cPtr, SmartMatchInfo self);

   public static final native void SmartMatchInfo_restoreByDiff(
      long cPtr, SmartMatchInfo self, long first, long second, long third, long fourth, long fifth, long sixth
   );

   /**
    * Returns the Node-base pointer for a match-info pointer.
    */
   public static final native long SmartMatchInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SmartMatchInfo(long cPtr);

   public static final native String SmartMatchInfo_getNodeName(long cPtr, SmartMatchInfo self);

   public SmartMatchInfoModuleJNI() {
      ChangeQuickRedirect patchRedirect = SmartMatchInfoModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259981).a) {
      }
   }

   static {
      ChangeQuickRedirect patchRedirect = SmartMatchInfoModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 259980).a) {
         // Errors from loading the library are ignored, so a missing library only fails at the
         // first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
