/*
 * Wraps a native remove-contour-point request struct, keeping its raw address in swigCPtr while
 * DraftReqStruct holds the upcast address. When the instance owns the struct, a
 * CustomCleanupWrapper registered with a Cleaner frees it, either from delete() or once the Java
 * object is unreachable. Both routes share that wrapper, whose flag and address are cleared on the
 * first run. The parentInfo and contourPointId accessors forward swigCPtr to
 * RemoveContourPointModuleJNI. Most methods first check changeQuickRedirect and return early when
 * that check passes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveContourPointReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address used by every accessor; delete() sets it to 0.
   */
  private transient long swigCPtr;

  /**
   * The base class stores the upcast address, while this class stores cPtr as given. Only when
   * cMemoryOwn is true is a wrapper built and tied to a Cleaner; otherwise cleanupWrap stays null
   * and nothing here frees the struct.
   */
  public RemoveContourPointReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RemoveContourPointModuleJNI.RemoveContourPointReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243689).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // Static nested, so the wrapper keeps no reference to this object and cannot stop the
      // Cleaner from firing.
      RemoveContourPointModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }
  /**
   * Ownership as this class tracks it; delete() only runs the wrapper while it is true.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Carries the address and ownership on its own so the struct can be freed after the outer object
   * has been collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long nativePtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 243685).a) {
            return;
        }
        this.owned = owned;
        this.nativePtr = nativePtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243686).a) {
            return;
        }
        long ptr = this.nativePtr;
        // The Cleaner may run this after delete() already did; the zeroed address makes that later
        // call do nothing.
        if (ptr != 0) {
            if (this.owned) {
                // Cleared before freeing so that the same address is never deleted twice.
                this.owned = false;
                deleteInner(ptr);
            }
            this.nativePtr = 0L;
        }
    }
  }
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243690).a) {
        return;
    }
    // Calling delete() again only reaches super.delete(), because swigCPtr is already 0.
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
   * Reads the wrapper's address when there is one, which becomes 0 after run(), and otherwise
   * swigCPtr. For example, an owning instance returns 0 after delete(), and null gives 0.
   */
  public static long getCPtr(RemoveContourPointReqStruct obj) {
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
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243687).a) {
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
   * Frees the native struct at cPtr; here it is called only from the wrapper's run().
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243693).a) {
        return;
    }
    RemoveContourPointModuleJNI.delete_RemoveContourPointReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243695);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public RemoveContourPointReqStruct(long cPtr) {
    // Ownership is assumed, so this object becomes responsible for freeing cPtr.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243691).a) {
    }
  }

  public RemoveContourPointReqStruct() {
    // Creates a new native struct and owns it.
    this(RemoveContourPointModuleJNI.new_RemoveContourPointReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243696).a) {
    }
  }

  public void setParentInfo(ContourPathParentInfo contourPathParentInfo) {
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(contourPathParentInfo, this, changeQuickRedirect, false, 243694).a) {
        return;
    }
    RemoveContourPointModuleJNI.RemoveContourPointReqStruct_parentInfo_set(this.swigCPtr, this, ContourPathParentInfo.getCPointer(contourPathParentInfo), contourPathParentInfo);
  }

  public ContourPathParentInfo getParentInfo() {
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243692);
      if (patchProxyResult.a) {
        return (ContourPathParentInfo) patchProxyResult.b;
      }
    }
    // A 0 address means the parent is unset, and null is returned.
    long cPtr = RemoveContourPointModuleJNI.RemoveContourPointReqStruct_parentInfo_get(this.swigCPtr, this);
    if (cPtr == 0) {
      return null;
    }
    // Not owning: the returned wrapper is not set up to free this memory.
    return new ContourPathParentInfo(cPtr, false);
  }

  public void setContourPointId(String contourPointId) {
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(contourPointId, this, changeQuickRedirect, false, 243688).a) {
        return;
    }
    RemoveContourPointModuleJNI.RemoveContourPointReqStruct_contourPointId_set(this.swigCPtr, this, contourPointId);
  }

  public String getContourPointId() {
    ChangeQuickRedirect changeQuickRedirect = RemoveContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243697);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    return RemoveContourPointModuleJNI.RemoveContourPointReqStruct_contourPointId_get(this.swigCPtr, this);
  }
}
