/*
 * Wraps a native voice type response. When it owns the memory, it attaches a CustomCleanupWrapper
 * that the module hands to a Cleaner. Either delete() or the Cleaner frees the native object
 * through deleteInner. The wrapper's cleared flag and zeroed pointer stop the other path from
 * freeing it again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVoiceTypeRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient GetVoiceTypeRespStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  private transient long swigCPtr;

  public GetVoiceTypeRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetVoiceTypeModuleJNI.GetVoiceTypeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221409).a) {
        // Returning here skips storing the pointer and creating the wrapper, so this class will
        // not free the native object.
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetVoiceTypeModuleJNI.createCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 221411).a) {
        return;
      }
    }
    // A zero swigCPtr means release already happened or never applied, so only the superclass
    // delete runs.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221413).a) {
        return;
      }
    }
    GetVoiceTypeModuleJNI.delete_GetVoiceTypeRespStruct(cPtr);
  }

  public GetVoiceTypeRespStruct() {
    // The freshly created native object is owned, so a cleaner is registered for it.
    this(GetVoiceTypeModuleJNI.new_GetVoiceTypeRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 221415);
    }
  }

  /** Releases the native object once, when it is still owned. */
  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221406).a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 221407).a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Clearing the flag first and zeroing the pointer afterwards means a repeat call, such
          // as the Cleaner running after delete(), does nothing.
          this.swigCMemOwn = false;
          GetVoiceTypeRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
