/*
 * Java wrapper for a native request struct whose base is DraftReqStruct. Construction passes the
 * upcast pointer to the base and keeps the derived pointer. An owning wrapper also registers a
 * CustomCleanupWrapper, so the native object is freed once this object becomes unreachable.
 * Explicit delete frees through that same wrapper, zeroing its pointer so the later cleanup has
 * nothing to do, then lets the base finish. The derived ownership flag, swigCMemOwnDerived, is
 * mirrored into the wrapper by swigSetCMemOwn, which also passes the value on to the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FilterDraftForRoughCutReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public FilterDraftForRoughCutReqStruct(long cPtr, boolean cMemoryOwn) {
    super(FilterDraftForRoughCutModuleJNI.FilterDraftForRoughCutReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212133).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    
    // Only owned pointers get a cleanup action; a borrowed one is left for its owner to free.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      FilterDraftForRoughCutModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Shorthand that always takes ownership of cPtr, so it is freed on delete or on collection.
   */
  public FilterDraftForRoughCutReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 212135).a) {
    }
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212130).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212131).a)
        return; 
      // The order of these checks matters. A pointer already zeroed by delete makes a later
      // Cleaner run a no-op, and a cleared flag frees nothing while still zeroing the copy.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          FilterDraftForRoughCutReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    };
  };

  /**
   * Returns 0 for null, otherwise the wrapper's pointer when a wrapper exists (0 once freed), else
   * the stored field. For example, an owning struct reports its native pointer before delete and 0
   * after it.
   */
  public static long getCPtr(FilterDraftForRoughCutReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    else if (obj.cleanupWrap != null) {
      return obj.cleanupWrap.swigCPtr;
    }
    return obj.swigCPtr;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212136).a) { return; }
    FilterDraftForRoughCutModuleJNI.delete_FilterDraftForRoughCutReqStruct(cPtr);
  }
  

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult pxy = PatchProxy.a(this, changeQuickRedirect, false, 212137);
      if (pxy.a) {
        return pxy.h;
      } 
    } 
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212134).a)
      return; 
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        if (cleanupWrap != null)
          cleanupWrap.run(); 
      } 
      swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 212132).a)
      return;
    // Pushed into the wrapper too, since the Cleaner reads the wrapper's flag: setting false means
    // collection no longer frees the native struct.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public FilterDraftForRoughCutReqStruct() {
    this(FilterDraftForRoughCutModuleJNI.new_FilterDraftForRoughCutReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212138).a) {
    } 
  }
}
