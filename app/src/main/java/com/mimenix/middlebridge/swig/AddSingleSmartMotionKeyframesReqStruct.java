/*
 * Manages the lifetime of a native request struct behind a long pointer. The two-argument
 * constructor stores the pointer and passes its upcast to ReqStruct. When the instance owns the
 * memory, the constructor also registers CustomCleanupWrapper as a Cleaner action. The native
 * struct is freed once, by whichever of delete() and the Cleaner comes first, because the wrapper
 * clears its flag and pointer on the first run. The no-argument constructor allocates the struct
 * natively and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddSingleSmartMotionKeyframesReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These are copies of the owner's pointer and flag. As a static nested class, the wrapper
     * holds no reference to its owner, which the Cleaner needs in order to fire.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186256).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddSingleSmartMotionKeyframesReqStruct.deleteInner(this.swigCPtr);
        }
        // Zeroed whether or not memory was freed, so getCPtr reports 0 from then on.
        this.swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186255).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186265).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 186263);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(AddSingleSmartMotionKeyframesReqStruct addSingleSmartMotionKeyframesReqStruct) {
    long cPtr = 0;
    if (addSingleSmartMotionKeyframesReqStruct != null) {
      CustomCleanupWrapper customCleanupWrapper = addSingleSmartMotionKeyframesReqStruct.cleanupWrap;
      // After release, the wrapper's pointer is 0, so an owning instance returns 0 here. A
      // non-owning instance has no wrapper and reports swigCPtr.
      cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addSingleSmartMotionKeyframesReqStruct.swigCPtr;
    }
    return cPtr;
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186266).a) {
      if (this.swigCPtr != 0) {
        // Only an owning instance frees memory here; a non-owning pointer is just zeroed.
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static void deleteInner(long cPtr) {
    // If a patch reports a result, it takes the place of the native delete. Otherwise the struct
    // at cPtr is destroyed.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186261).a) {
      AddSingleSmartMotionKeyframesModuleJNI.delete_AddSingleSmartMotionKeyframesReqStruct(cPtr);
    }
  }

  public AddSingleSmartMotionKeyframesReqStruct() {
    this(AddSingleSmartMotionKeyframesModuleJNI.new_AddSingleSmartMotionKeyframesReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186269).a) {
    }
  }

  public AddSingleSmartMotionKeyframesReqStruct(long cPtr, boolean cMemoryOwn) {
    super(AddSingleSmartMotionKeyframesModuleJNI.AddSingleSmartMotionKeyframesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186257).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // A non-owning instance gets no wrapper and no Cleaner, so this class never frees its
      // pointer.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        AddSingleSmartMotionKeyframesModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
