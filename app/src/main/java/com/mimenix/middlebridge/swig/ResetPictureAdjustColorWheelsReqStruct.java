/*
 * Wraps a native color-wheel reset request on top of DraftReqStruct and exposes its params field.
 * Its own ownership flag, swigCMemOwnDerived, is kept separate from the base class and mirrored
 * into a Cleaner-registered CustomCleanupWrapper. This lets explicit delete(), garbage collection
 * and swigSetCMemOwn all act on one shared pointer record. getParams hands back a non-owning view
 * of the nested native params, and setParams writes a parameter's pointer into the request.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustColorWheelsReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  /**
   * Ownership of this class's own native pointer; swigSetCMemOwn keeps it in step with the wrapper
   * and the base class.
   */
  private transient boolean swigCMemOwnDerived;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ResetPictureAdjustColorWheelsReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast smart-pointer value, while swigCPtr keeps the raw request
    // pointer used by the params accessors.
    super(ResetPictureAdjustColorWheelsModuleJNI.ResetPictureAdjustColorWheelsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247387).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper copies only the pointer and the flag, so registering it does not
                // keep this object reachable.
                ResetPictureAdjustColorWheelsModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

  public ResetPictureAdjustColorWheelsReqStruct() {
    this(ResetPictureAdjustColorWheelsModuleJNI.new_ResetPictureAdjustColorWheelsReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247393).a) {
            }
    }

  /**
   * Takes ownership of an existing native request, so a Cleaner is registered for it just as for a
   * freshly allocated one.
   */
  public ResetPictureAdjustColorWheelsReqStruct(long objPtr) {
    this(objPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(objPtr, this, changeQuickRedirect, false, 247389).a) {
            }
    }

  public static long getCPtr(ResetPictureAdjustColorWheelsReqStruct obj) {
        // A null request gives 0. Otherwise the wrapper's pointer wins, and it becomes 0 after the
        // wrapper has freed the object.
        return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }

  @Override
  public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247388).a) {
            if (this.swigCPtr != 0) {
                // The wrapper checks its own flag, so when swigSetCMemOwn(false) has run, run()
                // only zeroes the pointer and frees nothing.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

  /**
   * Holds its own copy of the pointer and ownership flag, so it can free the native request after
   * the outer object has been collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247384).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

    @Override
    public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247385).a) {
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResetPictureAdjustColorWheelsReqStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

  public transient volatile Object robustFieldMap;

  /**
   * Static so that cleanup needs only the pointer and no instance.
   */
  public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247390).a) {
            ResetPictureAdjustColorWheelsModuleJNI.delete_ResetPictureAdjustColorWheelsReqStruct(cPtr);
        }
    }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
        // The new flag goes to this class, to the wrapper and to the base class; releasing
        // ownership with false here stops both delete() and the Cleaner from freeing.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 247386).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

  @Override
  public long getObjPointer() {
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247392);
        // When a redirect handles the call, its long result is returned; otherwise the result is
        // the same as getCPtr(this).
        return dispatch.a ? dispatch.h : getCPtr(this);
    }

  public ResetPictureAdjustColorWheelsParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247391);
            if (dispatch.a) {
                return (ResetPictureAdjustColorWheelsParam) dispatch.b;
            }
        }
        // Uses this object's own swigCPtr; after delete() that value is 0.
        long cPtr = ResetPictureAdjustColorWheelsModuleJNI.ResetPictureAdjustColorWheelsReqStruct_params_get(this.swigCPtr, this);
        // The returned object is built with cMemoryOwn false, so it registers no Cleaner and never
        // frees the nested native params.
        return cPtr == 0 ? null : new ResetPictureAdjustColorWheelsParam(cPtr, false);
    }

  public void setParams(ResetPictureAdjustColorWheelsParam value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 247394).a) {
            // A null value is passed as pointer 0; the Java object is passed alongside its
            // pointer.
            ResetPictureAdjustColorWheelsModuleJNI.ResetPictureAdjustColorWheelsReqStruct_params_set(this.swigCPtr, this, ResetPictureAdjustColorWheelsParam.getCPtr(value), value);
        }
    }

  /**
   * Null for non-owning instances, and getCPtr then falls back to swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;
}
