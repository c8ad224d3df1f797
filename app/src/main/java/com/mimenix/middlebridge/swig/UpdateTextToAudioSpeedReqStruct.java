/*
 * Wraps a native text-to-audio speed update request so Java code can set and read its segment id
 * list and speed, and ties the native object's lifetime to delete() or a Cleaner. Construction
 * passes an upcast pointer to DraftReqStruct and keeps the raw one. When the instance owns the
 * memory, construction also creates a CustomCleanupWrapper. delete(), the cleaner and
 * swigSetCMemOwn all act on that wrapper's pointer and flag, so the wrapper frees the native
 * object at most once. The accessors read and write native memory directly on each call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextToAudioSpeedReqStruct extends DraftReqStruct {
  /**
   * Pointer used by this class's accessors; it is 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * Ownership as seen by this class; it decides whether delete() frees through the wrapper.
   */
  private transient boolean swigCMemOwnDerived;

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  public UpdateTextToAudioSpeedReqStruct(long cPtr, boolean cMemoryOwn
) {
    // The base class gets the upcast pointer, which can differ from cPtr, so this class keeps its
    // own copy for its accessors.
    super(UpdateTextToAudioSpeedModuleJNI.UpdateTextToAudioSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn
);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274035).a) {
      this.swigCMemOwnDerived = cMemoryOwn
;
      swigCPtr = cPtr;
      if (swigCMemOwnDerived) {
        // A cleaner is registered only for owned memory, and keeping the wrapper in cleanupWrap
        // lets delete() share its state.
        UpdateTextToAudioSpeedModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, cMemoryOwn
));
      } else {
        cleanupWrap = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274040);
      if (result.a) {
        return result.h;
      }
    }
    // Goes through getCPtr, so for an owning instance the result is the wrapper's pointer, which
    // becomes 0 once the wrapper has freed it.
    return UpdateTextToAudioSpeedReqStruct.getCPtr(this);
  }

  /**
   * Static, so it keeps no reference to the struct and the Cleaner can still fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274031).a) {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            // Clearing the flag first and zeroing the pointer after makes a repeat run a no-op.
            // For example, delete() frees and zeroes the pointer, and the later cleaner run sees
            // 0.
            swigCMemOwn = false;
            UpdateTextToAudioSpeedReqStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn
) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274030).a) {

        this.swigCMemOwn = cMemoryOwn
;
        this.swigCPtr = cPtr;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 274032).a) {
      swigCMemOwnDerived = own;
      // Updates the wrapper too, so the cleaner frees or skips according to the new ownership;
      // without a wrapper only the flags change.
      if (cleanupWrap != null) { cleanupWrap.swigCMemOwn = own; }
      super.swigSetCMemOwn(own);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274036).a) {
      if (swigCPtr != 0) {
        // A borrowed pointer is not freed here, only set to 0.
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null) { cleanupWrap.run(); }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      // Called on every call that passes the guard, so the base class can release its own state
      // even if this layer had nothing to free.
      super.delete();
    }
  }

  public UpdateTextToAudioSpeedReqStruct() {
    // Allocates a new native request and owns it.
    this(UpdateTextToAudioSpeedModuleJNI.new_UpdateTextToAudioSpeedReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274041).a) {
    }
  }

  public UpdateTextToAudioSpeedReqStruct(long cPtr) {
    // Takes ownership of an existing pointer, so this instance will free it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274037).a) {
    }
  }

  // Prefers the pointer held by the cleanup wrapper when one exists.
  public static long getCPtr(UpdateTextToAudioSpeedReqStruct obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274038).a) {
      UpdateTextToAudioSpeedModuleJNI.delete_UpdateTextToAudioSpeedReqStruct(cPtr);
    }
  }

  public void setSegmentIds(VectorOfString value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 274042).a) {
      // Passing the Java objects with their pointers keeps both reachable for the native call, so
      // neither can be cleaned up mid-call.
      UpdateTextToAudioSpeedModuleJNI.UpdateTextToAudioSpeedReqStruct_segmentIds_set(this.swigCPtr, this, VectorOfString.getCPtr(value), value);
    }
  }

  public VectorOfString getSegmentIds() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274034);
      if (result.a) {
        return (VectorOfString) result.b;
      }
    }
    long cPtr = UpdateTextToAudioSpeedModuleJNI.UpdateTextToAudioSpeedReqStruct_segmentIds_get(this.swigCPtr, this);
    // Built without ownership, so the vector views the request's field and freeing it stays with
    // the request; a 0 pointer gives null.
    return (cPtr == 0) ? null : new VectorOfString(cPtr, false);
  }

  public void setSpeed(double value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 274039).a) {
      // The value goes straight to native code; no range or NaN check happens on this side.
      UpdateTextToAudioSpeedModuleJNI.UpdateTextToAudioSpeedReqStruct_speed_set(this.swigCPtr, this, value);
    }
  }

  public double getSpeed() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274033);
      if (result.a) {
        return result.i;
      }
    }
    // Read from native memory on each call with nothing cached in Java, so it reflects writes made
    // natively.
    return UpdateTextToAudioSpeedModuleJNI.UpdateTextToAudioSpeedReqStruct_speed_get(this.swigCPtr, this);
  }
}
