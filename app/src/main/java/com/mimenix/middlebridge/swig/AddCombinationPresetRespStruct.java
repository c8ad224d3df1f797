/*
 * Wraps a native add-combination-preset response as a subclass of DraftRespStruct with no fields
 * of its own, so the class handles only the lifetime of the native object. When constructed with
 * ownership, it registers a CustomCleanupWrapper holding the pointer as the cleaner action. delete
 * runs that same wrapper, so the native response is freed once, by whichever of the two runs
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCombinationPresetRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  public AddCombinationPresetRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the smart-pointer upcast address, while this class keeps the raw cPtr
    // for its own delete.
    super(AddCombinationPresetModuleJNI.AddCombinationPresetRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184415);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddCombinationPresetModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else this.cleanupWrap = null;
  }

  /**
   * Frees the native response; reached from CustomCleanupWrapper.run only while its pointer is
   * non-zero and owned.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184419);
      if (proxy.a) {
        return;
      }
    }
    AddCombinationPresetModuleJNI.delete_AddCombinationPresetRespStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184417);
      if (proxy.a) {
        return;
      }
    }
    // A repeated delete finds swigCPtr at 0 and only forwards to super.delete.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper cleanup = this.cleanupWrap;
        if (cleanup != null) cleanup.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public AddCombinationPresetRespStruct() {
    // Allocates and owns a fresh native response; wrapping an existing address goes through the
    // two-argument constructor.
    this(AddCombinationPresetModuleJNI.new_AddCombinationPresetRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184421);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * Static nested, so the registered cleaner action never references the outer response and cannot
   * keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @SuppressWarnings("deprecation")
    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184411);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = own;
      swigCPtr = cPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184412);
        if (proxy.a) {
          return;
        }
      }
      // The flag is cleared before the free and the pointer is zeroed after it, so the cleaner
      // firing after an explicit delete does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  };
}
