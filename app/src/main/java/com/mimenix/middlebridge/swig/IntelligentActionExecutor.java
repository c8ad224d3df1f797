/*
 * Wraps a native object reached through a long handle and tracks whether the Java side owns it.
 * When it owns the object, a CustomCleanupWrapper holding copies of the handle and ownership flag
 * is created and passed to TemplateModuleJNI.setupCleanup with this object. delete() and the
 * wrapper's run() follow the same order: clear the ownership flag, free through deleteInner, then
 * zero the handle. swigSetCMemOwn keeps the outer and wrapper flags in step, and
 * customReleaseOwnership and customTakeOwnership also report the change to the native side. The
 * no-argument constructor allocates a native object, owns it and connects it as a director.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IntelligentActionExecutor {
  /**
   * Native handle, set to 0 by delete(); onInvoke, createFunctor and the ownership calls read this
   * field directly rather than going through getCPtr.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Non-null only when the object was constructed with ownership true, and later ownership changes
   * do not add or remove it.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * If the hook check returns early, the fields keep their defaults: handle 0, not owned, no
   * wrapper.
   */
  public IntelligentActionExecutor(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224833).a) {
        return;
      }
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  /**
   * Clears the outer flag before running the wrapper, but run() checks the wrapper's own flag, so
   * the native object is freed only if the wrapper still owns it; a repeat call finds the handle
   * at 0 and does nothing.
   */
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224836).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper myCleaner = this.cleanupWrap;
          if (myCleaner != null) {
            myCleaner.run();
          }
        }
        this.swigCPtr = 0;
      }
    }
  }

  /**
   * Returns 0 for null, and otherwise prefers the wrapper's handle: an owned object whose wrapper
   * has run reports 0 even though the outer field is read nowhere here.
   */
  public static long getCPtr(IntelligentActionExecutor obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper myCleaner = obj.cleanupWrap;
    return myCleaner != null ? myCleaner.swigCPtr : obj.swigCPtr;
  }

  /**
   * Updates both flags so a later run() of the wrapper frees the native object only if it is owned
   * at that moment.
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
    CustomCleanupWrapper myCleaner = this.cleanupWrap;
    if (myCleaner != null) {
      myCleaner.swigCMemOwn = own;
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224837).a) {
      TemplateModuleJNI.delete_IntelligentActionExecutor(cPtr);
    }
  }

  /**
   * Dropping ownership first makes the following delete() zero the handle without freeing the
   * native object.
   */
  public void customDirectorDisconnect() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224840).a) {
      swigSetCMemOwn(false);
      delete();
    }
  }

  /**
   * Sets both Java flags to false and tells the native side, so neither delete() nor the wrapper
   * frees the object afterwards.
   */
  public void customReleaseOwnership() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224844).a) {
      swigSetCMemOwn(false);
      TemplateModuleJNI.IntelligentActionExecutor_change_ownership(this, this.swigCPtr, false);
    }
  }

  public void customTakeOwnership() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224839).a) {
      swigSetCMemOwn(true);
      TemplateModuleJNI.IntelligentActionExecutor_change_ownership(this, this.swigCPtr, true);
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224838);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224841);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * this(..., true) gives Java ownership of the new native object before director_connect is
   * called with its handle.
   */
  public IntelligentActionExecutor() {
    this(TemplateModuleJNI.new_IntelligentActionExecutor(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224842).a) {
      TemplateModuleJNI.IntelligentActionExecutor_director_connect(this, this.swigCPtr, true, false);
    }
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t functor) {
    if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 224835).a) {
      TemplateModuleJNI.IntelligentActionExecutor_destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t.getCPtr(functor));
    }
  }

  /**
   * The returned handle is wrapped with true as its second argument.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224843);
      if (proxy.a) {
        return (SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t) proxy.b;
      }
    }
    return new SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t(TemplateModuleJNI.IntelligentActionExecutor_createFunctor(this.swigCPtr, this), true);
  }

  /**
   * Passes this object's handle and this, then the parameter's handle from
   * BatchSegmentTranslateParam.getCPtr and the parameter itself.
   */
  public void onInvoke(BatchSegmentTranslateParam param) {
    if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 224834).a) {
      TemplateModuleJNI.IntelligentActionExecutor_onInvoke(this.swigCPtr, this, BatchSegmentTranslateParam.getCPtr(param), param);
    }
  }

  /**
   * Being a static nested class, it holds no reference to the outer instance, only copies of the
   * handle and flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 224831).a) {
          return;
        }
      }
      this.swigCMemOwn = own;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      // The flag is cleared before deleteInner and the handle zeroed after, so a second run()
      // finds nothing to free.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224832).a) {
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            IntelligentActionExecutor.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }
}
