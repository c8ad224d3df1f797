/*
 * Wraps a native extra-replace request struct and exposes its params field as a
 * ReplaceTextToVideoExtraParam. Ownership lives in swigCMemOwnDerived and is mirrored in a
 * CustomCleanupWrapper that frees the struct at most once through deleteInner, called from either
 * delete() or the cleaner. swigSetCMemOwn keeps this flag, the wrapper's flag and the superclass
 * flag in step. getParams returns a non-owning param wrapper, and setParams sends a param's
 * pointer obtained through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTextToVideoExtraReqStruct extends DraftReqStruct {
  private transient ReplaceTextToVideoExtraReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ReplaceTextToVideoExtraReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the smart-pointer upcast of cPtr with the same ownership flag, while
    // swigCPtr keeps the raw pointer for this class's own native calls.
    super(ReplaceTextToVideoExtraModuleJNI.ReplaceTextToVideoExtraReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 246421).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        ReplaceTextToVideoExtraModuleJNI.addCleaner(this, this.cleanupWrap = new ReplaceTextToVideoExtraReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  /**
   * Delegates to getCPtr, so it reports 0 once an owned struct has been cleaned up, unless a
   * redirect supplies the value.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246425);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(ReplaceTextToVideoExtraReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      ReplaceTextToVideoExtraReqStruct.CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }
    return ptr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 246422).a) {
      // Only an owning instance runs the wrapper, but swigCPtr is zeroed either way, so a repeated
      // delete() goes straight to super.delete().
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          ReplaceTextToVideoExtraReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            wrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Allocates a fresh native struct and takes ownership, which makes this Java object responsible
   * for freeing it.
   */
  public ReplaceTextToVideoExtraReqStruct() {
    this(ReplaceTextToVideoExtraModuleJNI.new_ReplaceTextToVideoExtraReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246426).a) {
    }
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 246424).a) {
      ReplaceTextToVideoExtraModuleJNI.delete_ReplaceTextToVideoExtraReqStruct(j);
    }
  }

  /**
   * Static, so the cleanup task holds no reference back to the struct wrapper it is registered
   * for, which would otherwise keep that wrapper reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 246418).a) {
        // The flag is cleared before deleteInner and the pointer is zeroed after it, so a second
        // run, from delete() or from the cleaner, frees nothing.
        long j = this.swigCPtr;
        if (j != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ReplaceTextToVideoExtraReqStruct.deleteInner(j);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 246417).a) {
        this.swigCMemOwn = z;
        this.swigCPtr = j;
      }
    }
  }

  /**
   * Takes ownership of the given pointer, so it suits only pointers that nothing else will free.
   */
  public ReplaceTextToVideoExtraReqStruct(long j) {
    this(j, true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(j, this, changeQuickRedirect2, false, 246423).a) {
    }
  }

  public ReplaceTextToVideoExtraParam getParams() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246427);
      if (proxy.a) {
        return (ReplaceTextToVideoExtraParam) proxy.b;
      }
    }
    // A 0 pointer from native code maps to null. Otherwise the result is wrapped as non-owning, so
    // dropping or deleting the returned param never frees native memory.
    long ReplaceTextToVideoExtraReqStruct_params_get = ReplaceTextToVideoExtraModuleJNI.ReplaceTextToVideoExtraReqStruct_params_get(this.swigCPtr, this);
    if (ReplaceTextToVideoExtraReqStruct_params_get == 0) {
      return null;
    }
    return new ReplaceTextToVideoExtraParam(ReplaceTextToVideoExtraReqStruct_params_get, false);
  }

  public void setParams(ReplaceTextToVideoExtraParam replaceTextToVideoExtraParam) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(replaceTextToVideoExtraParam, this, changeQuickRedirect2, false, 246420).a) {
      // getCPtr turns a null argument into a 0 pointer, and the param object travels with its
      // pointer.
      ReplaceTextToVideoExtraModuleJNI.ReplaceTextToVideoExtraReqStruct_params_set(this.swigCPtr, this, ReplaceTextToVideoExtraParam.getCPtr(replaceTextToVideoExtraParam), replaceTextToVideoExtraParam);
    }
  }

  /**
   * An ownership change is applied in three places: this field, the wrapper's flag that decides
   * whether run() frees the struct, and the superclass. For example, swigSetCMemOwn(false) leaves
   * a later run() to zero its pointer without calling deleteInner.
   */
  @Override
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 246419).a) {
      this.swigCMemOwnDerived = z;
      ReplaceTextToVideoExtraReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
        wrapper.swigCMemOwn = z;
      }
      super.swigSetCMemOwn(z);
    }
  }
}
