/*
 * Wraps a native vocal separation path response. When the wrapper owns that memory, it pairs it
 * with a CustomCleanupWrapper. The module registers that wrapper with a Cleaner, so the native
 * object is released either by delete() or after this wrapper becomes unreachable, whichever comes
 * first. The wrapper zeroes its pointer after the free, which keeps the other path from freeing
 * again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVocalSeparationPathRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient GetVocalSeparationPathRespStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  private transient long swigCPtr;

  public GetVocalSeparationPathRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetVocalSeparationPathModuleJNI.GetVocalSeparationPathRespStruct_SWIGSmartPtrUpcast(
        cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221384).a) {
        // An early return here leaves swigCPtr at 0 and cleanupWrap null, so this class never
        // frees anything for such an object.
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetVocalSeparationPathModuleJNI.createCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 221386).a) {
        return;
      }
    }
    // This check makes repeated delete() calls harmless: the first call zeroes swigCPtr, and later
    // calls go straight to super.delete().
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
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221389).a) {
        return;
      }
    }
    GetVocalSeparationPathModuleJNI.delete_GetVocalSeparationPathRespStruct(cPtr);
  }

  public GetVocalSeparationPathRespStruct() {
    // The native object made here is owned, so the constructor registers a cleaner for it.
    this(GetVocalSeparationPathModuleJNI.new_GetVocalSeparationPathRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 221391);
    }
  }

  /** Releases the native object once, when it is still owned. */
  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221381).a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 221382).a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before deleteInner. If the Cleaner runs this after delete()
          // already did, it finds a zero pointer and frees nothing.
          this.swigCMemOwn = false;
          GetVocalSeparationPathRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
