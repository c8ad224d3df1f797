/*
 * Wraps a native request record that holds a segment id and an enable flag, and exposes them
 * through getters and setters that pass the stored native pointer to JNI accessors. A constructor
 * either adopts an existing pointer or allocates a fresh native record. When the wrapper owns that
 * memory, it registers a cleanup runnable so the record is freed once, either by an explicit
 * delete() or after the wrapper becomes unreachable. Ownership is recorded both in this object and
 * in its runnable, and swigSetCMemOwn keeps the two in step. Most methods first consult the static
 * redirect hook, which can replace the method's body or its result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoSmartMotionEnableReqStruct extends DraftReqStruct {
  /**
   * When non-null, each hooked method asks PatchProxy first, and a result whose a flag is set
   * makes the method skip its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw native address that the accessors read; delete() sets it to zero, so later accessors pass
   * 0 to native code.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the record; it is kept separately from
   * the ownership flag handed to the base class.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for borrowed pointers; for owned ones it holds the same address and is what getCPtr
   * reads.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateVideoSmartMotionEnableReqStruct(long paramLong, boolean paramBoolean) {
    // The base class receives the upcast pointer, so the base and derived views may hold different
    // addresses for the same record.
    super (UpdateVideoSmartMotionEnableModuleJNI.UpdateVideoSmartMotionEnableReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 274606).a) {
      this.swigCPtr = paramLong;
      this.swigCMemOwnDerived = paramBoolean;
      if (paramBoolean) {
        // A cleaner is registered only for owned pointers, so a borrowed record is not freed by
        // this class's cleanup.
        UpdateVideoSmartMotionEnableModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean));
      } else
        this.cleanupWrap = null;
    }
  }

  public UpdateVideoSmartMotionEnableReqStruct(long paramLong) {
    // Adopting a pointer through this constructor always makes the wrapper its owner.
    this(paramLong, true);
    if (changeQuickRedirect != null)
      PatchProxy.a(paramLong, this, changeQuickRedirect, false, 274609);
  }

  public UpdateVideoSmartMotionEnableReqStruct() {
    // Allocates a new native record and takes ownership of it, so it is freed through the cleanup
    // path.
    this(UpdateVideoSmartMotionEnableModuleJNI.new_UpdateVideoSmartMotionEnableReqStruct(), true);
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 274613);
  }

  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 274610).a)
      UpdateVideoSmartMotionEnableModuleJNI.delete_UpdateVideoSmartMotionEnableReqStruct(paramLong);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274612);
      if (patchProxyResult.a)
        return patchProxyResult.h;
    }
    // Returns the derived pointer, not the upcast pointer held by the base class.
    return getCPtr(this);
  }

  public boolean getEnable() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274607);
      if (patchProxyResult.a)
        return patchProxyResult.e;
    }
    // Reads through swigCPtr, so after delete() the native call receives 0.
    return UpdateVideoSmartMotionEnableModuleJNI.UpdateVideoSmartMotionEnableReqStruct_enable_get(this.swigCPtr, this);
  }

  public String getSegment_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274611);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b;
    }
    return UpdateVideoSmartMotionEnableModuleJNI.UpdateVideoSmartMotionEnableReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public void setEnable(boolean paramBoolean) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 274614).a)
      UpdateVideoSmartMotionEnableModuleJNI.UpdateVideoSmartMotionEnableReqStruct_enable_set(this.swigCPtr, this, paramBoolean);
  }

  public void setSegment_id(String paramString) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramString, this, changeQuickRedirect, false, 274615).a)
      UpdateVideoSmartMotionEnableModuleJNI.UpdateVideoSmartMotionEnableReqStruct_segment_id_set(this.swigCPtr, this, paramString);
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 274605).a) {
      // Updating the runnable as well means both a later collection and delete() follow the new
      // ownership; passing false stops this wrapper from freeing the record.
      this.swigCMemOwnDerived = paramBoolean;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.ownsMemory = paramBoolean;
      super.swigSetCMemOwn(paramBoolean);
    }
  }

  public static long getCPtr(UpdateVideoSmartMotionEnableReqStruct paramUpdateVideoSmartMotionEnableReqStruct) {
    // Example: a null argument gives 0, and a borrowed wrapper returns swigCPtr. An owned wrapper
    // returns cleanupWrap.nativePtr, which run() zeroes after freeing, so a deleted owned wrapper
    // also reports 0.
    return (paramUpdateVideoSmartMotionEnableReqStruct == null) ? 0L : ((paramUpdateVideoSmartMotionEnableReqStruct.cleanupWrap != null) ? paramUpdateVideoSmartMotionEnableReqStruct.cleanupWrap.nativePtr : paramUpdateVideoSmartMotionEnableReqStruct.swigCPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274608).a) {
      if (this.swigCPtr != 0L) {
        // Calling the same runnable that the Cleaner holds keeps the free to a single call,
        // because run() clears ownsMemory and nativePtr and the Cleaner's later call then does
        // nothing.
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run();
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
      // Base-class cleanup runs whether or not this wrapper owned the memory.
      super.delete();
    }
  }

  /**
   * Static nested class so that it holds no reference to the wrapper; otherwise the Cleaner's
   * referent would stay reachable and never be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long nativePtr;

    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274604).a) {
        long l = this.nativePtr;
        if (l != 0L) {
          // Clearing the flag before freeing, and then zeroing the pointer, makes repeated calls
          // from delete() and the Cleaner harmless.
          if (this.ownsMemory) {
            this.ownsMemory = false;
            UpdateVideoSmartMotionEnableReqStruct.deleteInner(l);
          }
          this.nativePtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 274603).a) {
        this.ownsMemory = param1Boolean;
        this.nativePtr = param1Long;
      }
    }
  }
}
