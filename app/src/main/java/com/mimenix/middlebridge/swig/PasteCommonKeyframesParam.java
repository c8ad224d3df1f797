/*
 * Java handle for a native paste-common-keyframes parameter object, derived from ActionParam. The
 * ownership flag is the inherited swigCMemOwn, while an owning construction also creates a static
 * cleanup wrapper registered with a Cleaner. delete() clears that flag, runs the wrapper to free
 * the native object once, then defers to super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PasteCommonKeyframesParam extends ActionParam {
   // Hotfix redirect; when set, a patch may take over the methods below.
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPtr;
   /**
    * Non-null only for owning handles; its cPtr goes to 0 after the free, which getCPtr then
    * reports.
    */
   private transient PasteCommonKeyframesParam.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 238133).a) {
         if (this.cPtr != 0L) {
            // Reads the base class's ownership flag, because this class keeps no flag of its own.
            if (this.swigCMemOwn) {
               // Cleared before the free, so the base class's delete() sees the object as no
               // longer owned.
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(PasteCommonKeyframesParam param) {
      // For example, after delete() runs the wrapper, this returns 0 even for a non-null param.
      return param == null ? 0L : (param.cleanupWrapper != null ? param.cleanupWrapper.cPtr : param.cPtr);
   }

   public static void nativeDelete(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 238128).a) {
         PasteCommonKeyframesParamModuleJNI.delete_PasteCommonKeyframesParam(cPtr);
      }
   }

   public PasteCommonKeyframesParam() {
      // A newly allocated native object is always owned, so a Cleaner is always registered on this
      // path.
      this(PasteCommonKeyframesParamModuleJNI.new_PasteCommonKeyframesParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 238136);
      }

   }

   public PasteCommonKeyframesParam(long cPtr, boolean cMemOwn) {
      // Passes the upcast pointer and ownership to ActionParam. The super call must precede the
      // redirect check.
      super(PasteCommonKeyframesParamModuleJNI.PasteCommonKeyframesParam_SWIGUpcast(cPtr), cMemOwn, false);
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238126).a) {
         return;
      }

      this.cPtr = cPtr;
      // The ownership flag itself is kept by ActionParam; here it only decides whether a wrapper
      // and Cleaner exist.
      if (cMemOwn) {
         this.cleanupWrapper = new PasteCommonKeyframesParam.CustomCleanupWrapper(cPtr, cMemOwn);
         PasteCommonKeyframesParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238123).a) {
            return;
         }

         this.cMemOwn = cMemOwn;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 238124).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  // Cleared first, so whichever of delete() or the Cleaner runs second finds
                  // nothing to free.
                  this.cMemOwn = false;
                  PasteCommonKeyframesParam.nativeDelete(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
