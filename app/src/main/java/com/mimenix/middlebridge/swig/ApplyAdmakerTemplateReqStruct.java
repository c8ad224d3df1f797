/*
 * Wraps a native request object reached through JNI, keeping its address and whether the Java side
 * owns it. An owning instance hands a static CustomCleanupWrapper to the module's registerCleaner.
 * The native object is then freed once, either by an explicit delete() or by that cleanup action.
 * getCPtr prefers the wrapper's address, which run() zeroes after freeing. Apart from getCPtr,
 * each method and constructor consults the redirect hook and skips its own body when the hook
 * reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyAdmakerTemplateReqStruct extends DraftReqStruct {
  // Set by the hotfix framework; when a patch is installed it may take over a method body.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address of the derived native object; the base class is given the upcast address instead.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Stays null when the object was wrapped without ownership.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public ApplyAdmakerTemplateReqStruct() {
    // Allocates a fresh native object and takes ownership of it.
    this(ApplyAdmakerTemplateModuleJNI.new_ApplyAdmakerTemplateReqStruct(),true);
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189558).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189557);
      if(result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189553).a) {
    }
    else {

      // A second delete() finds swigCPtr already 0 and goes straight to the base class; a later
      // cleanup run then finds the wrapper's cPtr at 0 and does nothing.
      if(swigCPtr != 0) {
        if(swigCMemOwnDerived) {
          if(cleanupWrap != null) {
            cleanupWrap.run();
          }

          swigCMemOwnDerived = false;
        }

        swigCPtr = 0;
      }

      super.delete();
    }
  }

  public ApplyAdmakerTemplateParam getParams() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189556);
      if(result.a) {
        return (ApplyAdmakerTemplateParam)result.b;
      }
    }
    long v = ApplyAdmakerTemplateModuleJNI.ApplyAdmakerTemplateReqStruct_params_get(swigCPtr, this);
    // An address of 0 maps to null; any other address is wrapped with the ownership argument
    // false.
    return (v == 0) ? null : new ApplyAdmakerTemplateParam(v, false);
  }

  public static long getCPtr(ApplyAdmakerTemplateReqStruct obj) {
    long v;
    if(obj == null) {
      v = 0;
    }

    else {
      // The wrapper's address wins because run() zeroes it once the native object is freed, so
      // callers see 0 after cleanup.
      v = obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
    }

    return v;
  }

  public static void deleteInner(long p) {
    if(changeQuickRedirect != null && PatchProxy.a(p, null, changeQuickRedirect, true, 189555).a) {
    }
    else {
      ApplyAdmakerTemplateModuleJNI.delete_ApplyAdmakerTemplateReqStruct(p);
    }
  }

  public void setParams(ApplyAdmakerTemplateParam v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189552).a) {
    }
    else {
      ApplyAdmakerTemplateModuleJNI.ApplyAdmakerTemplateReqStruct_params_set(swigCPtr, this, ApplyAdmakerTemplateParam.getCPtr(v) , v);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean o) {
    if(changeQuickRedirect != null && PatchProxy.a(o, this, changeQuickRedirect, false, 189550).a) {
    }
    else {
      // Keeps three copies of the flag in step: this field, the wrapper's memOwn and the base
      // class's; clearing it before cleanup makes run() drop the address without freeing it.
      this.swigCMemOwnDerived = o;
      if(cleanupWrap != null) {
        cleanupWrap.memOwn = o;
      }

      super.swigSetCMemOwn(o);
    }
  }

  public ApplyAdmakerTemplateReqStruct(long obj) {
    this(obj, true);
    if(changeQuickRedirect != null && PatchProxy.a(obj, this, changeQuickRedirect, false, 189554).a) {
    }
  }

  public ApplyAdmakerTemplateReqStruct(long obj, boolean ownerHaveRef) {
    // The base class receives the upcast address, while this class keeps the original one.
    super(ApplyAdmakerTemplateModuleJNI.ApplyAdmakerTemplateReqStruct_SWIGSmartPtrUpcast(obj), ownerHaveRef);
    if(changeQuickRedirect != null && PatchProxy.a(obj, ownerHaveRef, this, changeQuickRedirect, false, 189551).a) {
    }
    else {
      this.swigCPtr = obj;
      this.swigCMemOwnDerived = ownerHaveRef;
      if(ownerHaveRef) {
        // The wrapper is a static nested class, so the registered action holds no reference back
        // to this object.
        ApplyAdmakerTemplateModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(obj, ownerHaveRef));
      }

      else {
        this.cleanupWrap = null;
      }
    }
  }

  // Frees the native object at most once, and only while this side owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPtr;
    protected transient boolean memOwn;
    @Override
    public void run() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189549).a) {
      }
      else {

        if(cPtr != 0) {
          if(memOwn) {
            memOwn = false;
            ApplyAdmakerTemplateReqStruct.deleteInner(cPtr);
          }

          cPtr = 0;
        }

      }
    }

    public CustomCleanupWrapper(long p, boolean memory) {
      if(changeQuickRedirect != null && PatchProxy.a(p, memory, this, changeQuickRedirect, false, 189548).a) {
      }
      else {
        this.memOwn = memory;
        this.cPtr = p;
      }
    }
  }
}
