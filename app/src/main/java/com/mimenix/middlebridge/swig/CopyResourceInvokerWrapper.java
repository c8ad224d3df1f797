/*
 * Wraps a native copy-resource invoker object held by its address, and decides whether Java frees
 * it. Objects created as owners get a CustomCleanupWrapper that is registered through
 * TemplateModuleJNI.setupCleanup. That wrapper frees the native object once, either when delete()
 * runs it or when the cleanup fires. The ownership methods keep the Java-side flag and the cleanup
 * wrapper's flag in step and tell the native side as well. Every method first consults the static
 * changeQuickRedirect hook and skips its body, or returns the hook's value, when PatchProxy
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyResourceInvokerWrapper {
  public transient volatile Object robustFieldMap;
  /**
   * True while this Java object is responsible for freeing the native object; swigSetCMemOwn
   * copies every change into cleanupWrap.memOwn so both paths agree.
   */
  private transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object; delete() resets it to 0, which makes a second delete() a
   * no-op.
   */
  private transient long swigCPtr;
  /**
   * Non-null only for objects constructed as owners; it keeps its own copy of the address so the
   * registered cleanup can free memory without reaching back into this wrapper.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public CopyResourceInvokerWrapper(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    // When a hook is installed and PatchProxy reports the call handled, none of the fields are set
    // and the address stays 0.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204709).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
        cleanupWrap = null;
      }
    }
  }

  public static long getCPtr(CopyResourceInvokerWrapper obj) {
    // Prefers the cleanup wrapper's address, which that wrapper resets to 0 after freeing. For
    // example, an owned wrapper whose cleanup has already run yields 0 here even if swigCPtr still
    // holds the old address; a null argument also yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
    if (cleanupWrap != null) cleanupWrap.memOwn = swigCMemOwn;
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204706).a) {
        this.memOwn = cMemoryOwn;
        this.cPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204707).a) {
        if (cPtr != 0) {
          if (memOwn) {
            // The flag is cleared before the native delete, so a second run, from delete() or from
            // the registered cleanup, cannot free the same address twice.
            memOwn = false;
            deleteInner(cPtr);
          }

          // The address is zeroed whether or not this wrapper owned it, so getCPtr stops handing
          // it out.
          cPtr = 0;
        }
      }
    }
  }

  /**
   * Synchronized so two threads cannot both pass the ownership check and run the cleanup twice.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204711).a) {
      if (this.swigCPtr != 0) {
        // Non-owned wrappers only forget the address; the native object is left for its owner to
        // free.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          if (cleanupWrap != null)
            cleanupWrap.run();
        }

        this.swigCPtr = 0;
      }
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204713);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // The returned handle is created with ownership false, so it never frees this object's memory.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204716);
      if (result.a) {
        // For a long result the hook's value is read from the h field rather than b.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public static ChangeQuickRedirect changeQuickRedirect;


  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204712).a)
      TemplateModuleJNI.delete_CopyResourceInvokerWrapper(cPtr);
  }

  public CopyResourceInvokerWrapper() {
    // Allocates a fresh native object and takes ownership of it. The director connect below needs
    // swigCPtr, which is set only once this(...) has returned.
    this(TemplateModuleJNI.new_CopyResourceInvokerWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204717).a)
      TemplateModuleJNI.CopyResourceInvokerWrapper_director_connect(this, this.swigCPtr, true, false);
  }

  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204714).a) {
      // The Java flag is updated first, then the native side is told it now belongs to Java.
      swigSetCMemOwn(true);
      TemplateModuleJNI.CopyResourceInvokerWrapper_change_ownership(this, this.swigCPtr, true);
    }
  }

  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204718).a) {
      swigSetCMemOwn(false);
      TemplateModuleJNI.CopyResourceInvokerWrapper_change_ownership(this, this.swigCPtr, false);
    }
  }

  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204715).a) {
      // Clearing ownership first makes delete() only zero the address, without running the
      // cleanup. The cleanup wrapper's memOwn is cleared too, so a later registered cleanup also
      // leaves the native object alone.
      swigSetCMemOwn(false);
      delete();
    }
  }

  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204719);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t) result.b;
      }
    }
    // The returned functor handle is created as an owner (true); destroyFunctor is the explicit
    // native release path for such a functor.
    return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t(TemplateModuleJNI.CopyResourceInvokerWrapper_createFunctor(this.swigCPtr, this), true);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t functor) {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 204708).a)
      TemplateModuleJNI.CopyResourceInvokerWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t.getCPtr(functor));
  }

  public void onInvoke(Draft draft, ResultCompletionVectorOfCopyResourceInfo completion) {
    ChangeQuickRedirect changeQuickRedirect = CopyResourceInvokerWrapper.changeQuickRedirect;
    // Both the native addresses and the Java objects are passed, so a null draft or completion
    // reaches native code as address 0.
    if (changeQuickRedirect == null || !PatchProxy.a(draft, completion, this, changeQuickRedirect, false, 204710).a)
      TemplateModuleJNI.CopyResourceInvokerWrapper_onInvoke(this.swigCPtr, this, Draft.getCPtr(draft), draft, ResultCompletionVectorOfCopyResourceInfo.getCPtr(completion), completion);
  }

}
