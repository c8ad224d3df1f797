/*
 * Wraps a native light source held as a pointer, using the same ownership scheme as
 * LeaveVideoChromaPickReqStruct. An owning instance builds a CustomCleanupWrapper and passes it to
 * AdapterParamModuleJNI.setupCleanup, and that wrapper's run() frees the struct through
 * deleteInner at most once. The class has no field accessors or delete method, so after
 * construction it only supplies its pointer through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LightSource {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient LightSource.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * True when this instance was created as the owner of the native light source.
    */
   protected transient boolean swigCMemOwn;

   public LightSource(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Starts true and becomes false unless the patch check claims the call; the fields are set
      // only on that path.
      boolean redirected = true;
      // A hotfix patch may take over this method
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 227632).a) {
         redirected = false;
      }

      if (!redirected) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         // Borrowed pointers get no wrapper, so nothing registered through setupCleanup will free
         // them.
         if (swigCMemOwn) {
            LightSource.CustomCleanupWrapper wrapper = new LightSource.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            this.cleanupWrap = wrapper;
            AdapterParamModuleJNI.setupCleanup(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null and otherwise prefers the wrapper's pointer, which becomes 0 once run()
    * has freed the struct.
    */
   public static long getCPtr(LightSource source) {
      long pointer;
      if (source == null) {
         pointer = 0L;
      } else {
         LightSource.CustomCleanupWrapper wrapper = source.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.swigCPtr;
         } else {
            pointer = source.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Frees the native light source at the given address; in this class it is called only from
    * CustomCleanupWrapper.run().
    */
   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 227617).a) {
         AdapterParamModuleJNI.delete_LightSource(pointer);
      }
   }

   public LightSource() {
      // The native side allocates a new light source, and this instance owns it.
      this(AdapterParamModuleJNI.new_LightSource(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227645).a) {
         return;
      }
   }

   /**
    * Holds only the pointer and flag, with no reference back to the LightSource.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 227609).a) {
            return;
         }

         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 227610).a) {
            return;
         }

         // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so
         // repeated runs are harmless.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               LightSource.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
