/*
 * Holds a native output-parameter object by address, with the same ownership scheme as the input
 * parameter. A Java instance either owns its native object and registers a cleanup action for it,
 * or borrows the address and never frees it. The default constructor allocates through
 * AdapterParamModuleJNI and owns the result. deleteNative is the single release path, reached from
 * the wrapper's run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualDeformationStateOutPutParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;
  protected transient boolean memOwn;

    /**
     * Captures only the address and the owned flag, never the outer instance, so registering it
     * cannot keep that instance reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 229929).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            long currentPtr;
            // The run body is skipped when the address is already zero, which makes repeated
            // invocations harmless.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229930).a) && (currentPtr = this.ptr) != 0) {
                if (this.owned) {
                    // Clearing the flag first guarantees a single delete even if run is entered
                    // again.
                    this.owned = false;
                    ManualDeformationStateOutPutParam.deleteNative(currentPtr);
                }
                // Zeroed for borrowed addresses too, marking the action as spent.
                this.ptr = 0L;
            }
        }
    }

  public ManualDeformationStateOutPutParam(long cPtr, boolean memOwn) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 229933).a) {
        this.cPtr = cPtr;
      this.memOwn = memOwn;
      // Non-owning wrappers leave cleanupWrapper null and register nothing.
      if (!memOwn) {
          this.cleanupWrapper = null;
          return;
      }
          CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
          this.cleanupWrapper = customCleanupWrapper;
          // Registration ties the release of the native object to this Java instance; the wrapper
          // itself is kept in a field as well.
          AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 229936).a) {
          return;
      }
    AdapterParamModuleJNI.delete_ManualDeformationStateOutPutParam(cPtr);
  }

  public ManualDeformationStateOutPutParam() {
    // Passing true makes this instance the owner of the freshly allocated native object.
    this(AdapterParamModuleJNI.new_ManualDeformationStateOutPutParam(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229948).a) {
    }
  }
}
