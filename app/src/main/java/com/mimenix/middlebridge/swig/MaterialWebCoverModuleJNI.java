/*
 * Declares the native accessors for a web cover (extra info, file name, md5, node name, path,
 * thumbnail size), plus diff restore and deletion. registerCleanup attaches MaterialWebCover's
 * deletion action to the wrapper's lifetime. The static initializer loads middle-bridge on first
 * use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialWebCoverModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * MaterialWebCover's constructor passes this result, not the raw pointer, to Node.
    */
   public static final native long MaterialWebCover_SWIGSmartPtrUpcast(long nativePtr);

   public static final native String MaterialWebCover_getExtraInfo(long nativePtr, MaterialWebCover self);

   public static final native String MaterialWebCover_getFileName(long nativePtr, MaterialWebCover self);

   public static final native String MaterialWebCover_getMd5(long nativePtr, MaterialWebCover self);

   public static final native String MaterialWebCover_getNodeName(long nativePtr, MaterialWebCover self);

   public static final native String MaterialWebCover_getPath(long nativePtr, MaterialWebCover self);

   public static final native int MaterialWebCover_getThumbnailHeight(long nativePtr, MaterialWebCover self);

   public static final native int MaterialWebCover_getThumbnailWidth(long nativePtr, MaterialWebCover self);

   public static final native void MaterialWebCover_restoreByDiff(long nativePtr, MaterialWebCover self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   /**
    * Called only through MaterialWebCover.deleteNative, which the cleanup wrapper invokes at most
    * once per handle.
    */
   public static final native void delete_MaterialWebCover(long nativePtr);

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleanup(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 233071).a) {
         // The action runs once, after owner becomes phantom reachable; because MaterialWebCover
         // passes a static nested Runnable, the action holds no reference back to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      // A patch reporting that it handled this step skips the load.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 233072).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // The load error is ignored, so a missing library shows up only when a native method
            // is first called.
            ;
         }

      }
   }

   public MaterialWebCoverModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 233073).a) {
      }
   }
}
