/*
 * Wraps a native request struct for applying text smart split, with a segment id and a vector of
 * split params, on top of DraftReqStruct. The constructor gives the base an upcast pointer but
 * keeps the raw derived pointer for its own accessors. When the object owns the memory, it
 * registers a CustomCleanupWrapper with the Cleaner, so the native struct is freed either by an
 * explicit delete() or once the object is unreachable. The wrapper and delete() share the
 * ownership flag and the pointer, which keeps the struct from being deleted more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/** 应用文本智能断句参数 */
public class ApplyTextSmartSplitReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw derived pointer that the getters and setters pass to the native side; the base class holds
   * the upcast form instead.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this level only, kept apart from the base's flag and synced with it through
   * swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Null when the object does not own its memory; otherwise the same Runnable that was handed to
   * the Cleaner.
   */
  private transient ApplyTextSmartSplitReqStruct.CustomCleanupWrapper cleanupWrap;
  

  public ApplyTextSmartSplitReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast has to happen inside the super call, because the base needs a pointer of its own
    // type before any field of this class is assigned.
    super(ApplyTextSmartSplitModuleJNI.ApplyTextSmartSplitReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189981);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Only an owning instance registers cleanup, so a borrowed pointer is never freed from the
    // Java side.
    if (cMemoryOwn) {
      CustomCleanupWrapper cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ApplyTextSmartSplitModuleJNI.registerCleaner(this, cleanupWrap);
      this.cleanupWrap = cleanupWrap;
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Declared static so it holds only the pointer and the flag and not the struct. An inner class
   * would keep the struct reachable, and the Cleaner would then never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189978).a) {
        if (swigCPtr != 0L) {
          // The flag is cleared before deleting, so a second run, such as delete() followed later
          // by the Cleaner, skips the native delete. The pointer is zeroed even when the memory is
          // not owned.
          if (swigCMemOwn) {
            swigCMemOwn = false;
            ApplyTextSmartSplitReqStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 189977).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }
  }

  public static long getCPtr(ApplyTextSmartSplitReqStruct obj) {
    // A null obj gives 0. The wrapper's pointer is preferred when present because run() zeroes it,
    // so an owning instance reports 0 once its cleanup has run.
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(long jptr) {
    if (changeQuickRedirect == null || !PatchProxy.a(jptr, null, changeQuickRedirect, true, 189984).a) {
      ApplyTextSmartSplitModuleJNI.delete_ApplyTextSmartSplitReqStruct(jptr);
    }
  }

  /** delete the object */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189982).a) {
      return;
    }
    // Cleanup for this level runs before super.delete(). Because the wrapper run is shared with
    // the Cleaner, the native struct is deleted at most once.
    if (swigCPtr != 0L) {
      if (swigCMemOwnDerived) {
        ApplyTextSmartSplitReqStruct.CustomCleanupWrapper _cleaner = cleanupWrap;
        if (_cleaner != null) {
          _cleaner.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0L;
    }
    super.delete();
  }

  public void setSegment_id(String value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 189989);
      if (proxy.a) {
        return;
      }
    }
    ApplyTextSmartSplitModuleJNI.ApplyTextSmartSplitReqStruct_segment_id_set(swigCPtr, this, value);
  }

  public String getSegment_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189985);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ApplyTextSmartSplitModuleJNI.ApplyTextSmartSplitReqStruct_segment_id_get(swigCPtr, this);
  }

  /** 具体信息 */
  public void setSplit_info(VectorOfApplyTextSmartSplitParam value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 189988);
      if (proxy.a) {
        return;
      }
    }
    ApplyTextSmartSplitModuleJNI.ApplyTextSmartSplitReqStruct_split_info_set(swigCPtr, this, VectorOfApplyTextSmartSplitParam.getPointer(value), value);
  }

  /** 具体信息 */
  public VectorOfApplyTextSmartSplitParam getSplit_info() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189980);
      if (proxy.a) {
        return (VectorOfApplyTextSmartSplitParam) proxy.b;
      }
    }
    long cPtr = ApplyTextSmartSplitModuleJNI.ApplyTextSmartSplitReqStruct_split_info_get(swigCPtr, this);
    // A zero pointer from the native side yields null; otherwise the vector wrapper is built with
    // false as its ownership flag.
    return (cPtr == 0) ? null : new VectorOfApplyTextSmartSplitParam(cPtr, false);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189986);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reports the raw derived pointer, not the upcast pointer that the base was given.
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 189979).a) {
      return;
    }
    // All three flags are kept in agreement. For example, own=false also clears the wrapper's
    // flag, so a later Cleaner run only zeroes the pointer and does not delete.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  public ApplyTextSmartSplitReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(ApplyTextSmartSplitModuleJNI.new_ApplyTextSmartSplitReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189987).a) {

    }
  }

  public ApplyTextSmartSplitReqStruct(long cPtr) {
    // Takes ownership of the given pointer, so it is deleted by delete() or by the Cleaner.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189983).a) {

    }
  }
}
