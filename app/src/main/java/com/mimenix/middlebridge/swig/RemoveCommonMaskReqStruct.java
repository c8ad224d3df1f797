/*
 * Wraps a native remove-common-mask request struct, keeping its raw native address in swigCPtr and
 * handing an upcast address to DraftReqStruct. An owning instance builds a CustomCleanupWrapper
 * and registers it with a Cleaner, so the struct is freed either by an explicit delete() or after
 * the Java object becomes unreachable. Both paths go through the same wrapper, which clears its
 * flag and address on the first run so the second does nothing. The parentInfo and maskId
 * accessors pass swigCPtr to RemoveCommonMaskModuleJNI. Most methods start by checking
 * changeQuickRedirect and skip the rest of their body when that check passes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCommonMaskReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address of this struct as this class sees it, passed straight to every native accessor; it is
   * set to 0 by delete().
   */
  private transient long swigCPtr;

  /**
   * The base class receives the address converted by the upcast call, while this class keeps cPtr
   * unchanged. Ownership is recorded in both. Only an owning instance gets a wrapper and a
   * Cleaner, so a struct that is not owned is never freed from here.
   */
  public RemoveCommonMaskReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RemoveCommonMaskModuleJNI.RemoveCommonMaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243662).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is a static nested class, so it holds no hidden reference to this object; such
      // a reference would keep the object reachable and the Cleaner would never fire.
      RemoveCommonMaskModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }
  /**
   * This class's copy of the ownership flag; delete() runs the wrapper only while it is true.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Holds the address and ownership apart from the outer object, so the Cleaner can still free the
   * struct after the outer object is gone.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long nativePtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 243658).a) {
            return;
        }
        this.owned = owned;
        this.nativePtr = nativePtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243659).a) {
            return;
        }
        long ptr = this.nativePtr;
        // run() can be reached twice, once from delete() and once from the Cleaner; the address
        // zeroed on the first call turns the second into a no-op.
        if (ptr != 0) {
            if (this.owned) {
                // Cleared before the native delete so that no later call can free the same address
                // again.
                this.owned = false;
                deleteInner(ptr);
            }
            this.nativePtr = 0L;
        }
    }
  }
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243664).a) {
        return;
    }
    // Repeated calls are harmless: after the first, swigCPtr is 0 and only super.delete() runs
    // again.
    if (this.swigCPtr != 0) {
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

  /**
   * Prefers the wrapper's address, which run() zeroes, so an owning instance reads 0 once freed. A
   * non-owning instance has no wrapper and falls back to swigCPtr. A null argument gives 0.
   */
  public static long getCPtr(RemoveCommonMaskReqStruct obj) {
    long ptr;
    if (obj == null) {
        ptr = 0;
    } else {
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.swigCPtr;
    }
    return ptr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243660).a) {
        return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
        customCleanupWrapper.owned = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  /**
   * Frees the native struct at cPtr. In this class it is reached only through the wrapper's run(),
   * which guards against a repeat.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243667).a) {
        return;
    }
    RemoveCommonMaskModuleJNI.delete_RemoveCommonMaskReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243669);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public RemoveCommonMaskReqStruct(long cPtr) {
    // Defaults to owning, so the struct at cPtr will be freed by this object.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243665).a) {
    }
  }

  public RemoveCommonMaskReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, which registers a Cleaner.
    this(RemoveCommonMaskModuleJNI.new_RemoveCommonMaskReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243670).a) {
    }
  }

  public void setParentInfo(MaskParentInfo maskParentInfo) {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(maskParentInfo, this, changeQuickRedirect, false, 243663).a) {
        return;
    }
    RemoveCommonMaskModuleJNI.RemoveCommonMaskReqStruct_parentInfo_set(this.swigCPtr, this, MaskParentInfo.getCPtr(maskParentInfo), maskParentInfo);
  }

  public MaskParentInfo getParentInfo() {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243666);
      if (patchProxyResult.a) {
        return (MaskParentInfo) patchProxyResult.b;
      }
    }
    // An address of 0 means no parent is set and maps to null.
    long cPtr = RemoveCommonMaskModuleJNI.RemoveCommonMaskReqStruct_parentInfo_get(this.swigCPtr, this);
    if (cPtr == 0) {
      return null;
    }
    // Wrapped with cMemoryOwn false, so the returned object is not set up to free this memory.
    return new MaskParentInfo(cPtr, false);
  }

  public void setMaskId(String maskId) {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(maskId, this, changeQuickRedirect, false, 243661).a) {
        return;
    }
    RemoveCommonMaskModuleJNI.RemoveCommonMaskReqStruct_maskId_set(this.swigCPtr, this, maskId);
  }

  public String getMaskId() {
    ChangeQuickRedirect changeQuickRedirect = RemoveCommonMaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243668);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    return RemoveCommonMaskModuleJNI.RemoveCommonMaskReqStruct_maskId_get(this.swigCPtr, this);
  }
}
