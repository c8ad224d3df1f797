/*
 * Wraps a native request struct in a Java object that keeps the derived native pointer and frees
 * owned memory either on an explicit delete() or through a Cleaner once the object is unreachable.
 * Three ownership records must stay in step: swigCMemOwnDerived here, the flag inside the cleanup
 * wrapper, and the DraftReqStruct base state. The params field is read and written through native
 * accessors keyed on the stored pointer. Most methods first consult the changeQuickRedirect hook
 * and return early when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;

public class AddTextToVideoAudioReqStruct extends DraftReqStruct {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
  public transient volatile java.lang.Object robustFieldMap;
  /**
   * Pointer to the derived native object exactly as passed in; the base class receives the upcast
   * pointer instead.
   */
  private transient long swigCPtr;
  /**
   * Whether this Java object owns the derived native object, tracked apart from the base class
   * ownership state.
   */
  private transient boolean swigCMemOwnDerived;

    public AddTextToVideoAudioReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base constructor must run first and gets the upcast pointer, so the base and derived
    // views may hold different addresses.
    super(AddTextToVideoAudioModuleJNI.AddTextToVideoAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
    // When the hook reports the call handled, the constructor returns with swigCPtr still 0 and no
    // Cleaner registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187007).a) {
        return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Only owned memory gets a Cleaner; a borrowed pointer leaves cleanupWrap null, so nothing on
    // this side ever frees it.
    if (cMemoryOwn)
      AddTextToVideoAudioModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
        cleanupWrap = null;
  }

  /**
   * Shorthand that takes ownership of cPtr; the hook result checked after the delegated
   * constructor is ignored.
   */
  public AddTextToVideoAudioReqStruct(long cPtr) {
    this(cPtr, true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187010).a) {
    }
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(AddTextToVideoAudioReqStruct obj) {
      if (obj == null) {
          return 0L;
      }
      // After the wrapper has run, its pointer is 0, so an owned object that was deleted also
      // yields 0 here.
      return (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
      // Makes the same choice as getCPtr but as an overridable instance method; when the hook
      // handles the call, its long result is returned instead.
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 187013);
        if (patchProxyResult.a) {
            return patchProxyResult.h;
        }
    }
    if (this.cleanupWrap != null) {
        return this.cleanupWrap.swigCPtr;
    }
    return swigCPtr;
  }

  /**
   * Static nested class with its own copy of the pointer and ownership flag, so the Cleaner can
   * free native memory without referencing the outer object, which would otherwise stay reachable
   * and never be collected.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187004).a) {
          return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      // The zero check makes run idempotent: delete() followed later by the Cleaner frees the
      // native object at most once.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187005).a) && this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
              // The flag is cleared before the native delete so a repeated run skips the free.
              this.swigCMemOwn = false;
              AddTextToVideoAudioReqStruct.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
      }
    }
  }

  private transient AddTextToVideoAudioReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Frees the derived native struct through the JNI module; the pointer must be owned by the
     * caller and is invalid afterwards.
     */
    public static void deleteInner(long cPtr) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187012).a) {
          return;
      }
      AddTextToVideoAudioModuleJNI.delete_AddTextToVideoAudioReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187009).a) {
          return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null)
            this.cleanupWrap.run();

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0;
      }
      super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 187006).a) {
          return;
      }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public AddTextToVideoAudioReqStruct() {
    // Allocates a fresh native struct and owns it, so it is freed on delete() or after collection.
    this(AddTextToVideoAudioModuleJNI.new_AddTextToVideoAudioReqStruct(), true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187014).a) {
    }
  }

  public com.mimenix.middlebridge.swig.AddAudioParam getParams() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 187011);
      if (patchProxyResult.a) {
        return (AddAudioParam) patchProxyResult.b;
      }
    }
    // Reads via swigCPtr directly rather than the wrapper pointer. The AddAudioParam is built
    // non-owning because its memory belongs to this struct, so it must not be used after this
    // struct is freed; a native 0 becomes null.
    long cPtr = AddTextToVideoAudioModuleJNI.AddTextToVideoAudioReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.mimenix.middlebridge.swig.AddAudioParam(cPtr, false);
  }

  public void setParams(com.mimenix.middlebridge.swig.AddAudioParam value) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 187008).a) {
          return;
      }
      // getCPtr turns a null value into pointer 0 before the native setter runs.
      AddTextToVideoAudioModuleJNI.AddTextToVideoAudioReqStruct_params_set(swigCPtr, this, com.mimenix.middlebridge.swig.AddAudioParam.getCPtr(value), value);
  }

}
