/*
 * Wraps a native image-interpretation request so Java code can create it, read and replace its
 * params and segment-id list, and free it. The constructor records the native pointer. When the
 * object owns that memory, it registers a pointer-only cleanup wrapper with a Cleaner. delete()
 * and the Cleaner both go through that wrapper's run(), which frees the native object at most
 * once. Every method first consults the static redirect hook and returns early when the hook
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetImageInterpretationReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address kept as passed in; the accessors hand it straight to the native getters and
   * setters, and delete() zeroes it.
   */
  private transient long swigCPtr;
  /**
   * Whether this instance frees the native object; swigSetCMemOwn keeps it in step with the
   * wrapper's own flag.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when the object was built without ownership, and then no Cleaner is registered for it.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public SetImageInterpretationReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the value the native upcast returns for cPtr, while this class keeps
    // cPtr itself for its own accessors.
    super(SetImageInterpretationModuleJNI.SetImageInterpretationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If the redirect handles construction, the fields below keep their defaults: pointer 0, no
    // ownership, no wrapper.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255436).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn)
      SetImageInterpretationModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
      cleanupWrap = null;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255443);
      if (proxy.a) {
        return proxy.h;
      }
    } 
    // Goes through getCPtr, so an owned struct reports 0 once it has been freed.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255439).a)
      return; 
    // Example: with pointer 5 owned, run() frees 5 and zeroes the wrapper's copy. Ownership then
    // drops to false and the pointer to 0, so a second delete() or the later Cleaner call frees
    // nothing.
    if (swigCPtr != 0L) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The base class releases its upcast pointer only after this class has let go of the derived
    // one.
    super.delete();
  }

  public SetImageInterpretationReqStruct() {
    // A freshly allocated native struct is owned, so it always gets a Cleaner unless the redirect
    // intercepts construction.
    this(SetImageInterpretationModuleJNI.new_SetImageInterpretationReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255444).a) {}
  }

  public ImageInterpretationParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255438);
      if (proxy.a) {
        return (ImageInterpretationParam)proxy.b;
      }
    } 
    long l = SetImageInterpretationModuleJNI.SetImageInterpretationReqStruct_params_get(this.swigCPtr, this);
    // A zero address gives null; otherwise the wrapper is built with ownership false, so this
    // struct stays the owner.
    return (l == 0L) ? null : new ImageInterpretationParam(l, false);
  }

  public void setParams(ImageInterpretationParam param) {
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 255445).a)
      return; 
    // Writes through swigCPtr directly, so after delete() the native setter receives 0.
    SetImageInterpretationModuleJNI.SetImageInterpretationReqStruct_params_set(this.swigCPtr, this, ImageInterpretationParam.getCPtr(param), param);
  }

  public VectorOfString getSeg_ids() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255437);
      if (proxy.a) {
        return (VectorOfString)proxy.b;
      }
    } 
    long l = SetImageInterpretationModuleJNI.SetImageInterpretationReqStruct_seg_ids_get(this.swigCPtr, this);
    return (l == 0L) ? null : new VectorOfString(l, false);
  }

  public void setSeg_ids(VectorOfString segIds) {
    if (changeQuickRedirect != null && PatchProxy.a(segIds, this, changeQuickRedirect, false, 255442).a)
      return; 
    SetImageInterpretationModuleJNI.SetImageInterpretationReqStruct_seg_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(segIds), segIds);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 255435).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    // Mirrors the flag into the wrapper so the Cleaner frees only what this object still owns;
    // objects built unowned have no wrapper, so passing true here registers no Cleaner.
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }

  /**
   * A static nested class holds no reference to the outer struct; a Cleaner action that reached
   * its owner would keep that owner reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255434).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          // Ownership is cleared before the native delete and the pointer is zeroed after it, so a
          // repeated run() is a no-op.
          SetImageInterpretationReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255433).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  public static long getCPtr(SetImageInterpretationReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      // The wrapper's copy is preferred because run() zeroes it; after delete() or cleanup this
      // returns 0 rather than a freed address, and a null struct also gives 0.
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    } 
    return l;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255441).a)
      return; 
    SetImageInterpretationModuleJNI.delete_SetImageInterpretationReqStruct(cPtr);
  }

  /**
   * This single-argument form always takes ownership of the given address.
   */
  public SetImageInterpretationReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 255440).a) {}
  }
}
