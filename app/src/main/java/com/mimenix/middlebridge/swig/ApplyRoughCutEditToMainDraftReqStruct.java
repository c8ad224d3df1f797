/*
 * Wraps a native request struct so Java code can set its sid, audio flag, auto-arrange flag and
 * clip duration before the request is used. The object holds two pointers: its own native address,
 * and an upcast address held by the DraftReqStruct base. When the wrapper owns the memory, a
 * static cleanup Runnable is registered with a Cleaner so the struct is freed after the wrapper
 * becomes unreachable. An explicit delete() frees it earlier and then releases the base part.
 * Ownership can be switched later, and swigSetCMemOwn keeps this class, its cleanup Runnable and
 * the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyRoughCutEditToMainDraftReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of this struct; delete() sets it to 0, and the field accessors send it as is.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native struct.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only when the constructor receives cMemoryOwn true, and it is the same object the Cleaner
   * will run.
   */
  private transient ApplyRoughCutEditToMainDraftReqStruct.CustomCleanupWrapper cleanupWrap;

  public ApplyRoughCutEditToMainDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    // Java requires the super call first, so the base gets its upcast pointer before the redirect
    // check below runs.
    super(ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    // On this early return no fields are set, so swigCPtr stays 0 and no cleaner is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189795).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper holds only the pointer and flag, never this, which lets the Cleaner fire once
      // this object is unreachable.
      ApplyRoughCutEditToMainDraftModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap = null;
    }
  }

  /**
   * Prefers the cleanup wrapper's pointer because run() zeroes it after freeing. For example, an
   * owning object after delete() gives 0 here, and a non-owning one gives swigCPtr.
   */
  public static long getCPtr(ApplyRoughCutEditToMainDraftReqStruct obj) {
    if (obj == null) return 0;
    if (obj.cleanupWrap != null) return obj.cleanupWrap.swigCPtr;
    return obj.swigCPtr;
  }

  /**
   * Static so the cleanup Runnable can free the struct without any reference to the Java wrapper.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189798).a) {
      return;
    }
    ApplyRoughCutEditToMainDraftModuleJNI.delete_ApplyRoughCutEditToMainDraftReqStruct(cPtr);
  }

  /**
   * Static nested class, so it carries no hidden reference to the outer object that would keep it
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189793).a) {
        // The pointer is zeroed on the first run, so a later run does nothing. This covers
        // delete() followed by the Cleaner firing after collection.
        if (this.swigCPtr != 0) {
          // The flag is cleared before the native delete, so the struct is freed at most once. If
          // ownership was given up, the pointer is dropped without freeing.
          if (this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            ApplyRoughCutEditToMainDraftReqStruct.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189792).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189804).a) {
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
    // The base part is released after this level, whatever the ownership was here.
    super.delete();
  }

  public void setMain_sid(int value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189802).a) {
      return;
    }
    // Writes straight through swigCPtr, so after delete() the native side receives 0.
    ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_main_sid_set(swigCPtr, this, value);
  }

  public int getMain_sid() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189799);
      if (proxy.a) {
        // When the redirect handles the call, the value comes from the proxy result instead of the
        // native field.
        return proxy.g;
      }
    }
    return ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_main_sid_get(swigCPtr, this);
  }

  public void setIs_from_audio(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189808).a) {
      return;
    }
    ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_is_from_audio_set(swigCPtr, this, value);
  }

  public boolean getIs_from_audio() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189794);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_is_from_audio_get(swigCPtr, this);
  }

  public void setEnable_auto_arrange(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189797).a) {
      return;
    }
    ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_enable_auto_arrange_set(swigCPtr, this, value);
  }

  public boolean getEnable_auto_arrange() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189807);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_enable_auto_arrange_get(swigCPtr, this);
  }

  public void setClip_duration(LVVEAIClipperDuration value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189805).a) {
      return;
    }
    // A null value throws NullPointerException here, before any native call.
    ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_clip_duration_set(swigCPtr, this, value.swigValue());
  }

  public LVVEAIClipperDuration getClip_duration() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189803);
      if (proxy.a) {
        return (LVVEAIClipperDuration) proxy.b;
      }
    }
    // The stored int is mapped back to its LVVEAIClipperDuration constant.
    return LVVEAIClipperDuration.swigToEnum(ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftReqStruct_clip_duration_get(swigCPtr, this));
  }

  public ApplyRoughCutEditToMainDraftReqStruct() {
    // Allocates a fresh native struct and takes ownership, so a cleaner is registered for it.
    this(ApplyRoughCutEditToMainDraftModuleJNI.new_ApplyRoughCutEditToMainDraftReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189806).a) {
    }
  }

  public ApplyRoughCutEditToMainDraftReqStruct(long cPtr) {
    // Treats the given pointer as owned, so this wrapper will free it on delete() or collection.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189796).a) {
    }
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 189801).a) {
      return;
    }
    this.swigCMemOwnDerived = swigCMemOwn;
    if (cleanupWrap != null) {
        cleanupWrap.swigCMemOwnDerived = swigCMemOwn;
    }
    super.swigSetCMemOwn(swigCMemOwn);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189800);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public transient volatile Object robustFieldMap;
}
