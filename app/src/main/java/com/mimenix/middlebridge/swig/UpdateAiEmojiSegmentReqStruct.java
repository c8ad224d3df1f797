/*
 * Wraps a native request struct reached through UpdateAiEmojiSegmentModuleJNI. The DraftReqStruct
 * base receives the pointer returned by the upcast call, while this class keeps the raw pointer
 * for its own field accessors. When the object owns its native memory, a CustomCleanupWrapper is
 * handed to registerCleaner; it holds its own copy of the pointer and the ownership flag. An
 * explicit delete() runs that same wrapper, and the wrapper's flags let the native delete happen
 * at most once. swigSetCMemOwn keeps the flag here, in the wrapper and in the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAiEmojiSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public UpdateAiEmojiSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer, but this class stores the unconverted cPtr for the params
    // accessors.
    super(UpdateAiEmojiSegmentModuleJNI.UpdateAiEmojiSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When changeQuickRedirect is set and PatchProxy.a reports a result whose a is true, the
    // constructor returns here and the field assignments below are skipped. Every other method
    // here except getCPtr opens with the same check and returns the proxy's value where it has
    // one.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268682);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    
    // Only an owning instance gets a wrapper, so a non-owning one leaves cleanupWrap null and
    // relies on swigCPtr alone.
    if (cMemoryOwn)
      UpdateAiEmojiSegmentModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
      cleanupWrap = null;
  }

  public UpdateAiEmojiSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268685);
      if (proxy.a) {
        return;
      }
    }
  }

  public static long getCPtr(UpdateAiEmojiSegmentReqStruct obj) {
    // Prefers the wrapper's pointer, which run() sets to 0 after freeing. An owned object
    // therefore yields 0 once its struct is gone: build with pointer P, call delete(), and getCPtr
    // returns 0 instead of P. A null argument also gives 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(this, changeQuickRedirect, false, 268687);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteInner(long obj) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(obj, null, changeQuickRedirect, true, 268686);
      if (proxy.a) {
        return;
      }
    }
    UpdateAiEmojiSegmentModuleJNI.delete_UpdateAiEmojiSegmentReqStruct(obj);
  }
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268684);
      if (proxy.a) {
        return;
      }
    }
    // Runs the shared wrapper instead of calling deleteInner directly, so a later cleaner run
    // finds the wrapper cleared and frees nothing again. A second delete() skips straight to
    // super.delete().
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

  public void setParams(UpdateAiEmojiSegmentParam value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 268689);
      if (proxy.a) {
        return;
      }
    }
    UpdateAiEmojiSegmentModuleJNI.UpdateAiEmojiSegmentReqStruct_params_set(swigCPtr, this, UpdateAiEmojiSegmentParam.getCPtr(value), value);
  }

  public UpdateAiEmojiSegmentParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(this, changeQuickRedirect, false, 268683);
      if (proxy.a) {
        return (UpdateAiEmojiSegmentParam) proxy.b;
      }
    }
    long cPtr = UpdateAiEmojiSegmentModuleJNI.UpdateAiEmojiSegmentReqStruct_params_get(swigCPtr, this);
    // Wrapped with ownership false, so dropping the returned object never frees memory this struct
    // still holds; a 0 pointer becomes null.
    return (cPtr == 0) ? null : new UpdateAiEmojiSegmentParam(cPtr, false);
  }

  private transient boolean swigCMemOwnDerived;

  public UpdateAiEmojiSegmentReqStruct() {
    this(UpdateAiEmojiSegmentModuleJNI.new_UpdateAiEmojiSegmentReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(this, changeQuickRedirect, false, 268688);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 268681);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null)
      cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Static nested, so the action holds no reference back to the outer instance, only copies of its
   * pointer and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268679);
        if (proxy.a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy;
        proxy = PatchProxy.a(this, changeQuickRedirect, false, 268680);
        if (proxy.a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        // The flag is cleared before the native delete, so a repeated run from delete() or the
        // cleaner frees nothing twice.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateAiEmojiSegmentReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
