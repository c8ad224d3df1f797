/*
 * Wraps a native request struct that holds a current camera id and a segment id, reading and
 * writing both fields through JNI calls on the stored native pointer. Construction either
 * allocates a fresh native object, which the wrapper then owns, or adopts an existing pointer with
 * a given ownership flag. An owning instance creates one CustomCleanupWrapper that is both
 * registered as its cleaner and run by delete(), so the native object is not freed twice. Most
 * methods first offer the call to the PatchProxy hook and return early when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMultiCameraCurIdReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw native pointer exactly as passed in, before the upcast handed to the base class; set to 0
   * once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object; swigSetCMemOwn keeps it
   * in step with the cleanup wrapper's own flag.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for non-owning instances. The same object is the registered cleaner action and the one
   * delete() runs, so whichever runs first clears its pointer and the other finds nothing to free.
   */
  private transient UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateMultiCameraCurIdReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast call, while this class
    // keeps the unconverted cPtr; both get the same ownership flag.
    super(UpdateMultiCameraCurIdModuleJNI.UpdateMultiCameraCurIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    // When a redirect is installed and the proxy reports the call handled, the constructor stops
    // here, leaving swigCPtr at 0 and cleanupWrap null.
    if (changeQuickRedirect != null
            && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271159)
            .a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;

    // An owning instance frees its native object once it becomes unreachable
    if (this.swigCMemOwnDerived) {
      // The wrapper copies only the pointer and flag, not this instance, so it does not keep this
      // instance reachable and the cleaner can still fire.
      UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper wrapper = new UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
      this.cleanupWrap = wrapper;
      UpdateMultiCameraCurIdModuleJNI.registerCleaner(this, wrapper);
    } else {
      this.cleanupWrap = null;
    }

  }

  /**
   * Adopts cPtr with ownership, so the native object is later freed by delete() or by the cleaner.
   */
  public UpdateMultiCameraCurIdReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271162).a) {
      return;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271158)
            .a) {
      return;
    }
    // The cleaner consults the wrapper's flag rather than this field, so both must change; passing
    // false here stops a later cleaner run from freeing an object now owned elsewhere.
    this.swigCMemOwnDerived = cMemoryOwn;
    UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = cMemoryOwn;
    }

    super.swigSetCMemOwn(cMemoryOwn);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271166);
      if (result.a) {
        return result.h;
      }
    }
    // Goes through getCPtr, so an owning instance reports the wrapper's pointer, which reads 0
    // after delete().
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271161).a) {
      return;
    }
    // A repeated call finds swigCPtr at 0 and goes straight to the base class delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          // run() frees the native object and zeroes the wrapper's pointer and flag, so the
          // registered cleaner later finds nothing to free.
          wrapper.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  /**
   * Returns 0 for null, otherwise prefers the wrapper's pointer. Example: an owning instance over
   * pointer P returns P, and after delete() returns 0 because run() cleared the wrapper.
   */
  public static long getCPtr(UpdateMultiCameraCurIdReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }
    return ptr;
  }

  /**
   * Frees the native object at cPtr; CustomCleanupWrapper.run calls it only after clearing its own
   * ownership flag.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271164).a) {
      return;
    }
    UpdateMultiCameraCurIdModuleJNI.delete_UpdateMultiCameraCurIdReqStruct(cPtr);
  }

  public void setCur_camera_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 271163).a) {
      return;
    }
    // Passes swigCPtr directly, so after delete() the native setter receives 0.
    UpdateMultiCameraCurIdModuleJNI.UpdateMultiCameraCurIdReqStruct_cur_camera_id_set(this.swigCPtr, this, value);
  }

  public String getCur_camera_id() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271160);
      if (result.a) {
        return (String) result.b;
      }
    }
    return UpdateMultiCameraCurIdModuleJNI.UpdateMultiCameraCurIdReqStruct_cur_camera_id_get(this.swigCPtr, this);
  }

  public void setSegment_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 271168).a) {
      return;
    }
    UpdateMultiCameraCurIdModuleJNI.UpdateMultiCameraCurIdReqStruct_segment_id_set(this.swigCPtr, this, value);
  }

  public String getSegment_id() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271165);
      if (result.a) {
        return (String) result.b;
      }
    }
    return UpdateMultiCameraCurIdModuleJNI.UpdateMultiCameraCurIdReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public UpdateMultiCameraCurIdReqStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(UpdateMultiCameraCurIdModuleJNI.new_UpdateMultiCameraCurIdReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271167).a) {
      return;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271156)
              .a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateMultiCameraCurIdReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271157).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Clearing the flag before deleteInner means a second run cannot free the same pointer
          // again.
          this.swigCMemOwn = false;
          UpdateMultiCameraCurIdReqStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }
  }
}
