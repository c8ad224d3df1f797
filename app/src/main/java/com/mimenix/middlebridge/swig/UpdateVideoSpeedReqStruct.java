/*
 * Wraps a native update-video-speed request for Java callers. The constructors take or create a
 * native pointer, pass its upcast base pointer to DraftReqStruct and, when they own it, register a
 * CustomCleanupWrapper with UpdateVideoSpeedModuleJNI.registerCleaner, so the native struct is
 * freed by delete() or after the object is collected. The wrapper keeps its own copy of the
 * pointer and ownership flag, which delete(), swigSetCMemOwn and getCPtr read or update alongside
 * swigCPtr. setParams and getParams call native accessors with swigCPtr. All methods but getCPtr
 * first return early when changeQuickRedirect is set and the PatchProxy.a result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoSpeedReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient UpdateVideoSpeedReqStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateVideoSpeedReqStruct() {
    // Creates a fresh native struct and takes ownership of it, so delete() or the registered
    // cleaner frees it.
    this(UpdateVideoSpeedModuleJNI.new_UpdateVideoSpeedReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274739).a) {
      return;
    }
  }

  public UpdateVideoSpeedReqStruct(long cPtr) {
    // Adopts a bare pointer as owned; use the two-argument form when the native side keeps
    // ownership.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy
        .a(cPtr, this, changeQuickRedirect, false, 274736).a) {
      return;
    }
  }

  public UpdateVideoSpeedReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own type by the native upcast, while
    // swigCPtr below keeps the derived pointer for the accessors here.
    super(UpdateVideoSpeedModuleJNI.UpdateVideoSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274733)
        .a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Only owned pointers get a cleaner; for a borrowed pointer cleanupWrap stays null and nothing
    // in this class frees it.
    if (cMemoryOwn) {
      cleanupWrap = new UpdateVideoSpeedReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateVideoSpeedModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Prefers the wrapper's copy, which run() zeroes once the native object is deleted: an owned
   * object after delete() gives 0, a borrowed one gives swigCPtr, and null gives 0.
   */
  public static long getCPtr(UpdateVideoSpeedReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    if (obj.cleanupWrap != null) {
      return obj.cleanupWrap.swigCPtr;
    }
    return obj.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null&& PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274737).a) {
      return;
    }
    UpdateVideoSpeedModuleJNI.delete_UpdateVideoSpeedReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274735).a) {
      return;
    }
    // The native delete goes through the same run() the cleaner would call; because run() zeroes
    // its own copy, a later cleaner call finds 0 and does nothing. The pointer is then cleared and
    // the base class handles its part.
    if(swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null
        && PatchProxy.a(own, this, changeQuickRedirect, false,
        274731).a) {
      return;
    }
    // Ownership is mirrored into the wrapper so the cleaner follows a hand-off: with own false it
    // later skips deleteInner. Without a wrapper only the flags change.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy
          .a(this, changeQuickRedirect, false, 274738);
      if (result.a) {
        return result.h;
      }
    }
    // Gives the same value as getCPtr, so 0 once delete() has run on an owned object.
    return getCPtr(this);
  }

  public void setParams(VideoSpeedParam value) {
    if (changeQuickRedirect != null
        && PatchProxy.a(value, this, changeQuickRedirect, false, 274732)
        .a) {
      return;
    }
    // Writes through swigCPtr, the field delete() zeroes, and passes both the native pointer and
    // the Java object for this struct and for value.
    UpdateVideoSpeedModuleJNI.UpdateVideoSpeedReqStruct_params_set(swigCPtr, this, VideoSpeedParam.getCPtr(value), value);
  }

  public VideoSpeedParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult r = PatchProxy.a(this, changeQuickRedirect, false, 274734);
      if (r.a) {
        return (VideoSpeedParam) r.b;
      }
    }
    long cPtr = UpdateVideoSpeedModuleJNI.UpdateVideoSpeedReqStruct_params_get(swigCPtr, this);
    // The returned VideoSpeedParam does not own its pointer, so dropping it never frees params
    // that belong to this request; a 0 from native becomes null.
    return (cPtr == 0) ? null : new VideoSpeedParam(cPtr, false);

  }

  /**
   * Static nested, so it holds no reference to the outer object, which the registered cleaner
   * needs in order to see that object become unreachable.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy
          .a(this, changeQuickRedirect, false, 274730).a) {
        return;
      }
      // For example, with owned pointer 5 this clears the flag, deletes 5 and zeroes the pointer;
      // a second run sees 0 and returns.
      if(swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          UpdateVideoSpeedReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy
          .a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274729).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
}
