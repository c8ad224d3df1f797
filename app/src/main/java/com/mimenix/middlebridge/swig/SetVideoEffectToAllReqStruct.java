/*
 * Wraps a native request struct that carries a SegmentIdParam. The native address is kept in
 * swigCPtr, and an owning instance also keeps a CustomCleanupWrapper registered through
 * SetVideoEffectToAllModuleJNI.registerCleaner. The native memory is freed at most once: delete()
 * runs the wrapper directly, or the Cleaner runs it after this object becomes unreachable, and the
 * first run zeroes the wrapper's pointer. Every method first asks the PatchProxy redirect, when
 * one is set, and returns early if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoEffectToAllReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * True while this Java object must free the native struct. delete() frees only when this is set,
   * and swigSetCMemOwn changes it.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when constructed without ownership. Otherwise it is the same Runnable handed to the
   * Cleaner, so delete() and the Cleaner share one pointer and one flag.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public SetVideoEffectToAllReqStruct(long pointer, boolean ownsMemory) {
    // The base class receives the address returned by the native upcast, while this class keeps
    // the address it was given. getObjPointer reports the one kept here.
    super(SetVideoEffectToAllModuleJNI.SetVideoEffectToAllReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 258954).a) {
      return;
    }
    this.swigCPtr = pointer;
    this.swigCMemOwnDerived = ownsMemory;
    // Only owning instances register a cleaner, so a pointer wrapped with false is never freed
    // from this object.
    if (ownsMemory) {
      SetVideoEffectToAllModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 258953).a) {
      return;
    }
    this.swigCMemOwnDerived = ownsMemory;
    // The wrapper's flag has to follow as well, or a later Cleaner run would still free memory
    // this object gave up. With false, run() only zeroes the pointer.
    CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = ownsMemory;
    }
    // The base class keeps its own ownership flag for the upcast address, so it must be updated
    // too.
    super.swigSetCMemOwn(ownsMemory);
  }

  public SetVideoEffectToAllReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
    this(SetVideoEffectToAllModuleJNI.new_SetVideoEffectToAllReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258961).a) {
      return;
    }
  }

  public SetVideoEffectToAllReqStruct(long pointer) {
    // Treats the given address as owned, the same as passing true.
    this(pointer, true);
    if (changeQuickRedirect != null && PatchProxy.a(pointer, this, changeQuickRedirect, false, 258958).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 258960);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  public SegmentIdParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 258955);
      if (dispatch.a) {
        return (SegmentIdParam) dispatch.b;
      }
    }
    long paramsPointer = SetVideoEffectToAllModuleJNI.SetVideoEffectToAllReqStruct_params_get(this.swigCPtr, this);
    // A zero address from the native getter becomes null rather than a wrapper around address 0.
    if (paramsPointer == 0) {
      return null;
    }
    // Built with the ownership flag false, which under this file's own convention means the result
    // never frees the native params.
    return new SegmentIdParam(paramsPointer, false);
  }

  public void setParams(SegmentIdParam segmentIdParam) {
    if (changeQuickRedirect != null && PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 258956).a) {
      return;
    }
    SetVideoEffectToAllModuleJNI.SetVideoEffectToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
  }

  public static long getCPtr(SetVideoEffectToAllReqStruct setVideoEffectToAllReqStruct) {
    if (setVideoEffectToAllReqStruct == null) {
      return 0;
    }
    // The wrapper's pointer takes precedence when one exists. For an owned struct at address A
    // this gives A before delete() and 0 afterwards, because run() zeroes the wrapper's copy.
    CustomCleanupWrapper wrapper = setVideoEffectToAllReqStruct.cleanupWrap;
    return wrapper != null ? wrapper.swigCPtr : setVideoEffectToAllReqStruct.swigCPtr;
  }

  /**
   * Static, so the wrapper, a static nested class with no reference to its owner, can free the
   * memory without keeping the owner reachable.
   */
  public static void deleteInner(long pointer) {
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 258959).a) {
      return;
    }
    SetVideoEffectToAllModuleJNI.delete_SetVideoEffectToAllReqStruct(pointer);
  }

  // Frees the native object at most once, either from delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 258951).a) {
        return;
      }
      this.swigCMemOwn = ownsMemory;
      this.swigCPtr = pointer;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258952).a) {
        return;
      }
      // Reading and then zeroing swigCPtr makes any repeat call from delete() or the Cleaner a
      // no-op, because it sees 0.
      long pointer = this.swigCPtr;
      if (pointer != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SetVideoEffectToAllReqStruct.deleteInner(pointer);
        }
        this.swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258957).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = this.cleanupWrap;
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
