/*
 * Wraps a native request for the music-id modify action and reads or replaces its
 * ModifyStringParam through AudioModifyMusicIdModuleJNI. A constructor takes a native address,
 * gives DraftReqStruct the upcast address and keeps the original one here. When it owns that
 * memory, it registers a CustomCleanupWrapper with a Cleaner, so the struct is freed after this
 * object is collected. delete() and the Cleaner both go through the wrapper's run(), which zeroes
 * its address, so this class's native delete runs at most once. swigSetCMemOwn keeps the ownership
 * flag here and in the wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioModifyMusicIdReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership flag of this class, kept apart from any flag in DraftReqStruct; delete() reads this
   * one to decide whether to run the wrapper.
   */
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  /**
   * Holds its own copy of the address and flag, so the Cleaner can free memory without reaching
   * this object; it is null when the memory is borrowed.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 197050).a) {
      return;
    }
    swigCMemOwnDerived = own;
    // Without this sync, giving up ownership here would still let the registered cleaner delete
    // the native struct later; with no wrapper, only the flags change.
    if (cleanupWrap != null) cleanupWrap.swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Static, so it holds no reference to the outer object; such a reference would keep the owner
   * reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197049).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          // The flag is cleared before the native delete, so a second run(), from delete() or the
          // Cleaner, cannot free the same address again.
          swigCMemOwnDerived = false;
          AudioModifyMusicIdReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197048).a) {
        return;
      }
      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197055).a) {
      return;
    }
    AudioModifyMusicIdModuleJNI.delete_AudioModifyMusicIdReqStruct(cPtr);
  }

  public static long getCPtr(AudioModifyMusicIdReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    // Prefers the wrapper's address, so once run() has zeroed it this returns 0. For example, an
    // owned object after delete() yields 0, and so does a null argument.
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197053).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // The wrapper does the actual free; a borrowed object has no wrapper, so only the address
        // is dropped and native memory is left alone.
        if (cleanupWrap != null) cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 197056);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public ModifyStringParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 197052);
      if (proxy.a) {
        return (ModifyStringParam) proxy.b;
      }
    }
    long cPtr = AudioModifyMusicIdModuleJNI.AudioModifyMusicIdReqStruct_params_get(swigCPtr, this);
    // The param is wrapped with ownership false, so it never frees memory that stays part of this
    // request; a zero address becomes null.
    return (cPtr == 0) ? null : new ModifyStringParam(cPtr, false);
  }

  public void setParams(ModifyStringParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 197058).a) {
      return;
    }
    // A null value passes address 0 through getCPtr.
    AudioModifyMusicIdModuleJNI.AudioModifyMusicIdReqStruct_params_set(swigCPtr, this, ModifyStringParam.getCPtr(value), value);
  }

  public AudioModifyMusicIdReqStruct() {
    this(AudioModifyMusicIdModuleJNI.new_AudioModifyMusicIdReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197057).a);
  }

  public AudioModifyMusicIdReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted by the upcast call, while this class keeps the
    // original address in swigCPtr.
    super(AudioModifyMusicIdModuleJNI.AudioModifyMusicIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197051).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owned memory gets a cleaner; a borrowed address leaves cleanupWrap null.
    if (cMemoryOwn) AudioModifyMusicIdModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else cleanupWrap = null;
  }

  public AudioModifyMusicIdReqStruct(long cPtr) {
    // The one-argument form assumes ownership of the given address.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197054).a);
  }
}
