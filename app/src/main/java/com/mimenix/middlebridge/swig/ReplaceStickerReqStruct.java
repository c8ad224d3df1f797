/*
 * Wraps a native ReplaceSticker request struct by raw address, exposing its seg_id and params
 * fields and controlling when the native memory is freed. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, so the struct is freed by delete() or once the Java object
 * is unreachable, and only once. The superclass gets the upcast address and its own ownership
 * flag, while this class keeps the original address for field access and freeing. Field getters
 * and setters call the JNI module with swigCPtr and this. Each method first lets the
 * ChangeQuickRedirect hook take the call and returns early if PatchProxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceStickerReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership of the struct at swigCPtr, kept apart from the base class's flag, which
   * swigSetCMemOwn updates through super.
   */
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  /**
   * Null for non-owning instances, which makes getCPtr fall back to swigCPtr.
   */
  private transient ReplaceStickerReqStruct.CustomCleanupWrapper cleanupWrap;

  // Once a cleanup wrapper exists it holds the current native pointer.
  public static long getCPtr(ReplaceStickerReqStruct obj) {
    if(obj == null){
      return 0;
    }
    if(obj.cleanupWrap != null){
      return obj.cleanupWrap.swigCPtr;
    }else{
      return obj.swigCPtr;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 246190).a) {
      return;
    }
    // Copying the flag into the wrapper matters because the Cleaner runs the wrapper: after
    // swigSetCMemOwn(false) a Cleaner run no longer calls deleteInner. With no wrapper, a later
    // true is only stored here and in the base class.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  // Frees the native object once, when run explicitly or by the Cleaner.
  private static final class CustomCleanupWrapper
    implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Copies of the outer address and flag; the static nested class holds no outer reference, so
     * the Cleaner registration does not keep the request reachable.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246189).a) {
        return;
      }
        // Clearing the flag first and zeroing the address afterwards make any repeat call
        // harmless; for example delete() runs it, then the Cleaner's run sees swigCPtr 0 and
        // returns.
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            deleteInner(swigCPtr);
          }
          this.swigCPtr = 0;
        }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246188).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  public ReplaceStickerReqStruct(long cPtr, boolean cMemoryOwnDerived) {
    // The superclass is constructed with the native upcast of cPtr, and cMemoryOwnDerived is
    // passed on as its ownership flag too.
    super(ReplaceStickerModuleJNI.ReplaceStickerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    // A handled constructor leaves swigCPtr 0 and cleanupWrap null, so nothing gets registered
    // with the Cleaner.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwnDerived, this, changeQuickRedirect, false, 246191).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwnDerived;
    // Only an owning instance gets a wrapper and a Cleaner; otherwise nothing in this class frees
    // cPtr.
    if (cMemoryOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
      ReplaceStickerModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Static so that the wrapper can free the struct without an outer instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246195).a) {
      return;
    }
    ReplaceStickerModuleJNI.delete_ReplaceStickerReqStruct(cPtr);
  }

  /**
   * Takes ownership of an existing native struct: a Cleaner is registered and delete() frees cPtr,
   * so it should not be freed elsewhere afterwards.
   */
  public ReplaceStickerReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246193).a) {
      return;
    }
  }

  public ReplaceStickerReqStruct() {
    // Allocates a new native struct and takes ownership of it; the hook check below runs only
    // after that allocation.
    this(ReplaceStickerModuleJNI.new_ReplaceStickerReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246199).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246198);
      // A handled call returns the hook's long value in place of the address.
      if (result.a) {
        return result.h;
      }
    }
    return ReplaceStickerReqStruct.getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246192).a) {
      return;
    }
    // Zero means already deleted, so only super.delete() runs.
    if (this.swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // Freeing through the wrapper zeroes its address too, so getCPtr returns 0 afterwards and
        // the Cleaner does nothing.
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setSeg_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 246194).a) {
      return;
    }
    // Uses the field swigCPtr rather than getCPtr, so after delete() the native call receives
    // address 0.
    ReplaceStickerModuleJNI.ReplaceStickerReqStruct_seg_id_set(swigCPtr, this, value);
  }

  public String getSeg_id() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246197);
      if (result.a) {
        // A handled call returns the hook's object result cast to String.
        return (String) result.b;
      }
    }
    return ReplaceStickerModuleJNI.ReplaceStickerReqStruct_seg_id_get(swigCPtr, this);
  }

  public void setParams(StickerMaterialParam value) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 246196).a) {
      return;
    }
    // Passes both the param's native address and the param object itself.
    ReplaceStickerModuleJNI.ReplaceStickerReqStruct_params_set(swigCPtr, this, StickerMaterialParam.getCPtr(value), value);
  }

  public StickerMaterialParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246200);
      if (result.a) {
        return (StickerMaterialParam) result.b;
      }
    }
    // Reads the address of the params field inside the native request struct.
    long cPtr = ReplaceStickerModuleJNI.ReplaceStickerReqStruct_params_get(swigCPtr, this);
    // An address of 0 becomes null; otherwise the returned wrapper is built with cMemoryOwn false,
    // so it does not take ownership of the params memory.
    return (cPtr == 0) ? null : new StickerMaterialParam(cPtr, false);
  }
}
