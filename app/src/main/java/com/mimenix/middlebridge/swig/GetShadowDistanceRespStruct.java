/*
 * Gives Java code a handle on a native shadow-distance response struct. The constructor stores the
 * raw pointer, passes the upcast pointer to RespStruct, and registers a cleanup wrapper with a
 * Cleaner when it owns the memory. delete() and the cleaner both end in deleteNative, and the
 * flags they clear let the native struct be deleted only once. Every method first offers the call
 * to PatchProxy.a through quickRedirect and skips its own body when that call reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowDistanceRespStruct extends RespStruct {
      public static ChangeQuickRedirect quickRedirect;
      private transient long nativePtr;
      private transient boolean cMemOwn;
      /**
       * Non-null only for owned memory; this same instance is the Runnable registered with the
       * Cleaner.
       */
      private transient CustomCleanupWrapper cleanupWrapper;

      public GetShadowDistanceRespStruct(long cPtr, boolean cMemoryOwn) {
            // RespStruct is built from the natively upcast pointer, while nativePtr keeps the
            // pointer as given.
            super(GetShadowDistanceModuleJNI.GetShadowDistanceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219492).a) {
                  this.nativePtr = cPtr;
                  this.cMemOwn = cMemoryOwn;
                  // A borrowed pointer gets no wrapper and no cleaner, so Java never frees it.
                  if (cMemoryOwn) {
                        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                        this.cleanupWrapper = customCleanupWrapper;
                        GetShadowDistanceModuleJNI.registerCleaner(this, customCleanupWrapper);
                        return;
                  }
                  this.cleanupWrapper = null;
            }
      }

      /**
       * Static, so the registered Runnable holds no reference back to the response object, which
       * would otherwise keep it alive.
       */
      private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long cPtr;

            public CustomCleanupWrapper(long cPtr, boolean owned) {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 219489).a) {
                        this.owned = owned;
                        this.cPtr = cPtr;
                  }
            }

            @Override // java.lang.Runnable
            public final void run() {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219490).a) {
                        long ptr = this.cPtr;
                        // If the pointer is already zero, the struct is released, and an explicit
                        // delete() followed by the cleaner does not delete twice.
                        if (ptr != 0) {
                              if (this.owned) {
                                    // Clearing owned first means a repeated run on the same
                                    // wrapper cannot reach the native delete again.
                                    this.owned = false;
                                    GetShadowDistanceRespStruct.deleteNative(ptr);
                              }
                              this.cPtr = 0;
                        }
                  }
            }
      }

      /**
       * Synchronized and idempotent: the first call frees owned memory and zeroes nativePtr, and
       * later calls only forward to super.delete().
       */
      @Override // com.mimenix.middlebridge.swig.RespStruct
      public synchronized void delete() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219493).a)) {
                  if (this.nativePtr != 0) {
                        if (this.cMemOwn) {
                              CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                              if (customCleanupWrapper != null) {
                                    customCleanupWrapper.run();
                              }
                              this.cMemOwn = false;
                        }
                        this.nativePtr = 0;
                  }
                  super.delete();
            }
      }

      public static void deleteNative(long cPtr) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219496).a) {
                  GetShadowDistanceModuleJNI.delete_GetShadowDistanceRespStruct(cPtr);
            }
      }

      /**
       * Creates a fresh native response and owns it, so its memory is freed by delete() or by the
       * registered cleanup.
       */
      public GetShadowDistanceRespStruct() {
            this(GetShadowDistanceModuleJNI.new_GetShadowDistanceRespStruct(), true);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxy.a(this, changeQuickRedirect, false, 219499);
            }
      }
}
