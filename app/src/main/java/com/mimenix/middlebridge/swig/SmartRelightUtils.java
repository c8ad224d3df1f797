/*
 * Holds the AlgorithmInfoResult wrapper for a native result object from the relight module. An
 * owning instance copies its address into a CustomCleanupWrapper and hands that to
 * registerCleaner, so the native object is deleted through deleteNative once the Java object
 * becomes unreachable. Non-owning instances register nothing and never free the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartRelightUtils {

  public static class AlgorithmInfoResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Being a static nested class, the registered action holds no reference to the result object,
     * which lets that object become unreachable and triggers the cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260074).a) {
          long cPtr = this.swigCPtr;
          if (cPtr != 0) {
            // The flag is cleared before freeing and the address is zeroed afterwards, so a second
            // run frees nothing.
            if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              AlgorithmInfoResult.deleteNative(cPtr);
            }
            this.swigCPtr = 0;
          }
        }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 260073).a) {
          this.swigCMemOwn = cMemOwn;
          this.swigCPtr = cPtr;
        }
      }
    }

    /**
     * Allocates a new native result and takes ownership of it, which registers the cleanup. No
     * code follows the redirect check, so the check changes nothing.
     */
    public AlgorithmInfoResult() {
      this(SmartRelightUtilsModuleJNI.new_SmartRelightUtils_AlgorithmInfoResult(), true);
      ChangeQuickRedirect changeQuickRedirect = AlgorithmInfoResult.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260084).a) {
        return;
      }
    }

    public AlgorithmInfoResult(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = AlgorithmInfoResult.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 260075).a) {
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // A result wrapping a borrowed address, with cMemOwn false, gets no cleanup wrapper.
        if (cMemOwn) {
          this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
          SmartRelightUtilsModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
          this.cleanupWrap = null;
        }
      }
    }

    /**
     * The method is static so the cleanup wrapper can free the object without holding an instance.
     */
    public static void deleteNative(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = AlgorithmInfoResult.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260079).a) {
        SmartRelightUtilsModuleJNI.delete_SmartRelightUtils_AlgorithmInfoResult(cPtr);
      }
    }
  }
}
