/*
 * Wraps a native AudioUpdateMaterialReqStruct in a Java proxy that extends DraftReqStruct. The
 * parent gets an upcast pointer, and this class keeps its own pointer for field access. An owning
 * proxy creates a CustomCleanupWrapper holding the pointer and registers it with a Cleaner. The
 * native struct is then freed by an explicit delete() or after the proxy is collected, whichever
 * comes first. The wrapper zeroes its pointer after freeing, so the second path does nothing. Each
 * method runs its body only when changeQuickRedirect is null or the PatchProxy result's flag is
 * false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioUpdateMaterialReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * True while this proxy owns the native struct; delete() clears it and swigSetCMemOwn rewrites
   * it.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Created only when the proxy is built as owner; for a borrowed pointer it stays null and
   * getCPtr falls back to swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;

  public AudioUpdateMaterialReqStruct() {
    this(AudioUpdateMaterialModuleJNI.new_AudioUpdateMaterialReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197434).a) {
    }
  }

  /**
   * Static, so it holds no reference to the enclosing proxy; such a reference would keep the proxy
   * reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197425).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197426).a) {
        long cPtr = this.swigCPtr;
        // Zeroing the pointer after the first run means a later run, from delete() or from the
        // Cleaner, neither frees twice nor hands out a stale address through getCPtr.
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            AudioUpdateMaterialReqStruct.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197433);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197429).a) {
      if (this.swigCPtr != 0) {
        // Only an owning proxy frees through the wrapper; a borrowed one just forgets its pointer.
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      // The parent's delete() runs even when this level had nothing to free, for example on a
      // second call after swigCPtr is already zero.
      super.delete();
    }
  }

  public AudioUpdateMaterialParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197435);
      if (result.a) {
        return (AudioUpdateMaterialParam) result.b;
      }
    }
    // A zero address comes back as null. Otherwise the returned proxy is built with its ownership
    // flag set to false, so it views memory inside this request's native struct.
    long paramsPtr = AudioUpdateMaterialModuleJNI.AudioUpdateMaterialReqStruct_params_get(this.swigCPtr, this);
    if (paramsPtr == 0) {
      return null;
    }
    return new AudioUpdateMaterialParam(paramsPtr, false);
  }

  public static long getCPtr(AudioUpdateMaterialReqStruct audioUpdateMaterialReqStruct) {
    if (audioUpdateMaterialReqStruct == null) {
      return 0;
    }
    // The wrapper's pointer is cleared once the native object has been freed
    CustomCleanupWrapper customCleanupWrapper = audioUpdateMaterialReqStruct.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioUpdateMaterialReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197431).a) {
      AudioUpdateMaterialModuleJNI.delete_AudioUpdateMaterialReqStruct(cPtr);
    }
  }

  public void setParams(AudioUpdateMaterialParam audioUpdateMaterialParam) {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(audioUpdateMaterialParam, this, changeQuickRedirect, false, 197432).a) {
      // Passes both the native address and the proxy of the new params, matching the native
      // setter's signature.
      AudioUpdateMaterialModuleJNI.AudioUpdateMaterialReqStruct_params_set(this.swigCPtr, this, AudioUpdateMaterialParam.getCPtr(audioUpdateMaterialParam), audioUpdateMaterialParam);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 197427).a) {
      // The wrapper's flag must follow, because the Cleaner consults only the wrapper; setting
      // false stops both delete() and the Cleaner from freeing the struct.
      this.swigCMemOwnDerived = cMemOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  public AudioUpdateMaterialReqStruct(long cPtr) {
    // A pointer-only constructor claims ownership, so this proxy will free the native struct.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197430).a) {
    }
  }

  public AudioUpdateMaterialReqStruct(long cPtr, boolean cMemOwn) {
    // The parent receives the base-class pointer for the same native object, with the same
    // ownership flag.
    super(AudioUpdateMaterialModuleJNI.AudioUpdateMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197428).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      // With cMemOwn true a wrapper is registered and the constructor returns early. With false no
      // Cleaner is registered, and this proxy never frees the native struct.
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        AudioUpdateMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
