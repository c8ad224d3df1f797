/*
 * Wraps a native response struct whose accessors live in the module's JNI class, holding the raw
 * pointer, an ownership flag and the upcast pointer given to RespStruct. When it owns the memory,
 * it registers a static CustomCleanupWrapper as a cleaner action that calls deleteNative after the
 * wrapper object is collected. delete() triggers that action at once and resets the local pointer.
 * Because the action zeroes its own pointer, the cleaner that fires afterward does not free the
 * struct again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementIsOnRespStruct extends RespStruct {
  private transient long nativePtr;
  private transient boolean memOwned;
  public static ChangeQuickRedirect changeQuickRedirect;

  public AutoEnhancementIsOnRespStruct(long cPtr, boolean cMemoryOwn) {
      // RespStruct is built from the SWIGSmartPtrUpcast pointer; deleteNative later receives the
      // raw cPtr kept here.
      super(AutoEnhancementIsOnModuleJNI.AutoEnhancementIsOnRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // If PatchProxy takes over the constructor, nativePtr remains 0 and no cleaner exists.
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 197625).a) {
          this.nativePtr = cPtr;
          this.memOwned = cMemoryOwn;
          // Unowned pointers get no wrapper, so this class never deletes their native struct.
          if (cMemoryOwn) {
              AutoEnhancementIsOnRespStruct.CustomCleanupWrapper customCleanupWrapper = new AutoEnhancementIsOnRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
              this.cleanupWrapper = customCleanupWrapper;
              AutoEnhancementIsOnModuleJNI.registerCleaner(this, customCleanupWrapper);
              return;
          }
          this.cleanupWrapper = null;
      }
  }

    public AutoEnhancementIsOnRespStruct() {
        // Allocates a new native struct and claims ownership, so the cleaner path above is taken.
        this(AutoEnhancementIsOnModuleJNI.new_AutoEnhancementIsOnRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197631).a) {
        }
    }

  private transient AutoEnhancementIsOnRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * Static, so the cleaner action does not reference the struct it cleans up after and cannot keep
   * it reachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * The native pointer this object is mapped to.
       */
      public transient long nativePtr;

      /**
       * Whether the Java side owns the native memory and has to delete it.
       */
      protected transient boolean memOwned;

      public CustomCleanupWrapper(long nativePtr, boolean memOwned) {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, memOwned, this, changeQuickRedirect2, false, 197622).a) {
              this.memOwned = memOwned;
              this.nativePtr = nativePtr;
          }
      }

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197623).a) {
              long nativePtr2 = this.nativePtr;
              if (nativePtr2 != 0) {
                  // Ownership is cleared before the native delete so a repeated run cannot free
                  // the same address.
                  if (this.memOwned) {
                      this.memOwned = false;
                      AutoEnhancementIsOnRespStruct.deleteNative(nativePtr2);
                  }
                  this.nativePtr = 0;
              }
          }
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197627).a) {
          // With nativePtr already 0, a repeated delete() skips the release and only calls
          // super.delete().
          if (this.nativePtr != 0) {
            if (this.memOwned) {
                AutoEnhancementIsOnRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwned = false;
            }
            this.nativePtr = 0;
          }
          super.delete();
      }
  }
  public static void deleteNative(long nativePtr) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect2, true, 197629).a) {
          AutoEnhancementIsOnModuleJNI.delete_AutoEnhancementIsOnRespStruct(nativePtr);
      }
  }

}
