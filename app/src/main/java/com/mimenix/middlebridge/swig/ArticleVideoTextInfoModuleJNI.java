/*
 * Binds the native calls for the text info node and loads middle-bridge when the class first
 * initializes. registerCleaner hands an owned wrapper's cleanup to Cleaner, which runs it after
 * the wrapper becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ArticleVideoTextInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public ArticleVideoTextInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190156).a) {
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      // A patch that handles this call leaves the object with no scheduled native release.
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 190154).a) {
         Cleaner.create(target, cleanup);
      }
   }

   public static final native long ArticleVideoTextInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String ArticleVideoTextInfo_getNodeName(long cPtr, ArticleVideoTextInfo self);

   public static final native int ArticleVideoTextInfo_getType(long cPtr, ArticleVideoTextInfo self);

   /**
    * The six long arguments go to native code unchanged; nothing here interprets them.
    */
   public static final native void ArticleVideoTextInfo_restoreByDiff(long cPtr, ArticleVideoTextInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   public static final native void delete_ArticleVideoTextInfo(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // Load failure is swallowed; natives then throw UnsatisfiedLinkError when first called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190155).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed load is ignored here
         }
      }
   }
}
