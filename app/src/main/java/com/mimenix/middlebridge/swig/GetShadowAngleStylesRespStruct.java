/*
 * Wraps a natively allocated response struct as a Java object and controls when that native memory
 * is freed. The constructor keeps the raw pointer and passes the upcast pointer to RespStruct.
 * When the object owns the memory, the constructor also creates a cleanup wrapper and registers it
 * against this object. Both delete() and that wrapper free memory through deleteNative, and each
 * clears its flags so the native struct is deleted at most once. Every method first offers the
 * call to PatchProxy.a through quickRedirect and skips its own body if the result reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowAngleStylesRespStruct extends RespStruct {
      public static ChangeQuickRedirect quickRedirect;
      /**
       * Raw pointer as given to the constructor, before upcasting; delete() sets it back to zero.
       */
      private transient long nativePtr;
      private transient boolean cMemOwn;
      /**
       * Stays null when the constructor got cMemoryOwn false, so a borrowed struct is never freed
       * from Java.
       */
      private transient CustomCleanupWrapper cleanupWrapper;

      /**
       * RespStruct receives the pointer converted by the native upcast, while this class keeps the
       * unconverted cPtr for its own delete path.
       */
      public GetShadowAngleStylesRespStruct(long cPtr, boolean cMemoryOwn) {
            super(GetShadowAngleStylesModuleJNI.GetShadowAngleStylesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219461).a) {
                  this.nativePtr = cPtr;
                  this.cMemOwn = cMemoryOwn;
                  if (cMemoryOwn) {
                        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                        this.cleanupWrapper = customCleanupWrapper;
                        GetShadowAngleStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                        return;
                  }
                  this.cleanupWrapper = null;
            }
      }

      /**
       * Static nested, so it holds no reference to the outer struct, and a registered cleanup can
       * run once that struct is unreachable.
       */
      private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long cPtr;

            public CustomCleanupWrapper(long cPtr, boolean owned) {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 219458).a) {
                        this.owned = owned;
                        this.cPtr = cPtr;
                  }
            }

            @Override // java.lang.Runnable
            public final void run() {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219459).a) {
                        long ptr = this.cPtr;
                        // A zero cPtr means the struct was already released, so a second run does
                        // nothing, for example when cleanup follows an explicit delete().
                        if (ptr != 0) {
                              if (this.owned) {
                                    // Ownership is cleared before the native delete, so this
                                    // pointer is freed only once.
                                    this.owned = false;
                                    GetShadowAngleStylesRespStruct.deleteNative(ptr);
                              }
                              this.cPtr = 0;
                        }
                  }
            }
      }

      /**
       * Synchronized, so two concurrent calls cannot both see a nonzero nativePtr; after the first
       * call, later calls only reach super.delete().
       */
      @Override // com.mimenix.middlebridge.swig.RespStruct
      public synchronized void delete() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219462).a)) {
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
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219465).a) {
                  GetShadowAngleStylesModuleJNI.delete_GetShadowAngleStylesRespStruct(cPtr);
            }
      }

      /**
       * Allocates a new native struct and owns it, so either delete() or the registered cleanup
       * frees it.
       */
      public GetShadowAngleStylesRespStruct() {
            this(GetShadowAngleStylesModuleJNI.new_GetShadowAngleStylesRespStruct(), true);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxy.a(this, changeQuickRedirect, false, 219468);
            }
      }
}
