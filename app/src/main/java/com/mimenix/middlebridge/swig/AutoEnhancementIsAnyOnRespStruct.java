/*
 * Wraps a native response struct, keeping its raw pointer and an ownership flag next to the upcast
 * pointer handed to RespStruct. For owned memory a static CustomCleanupWrapper is registered as
 * the cleaner action, and it deletes the struct through deleteNative when the wrapper object is
 * collected. An explicit delete() runs that action at once and then zeroes the pointers. The
 * action checks and clears its own pointer, so the struct is freed at most once whichever path
 * runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementIsAnyOnRespStruct extends RespStruct {
  private transient long nativePtr;
  private transient boolean memOwned;
  public static ChangeQuickRedirect changeQuickRedirect;

  public AutoEnhancementIsAnyOnRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the SWIGSmartPtrUpcast result; the raw cPtr is what
      // deleteNative later receives.
      super(AutoEnhancementIsAnyOnModuleJNI.AutoEnhancementIsAnyOnRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // When PatchProxy handles the constructor, the fields stay at 0 and false and no cleaner is
      // registered.
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 197599).a) {
          this.nativePtr = cPtr;
          this.memOwned = cMemoryOwn;
          // A struct created without ownership gets no wrapper, so neither delete() nor the
          // cleaner frees it from this class.
          if (cMemoryOwn) {
              AutoEnhancementIsAnyOnRespStruct.CustomCleanupWrapper customCleanupWrapper = new AutoEnhancementIsAnyOnRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
              this.cleanupWrapper = customCleanupWrapper;
              AutoEnhancementIsAnyOnModuleJNI.registerCleaner(this, customCleanupWrapper);
              return;
          }
          this.cleanupWrapper = null;
      }
  }

    /**
     * Creates a fresh native struct and takes ownership, so it is released by delete() or by the
     * cleaner.
     */
    public AutoEnhancementIsAnyOnRespStruct() {
        this(AutoEnhancementIsAnyOnModuleJNI.new_AutoEnhancementIsAnyOnRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197605).a) {
        }
    }

  private transient AutoEnhancementIsAnyOnRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The class is static so the cleaner action keeps only the pointer and flag, not the outer
   * object it is registered against.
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
          if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, memOwned, this, changeQuickRedirect2, false, 197595).a) {
              this.memOwned = memOwned;
              this.nativePtr = nativePtr;
          }
      }

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197596).a) {
              long nativePtr2 = this.nativePtr;
              // After a first run the pointer is 0, so the cleaner firing after delete() skips the
              // native free.
              if (nativePtr2 != 0) {
                  if (this.memOwned) {
                      this.memOwned = false;
                      AutoEnhancementIsAnyOnRespStruct.deleteNative(nativePtr2);
                  }
                  this.nativePtr = 0;
              }
          }
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197601).a) {
          // nativePtr is zeroed whether or not Java owned the memory, and super.delete() runs on
          // every call, including repeated ones.
          if (this.nativePtr != 0) {
            if (this.memOwned) {
                AutoEnhancementIsAnyOnRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
      if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect2, true, 197603).a) {
          AutoEnhancementIsAnyOnModuleJNI.delete_AutoEnhancementIsAnyOnRespStruct(nativePtr);
      }
  }

}
