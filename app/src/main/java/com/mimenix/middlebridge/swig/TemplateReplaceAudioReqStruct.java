/*
 * Wraps a native template audio-replace request for Java code. Each instance holds the native
 * pointer and reads or writes its params field through TemplateReplaceAudioModuleJNI. Native
 * freeing goes through CustomCleanupWrapper, which keeps its own copy of the pointer and ownership
 * flag. The wrapper is registered for cleanup at construction and is also run directly by
 * delete(); it zeroes its pointer after the first run, so a later run does nothing. swigSetCMemOwn
 * keeps the ownership flags of this class, the wrapper and DraftReqStruct in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateReplaceAudioReqStruct extends DraftReqStruct {
  /**
   * Raw pointer as passed in, not the upcast one given to DraftReqStruct; delete() resets it to 0.
   */
  private transient long swigCPtr;

  public transient volatile Object robustFieldMap;

  /**
   * The superclass gets the pointer converted by SWIGSmartPtrUpcast, while this class keeps the
   * unconverted cPtr. If the redirect check returns early, swigCPtr stays 0 and nothing is
   * registered for cleanup.
   */
  public TemplateReplaceAudioReqStruct(long cPtr, boolean cMemoryOwn) {
    super(TemplateReplaceAudioModuleJNI.TemplateReplaceAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264352).a) {
      return;
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is registered rather than this object because the wrapper holds only the
      // pointer and flag. The same instance is kept in customCleanupWrap so delete() can run it
      // directly.
      TemplateReplaceAudioModuleJNI.registerCleanup(this, customCleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      customCleanupWrap = null;
    }
  }

  /**
   * Prefers the wrapper's pointer when one exists. For an owned object at pointer p, this returns
   * p before delete() and 0 after it, because run() zeroes the wrapper's copy; a null obj gives 0.
   */
  public static long getCPtr(TemplateReplaceAudioReqStruct obj) {
    long ptr;
    ptr = (obj != null) ? (obj.customCleanupWrap != null) ? obj.customCleanupWrap.swigCPtr : obj.swigCPtr : 0;
    return ptr;
  }

  @Override
  public long getObjPointer() {
    if (TemplateReplaceAudioReqStruct.changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, TemplateReplaceAudioReqStruct.changeQuickRedirect, false, 264357);
      if (result.a) {
        return result.h;
      }
    }

    long obj_ptr = getCPtr(this);
     
    return obj_ptr;
  }

  @Override
  public synchronized void delete() {
    if (TemplateReplaceAudioReqStruct.changeQuickRedirect != null
        && PatchProxy.a(this, TemplateReplaceAudioReqStruct.changeQuickRedirect, false, 264354).a) {
      return;
    }
    // A second call finds swigCPtr already 0 and goes straight to super.delete().
    if (swigCPtr != 0) {
      // Native memory is released only when this Java object owns it; for a borrowed pointer, only
      // the field is cleared.
      if (swigCMemOwnDerived) {
        if (customCleanupWrap != null) {
          customCleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long s) {
    if (TemplateReplaceAudioReqStruct.changeQuickRedirect != null
        && PatchProxy.a(s, null, TemplateReplaceAudioReqStruct.changeQuickRedirect, true, 264356).a) {
      return;
    }
    TemplateReplaceAudioModuleJNI.delete_TemplateReplaceAudioReqStruct(s);
  }

  /**
   * Each call builds a new non-owning ReplaceAudioParams over the field's address. A native result
   * of 0 maps to null.
   */
  public ReplaceAudioParams getParams() {
    if (TemplateReplaceAudioReqStruct.changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, TemplateReplaceAudioReqStruct.changeQuickRedirect, false, 264359);
      if (result.a) {
        return (ReplaceAudioParams) result.b;
      }
    }
    long cPtr = TemplateReplaceAudioModuleJNI.TemplateReplaceAudioReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReplaceAudioParams(cPtr, false);
  }

  public void setParams(ReplaceAudioParams value) {
    if (TemplateReplaceAudioReqStruct.changeQuickRedirect != null
        && PatchProxy.a(value, this, TemplateReplaceAudioReqStruct.changeQuickRedirect, false, 264353).a) {
      return;
    }
    TemplateReplaceAudioModuleJNI.TemplateReplaceAudioReqStruct_params_set(swigCPtr, this, ReplaceAudioParams.getCPtr(value), value);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (TemplateReplaceAudioReqStruct.changeQuickRedirect != null
        && PatchProxy.a(own, this, TemplateReplaceAudioReqStruct.changeQuickRedirect, false, 264351).a) {
      return;
    }
    // The wrapper's flag is also updated, so a later cleanup run calls deleteInner only when `own`
    // is true.
    swigCMemOwnDerived = own;
    if (customCleanupWrap != null) {
      customCleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper customCleanupWrap;

  /**
   * The class is static, so it holds no reference to the outer struct, and registering it for
   * cleanup cannot keep that struct reachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264349).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264350).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // The flag is cleared before the native delete, so a second run() skips deleteInner even
          // if the pointer has not yet been zeroed.
          swigCMemOwn = false;
          TemplateReplaceAudioReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;
    
  }

  public TemplateReplaceAudioReqStruct() {
    // Creates a fresh native request and takes ownership of it.
    this(TemplateReplaceAudioModuleJNI.new_TemplateReplaceAudioReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264358).a) {
      return;
    }
  }

  public TemplateReplaceAudioReqStruct(long s) {
    // Adopts an existing native pointer as owned, so this object frees it later.
    this(s, true);
    if (changeQuickRedirect != null && PatchProxy.a(s, this, changeQuickRedirect, false, 264355).a) {
      return;
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
