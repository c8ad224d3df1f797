/*
 * Wraps a native mask parameter whose wrapper extends ActionParam. The constructor gives the base
 * wrapper the upcast pointer and keeps the original pointer for its own calls. When it owns the
 * object, it registers a CustomCleanupWrapper through MvMaskParamModuleJNI.register, so the free
 * goes through delete_MvMaskParam with the derived pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MvMaskParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public MvMaskParam(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the pointer converted to the base type, which may differ from
    // cPtr, so swigCPtr keeps the unconverted value.
    super(MvMaskParamModuleJNI.MvMaskParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236608).a) {
        swigCPtr = cPtr;
        if (cMemoryOwn) {
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MvMaskParamModuleJNI.register(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }
  }

  @Override
  public synchronized void delete() {
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236617).a) {
        if (swigCPtr != 0) {
            // swigCMemOwn is the inherited flag; clearing it before the runnable runs makes
            // repeated delete() calls free nothing further.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (cleanupWrap != null) {
                  cleanupWrap.run();
                }
            }
            swigCPtr = 0;
        }
        // Runs on every call, even when swigCPtr was already 0, so the base wrapper handles its
        // own state.
        super.delete();
    }
  }
  private transient CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236606).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
    @Override
    public final void run() {
      if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236607).a) {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                // Frees through the derived pointer; the pointer is zeroed afterwards, so a second
                // run does nothing.
                MvMaskParam.deleteInner(swigCPtr);
            }
              swigCPtr = 0;
          }
      }
    }
  }

  public static void deleteInner(long adr) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(adr, null, changeQuickRedirect, true, 236611).a) {
        MvMaskParamModuleJNI.delete_MvMaskParam(adr);
    }
  }

  /**
     * Construct native object wrapper
     */
  public MvMaskParam() {
    // Allocates the native object and takes ownership; the trailing guarded block is empty.
    this(MvMaskParamModuleJNI.new_MvMaskParam(), true);
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236624).a) {
    }
  }

}
