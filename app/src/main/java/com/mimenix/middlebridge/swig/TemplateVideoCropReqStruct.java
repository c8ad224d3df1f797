/*
 * Wraps a native TemplateVideoCropReqStruct for Java. When the object owns the native memory, it
 * gives a small CustomCleanupWrapper to a cleaner, so the memory is freed either by an explicit
 * delete() or after the Java object is collected. Both paths go through CustomCleanupWrapper.run,
 * which zeroes its address and ownership flag so the native delete runs at most once. getCPtr
 * reads the wrapper's address first, so it reports 0 after cleanup. getParams returns a non-owning
 * wrapper around the nested params record.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateVideoCropReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of the request as this class knows it, before the upcast applied for the
   * superclass.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public TemplateVideoCropReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address converted to its own base type, while this class keeps
    // the unconverted address for its own native calls.
    super(TemplateVideoCropModuleJNI.TemplateVideoCropReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264886).a) {
      return;
    }

    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owned memory gets a cleaner; a borrowed pointer is never freed by this class.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateVideoCropModuleJNI.registerCleaner(this, this.cleanupWrap);
    }
    else {
      this.cleanupWrap = null;
    }
  }

  public static long getCPtr(TemplateVideoCropReqStruct obj) {
    // Example: an owned object built on address P returns P from its wrapper. After delete() runs
    // the wrapper, the wrapper holds 0, so this returns 0 rather than the freed P. A null obj also
    // yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264891).a) {
      return;
    }

    TemplateVideoCropModuleJNI.delete_TemplateVideoCropReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 264892);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264888).a) {
      return;
    }

    // Running the wrapper both frees the native memory and disarms the cleaner, because run clears
    // the wrapper's own flag and address. super.delete() still runs so the base class releases its
    // part.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 264885).a) {
      return;
    }

    // The wrapper's flag must follow too, since the cleaner reads only the wrapper. Passing false
    // stops the cleaner from freeing memory now owned elsewhere. With no wrapper, passing true
    // registers no cleaner.
    this.swigCMemOwnDerived = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public TemplateVideoCropReqStruct() {
    this(TemplateVideoCropModuleJNI.new_TemplateVideoCropReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264893).a) {
      return;
    }

  }

  public void setParams(TemplateVideoCropParams value) {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 264890).a) {
      return;
    }

    // The value's address comes from getCPtr, so a null value passes address 0.
    TemplateVideoCropModuleJNI.TemplateVideoCropReqStruct_params_set(this.swigCPtr, this, TemplateVideoCropParams.getCPtr(value), value);
  }

  public TemplateVideoCropParams getParams() {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 264887);
      if (result.a) {
        return (TemplateVideoCropParams)result.b;
      }

    }

    long cPtr = TemplateVideoCropModuleJNI.TemplateVideoCropReqStruct_params_get(this.swigCPtr, this);
    // The params wrapper is built with ownership false, so deleting it frees nothing. A 0 address
    // from the native side yields null.
    return cPtr == 0 ? null : new TemplateVideoCropParams(cPtr, false);
  }

  /**
   * Takes ownership of the given address, so a cleaner is registered to free it.
   */
  public TemplateVideoCropReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 264889).a) {
      return;
    }

  }

  /**
   * Static, so it holds no reference to the outer object. A reference back would keep the outer
   * object reachable, and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264884).a) {
        return;
      }

      // The flag is cleared before deleting and the address is zeroed after. This makes a second
      // call a no-op, such as the cleaner firing after an explicit delete().
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TemplateVideoCropReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264883).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

}
