/*
 * Wraps a native response struct in a Java object that records the struct's raw address and
 * whether Java owns it. When Java owns the memory, the constructor registers a
 * CustomCleanupWrapper that holds only that pointer and flag, so the struct is freed once this
 * object becomes unreachable. delete() runs the same wrapper early. Because the wrapper then
 * zeroes its pointer, a later cleaner run frees nothing. Each method first offers the call to
 * PatchProxy through the static redirect and runs its own body only when that call is not reported
 * as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementGetConfigRespStruct extends RespStruct {
  private transient long nativePtr;
  private transient boolean memOwned;
  public static ChangeQuickRedirect changeQuickRedirect;

  public AutoEnhancementGetConfigRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer returned by SWIGSmartPtrUpcast, while this class keeps
      // the unconverted cPtr for its own deletion.
      super(AutoEnhancementGetConfigModuleJNI.AutoEnhancementGetConfigRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // If a redirect is installed and PatchProxy reports the call handled, no field is set, so
      // nativePtr stays 0 and delete() frees nothing here.
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 197568).a) {
          this.nativePtr = cPtr;
          this.memOwned = cMemoryOwn;
          // Only owned memory gets a cleaner. A borrowed pointer (cMemoryOwn false) leaves
          // cleanupWrapper null, so this class never deletes that native object.
          if (cMemoryOwn) {
              AutoEnhancementGetConfigRespStruct.CustomCleanupWrapper customCleanupWrapper = new AutoEnhancementGetConfigRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
              this.cleanupWrapper = customCleanupWrapper;
              AutoEnhancementGetConfigModuleJNI.registerCleaner(this, customCleanupWrapper);
              return;
          }
          this.cleanupWrapper = null;
      }
  }

    public AutoEnhancementGetConfigRespStruct() {
        this(AutoEnhancementGetConfigModuleJNI.new_AutoEnhancementGetConfigRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197580).a) {
        }
    }

  private transient AutoEnhancementGetConfigRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The class is static so it holds no reference to the outer struct; a cleaner action that
   * referenced its referent would keep it reachable, and it would never be cleaned.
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
          if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, memOwned, this, changeQuickRedirect2, false, 197566).a) {
              this.memOwned = memOwned;
              this.nativePtr = nativePtr;
          }
      }

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197567).a) {
              long nativePtr2 = this.nativePtr;
              // A zero pointer means the memory was already released, so a second run, such as
              // delete() followed by the cleaner, does nothing.
              if (nativePtr2 != 0) {
                  if (this.memOwned) {
                      // Clearing ownership before the native delete means a repeated run cannot
                      // free the same address twice.
                      this.memOwned = false;
                      AutoEnhancementGetConfigRespStruct.deleteNative(nativePtr2);
                  }
                  this.nativePtr = 0;
              }
          }
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197577).a) {
          if (this.nativePtr != 0) {
            if (this.memOwned) {
                AutoEnhancementGetConfigRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
      if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect2, true, 197572).a) {
          AutoEnhancementGetConfigModuleJNI.delete_AutoEnhancementGetConfigRespStruct(nativePtr);
      }
  }

}
