/*
 * Wraps a native draft-restore request that adds a need_color_space flag on top of its
 * DraftReqStruct base. The raw pointer in swigCPtr feeds the flag's getter and setter. Ownership
 * lives in swigCMemOwnDerived and, whenever the object owns its memory, is mirrored into a static
 * CustomCleanupWrapper registered through RestoreDraftStructModuleJNI.registerCleaner. delete(),
 * the wrapper's run() and swigSetCMemOwn keep both copies in step, so the native object is freed
 * at most once, either explicitly or after the Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreDraftReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient RestoreDraftReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Kept apart from any ownership state in the base class; set by the constructor and by
   * swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Static, so it holds no hidden reference to the struct; its own copies of pointer and flag let
   * the Cleaner run once the struct is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248049).a) {
        long ptr = this.nativePtr;
        // Zero means already released; run() can execute twice, once from delete() and once from
        // the Cleaner, and the second call does nothing.
        if (ptr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            RestoreDraftReqStruct.deleteInner(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248048).a) {
        this.ownsNative = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }
  }

  public RestoreDraftReqStruct() {
    this(RestoreDraftStructModuleJNI.new_RestoreDraftReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 248058);
    }
  }

  public boolean getNeed_color_space() {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      // Reads through swigCPtr directly rather than getCPtr, so after delete() the native call
      // receives 0.
      return RestoreDraftStructModuleJNI.RestoreDraftReqStruct_need_color_space_get(this.swigCPtr, this);
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 248051);
    return dispatch.a ? dispatch.e : RestoreDraftStructModuleJNI.RestoreDraftReqStruct_need_color_space_get(this.swigCPtr, this);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return getCPtr(this);
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 248057);
    return dispatch.a ? dispatch.h : getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248054).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        // Only an owning instance frees memory here; a non-owning one just drops the pointer
        // before the base delete runs.
        if (this.swigCMemOwnDerived) {
          RestoreDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

  /**
   * Null yields 0; an owning instance answers from its wrapper, whose copy run() zeroes, and
   * others from swigCPtr.
   */
  public static long getCPtr(RestoreDraftReqStruct restoreDraftReqStruct) {
    if (restoreDraftReqStruct == null) {
      return 0;
    }
    RestoreDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = restoreDraftReqStruct.cleanupWrap;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.nativePtr;
    }
    return restoreDraftReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 248056).a) {
      RestoreDraftStructModuleJNI.delete_RestoreDraftReqStruct(cPtr);
    }
  }

  public void setNeed_color_space(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 248053).a) {
      RestoreDraftStructModuleJNI.RestoreDraftReqStruct_need_color_space_set(this.swigCPtr, this, value);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 248050).a) {
      // Both flags change together, so setting false means neither delete() nor the Cleaner will
      // free the native object.
      this.swigCMemOwnDerived = cMemoryOwn;
      RestoreDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsNative = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  public RestoreDraftReqStruct(long cPtr) {
    // The one-argument form takes ownership, so delete() or the Cleaner will free cPtr; a pointer
    // owned elsewhere needs the two-argument form with false.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 248055);
    }
  }

  public RestoreDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RestoreDraftStructModuleJNI.RestoreDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248052).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Example: new RestoreDraftReqStruct() passes a freshly created pointer with true, so this
      // branch registers a cleanup; with false the wrapper stays null and nothing is registered.
      if (cMemoryOwn) {
        this.cleanupWrap = new RestoreDraftReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
        RestoreDraftStructModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
