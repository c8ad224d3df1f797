/*
 * Wraps a native request struct for an audio-loudness update and manages the lifetime of its
 * native memory through the natives in UpdateAudioLoudnessModuleJNI. Ownership is recorded in
 * swigCMemOwnDerived and, for owning wrappers only, in a CustomCleanupWrapper registered with a
 * Cleaner. An explicit delete() and the Cleaner both go through that one wrapper, so the native
 * struct is freed at most once. Every method first offers the call to PatchProxy when
 * changeQuickRedirect is set, and skips its own body if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 更新音频响度
 *
 */
public class UpdateAudioLoudnessReqStruct extends DraftReqStruct {
  /** Whether this object owns the native memory behind swigCPtr. */
  private transient boolean swigCMemOwnDerived;

  /**
   * Pointer as given to the constructor, kept apart from the upcast pointer handed to the base
   * class, and used by the params accessors.
   */
  private transient long swigCPtr;

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * Returns 0 for null; otherwise it uses the cleanup wrapper's copy when one exists, else
   * swigCPtr, and both are 0 after delete().
   */
  public static long getCPtr(UpdateAudioLoudnessReqStruct obj) {
    long ptr = 0L;
    if (obj != null) {
        ptr = (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }
    return ptr;
  }

  /**
   * Static so the cleanup wrapper can free the struct from the raw pointer alone, without a
   * reference back to this object.
   */
  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 268890).a) {
      return;
    }
    UpdateAudioLoudnessModuleJNI.delete_UpdateAudioLoudnessReqStruct(ptr);
  }

  public UpdateAudioLoudnessReqStruct() {
    this(UpdateAudioLoudnessModuleJNI.new_UpdateAudioLoudnessReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268892).a) {
    }
  }

  /**
   * Always takes ownership, so the wrapped struct is freed with this object.
   */
  public UpdateAudioLoudnessReqStruct(long ptr) {
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 268888).a) {
    }
  }

  /**
   * Synchronized so concurrent calls cannot both free the struct. super.delete() is reached on
   * every call, even when swigCPtr is already 0.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268887).a) {
      return;
    }
    if (swigCPtr != 0) {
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

  /**
   * Keeps this flag, the cleanup wrapper's flag and the base class's flag in step; passing false
   * means neither delete() nor the Cleaner frees the struct here.
   */
  @Override
  public void swigSetCMemOwn(boolean ownDerived) {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownDerived, this, changeQuickRedirect, false, 268885).a) {
      return;
    }
    swigCMemOwnDerived = ownDerived;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = ownDerived;
    }
    super.swigSetCMemOwn(ownDerived);
  }

  /**
   * The base class gets the upcast pointer while this class keeps the original. The Cleaner is
   * registered only when cMemoryOwn is true; otherwise cleanupWrap stays null.
   */
  public UpdateAudioLoudnessReqStruct(long ptr, boolean cMemoryOwn) {
    super(UpdateAudioLoudnessModuleJNI.UpdateAudioLoudnessReqStruct_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 268886).a) {
        return;
    }
    swigCPtr = ptr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      UpdateAudioLoudnessModuleJNI.registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(ptr, cMemoryOwn)));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268891);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public void setParams(UpdateAudioLoudnessParam param1) {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(param1, this, changeQuickRedirect, false, 268889).a) {
      return;
    }
    UpdateAudioLoudnessModuleJNI.UpdateAudioLoudnessReqStruct_params_set(swigCPtr, this, UpdateAudioLoudnessParam.getCPtr(param1), param1);
  }

  /**
   * Returns null when the native getter gives 0; otherwise it wraps without ownership, so deleting
   * the result frees nothing.
   */
  public UpdateAudioLoudnessParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioLoudnessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268893);
      if (result.a) {
        return (UpdateAudioLoudnessParam) result.b;
      }
    }
    long ptr = UpdateAudioLoudnessModuleJNI.UpdateAudioLoudnessReqStruct_params_get(swigCPtr, this);
    return (ptr == 0) ? null : new UpdateAudioLoudnessParam(ptr, false);
  }

   private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Static nested, so it holds no reference to the outer object; a Cleaner action that did would
   * keep its referent reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 268883).a) {
          return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = ptr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268884).a) {
        return;
      }
      // The flag is cleared before deleteInner and the pointer zeroed after, so a second run, from
      // delete() or the Cleaner, frees nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
