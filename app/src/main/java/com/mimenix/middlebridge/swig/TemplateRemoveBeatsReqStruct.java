/*
 * Wraps a native remove-beats request struct that is also a DraftReqStruct. The subclass keeps its
 * own address and ownership flag, while the base class receives the address produced by
 * TemplateRemoveBeatsReqStruct_SWIGSmartPtrUpcast. An owning instance registers a
 * CustomCleanupWrapper through TemplateRemoveBeatsModuleJNI.registerCleanup, and getCPtr reads the
 * address from it, so the value drops to 0 once run has deleted the native struct. delete and
 * swigSetCMemOwn act on this level first and then call the base class, and getParams and setParams
 * reach the params member through native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateRemoveBeatsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public TemplateRemoveBeatsReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base constructor runs before the patch check, so the base side is always set up with the
    // upcast address and the same ownership flag.
    super(TemplateRemoveBeatsModuleJNI.TemplateRemoveBeatsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264327);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      TemplateRemoveBeatsModuleJNI.registerCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264333);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  static public long getCPtr(TemplateRemoveBeatsReqStruct obj) {
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.swigCPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean memOwn;

    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264324);
        if (proxy.a) {
          return;
        }
      }
      memOwn = cMemoryOwn;
      nativePtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264325);
        if (proxy.a) {
          return;
        }
      }
      // memOwn is cleared before deleteInner and nativePtr is zeroed in every case, so repeated
      // runs delete the native struct at most once.
      if (nativePtr != 0) {
        if (memOwn) {
          memOwn = false;
          TemplateRemoveBeatsReqStruct.deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264329);
      if (proxy.a) {
        return;
      }
    }
    // The derived cleanup runs before super.delete. On later calls, a zero swigCPtr skips that
    // cleanup while the call is still passed on to the base class.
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

  static public void deleteInner(long arg0) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(arg0, null, changeQuickRedirect, true, 264332);
      if (proxy.a) {
        return;
      }
    }
    TemplateRemoveBeatsModuleJNI.delete_TemplateRemoveBeatsReqStruct(arg0);
  }

  public RemoveAudioBeatParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264328);
      if (proxy.a) {
        return (RemoveAudioBeatParam) proxy.b;
      }
    }
    long cPtr = TemplateRemoveBeatsModuleJNI.TemplateRemoveBeatsReqStruct_params_get(swigCPtr, this);
    // The returned RemoveAudioBeatParam is built as non-owning, so dropping it does not delete the
    // params member; a zero address gives null.
    return (cPtr == 0) ? null : new RemoveAudioBeatParam(cPtr, false);
  }

  public void setParams(RemoveAudioBeatParam value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 264331);
      if (proxy.a) {
        return;
      }
    }
    // value's address comes from RemoveAudioBeatParam.getCPtr, and the object itself is passed
    // alongside it.
    TemplateRemoveBeatsModuleJNI.TemplateRemoveBeatsReqStruct_params_set(swigCPtr, this, RemoveAudioBeatParam.getCPtr(value), value);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 264326);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.memOwn = own;
    }
    // Forwards the same flag to DraftReqStruct after updating this level and its cleanup wrapper.
    super.swigSetCMemOwn(own);
  }

  public TemplateRemoveBeatsReqStruct(long addr) {
    // Treats addr as an owned native struct, so a cleanup wrapper is registered for it.
    this(addr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(addr, this, changeQuickRedirect, false, 264330);
      if (proxy.a) {
      }
    }
  }

  public TemplateRemoveBeatsReqStruct() {
    this(TemplateRemoveBeatsModuleJNI.new_TemplateRemoveBeatsReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264334);
      if (proxy.a) {
      }
    }
  }

}
