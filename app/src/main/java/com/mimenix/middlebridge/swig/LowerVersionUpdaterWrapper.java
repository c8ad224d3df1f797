/*
 * Wraps a native updater object behind a raw pointer and tracks whether Java owns that memory.
 * Owned memory is freed through a CustomCleanupWrapper, either on an explicit delete() or when the
 * cleanup registered through TemplateModuleJNI.setupCleanup runs. Ownership is held in two flags,
 * the wrapper's swigCMemOwn and the cleanup object's own copy, and swigSetCMemOwn keeps them in
 * step; only the copy decides whether native memory is freed. The no-argument constructor creates
 * the native object and then calls director_connect. When the static hook is set, each guarded
 * method first offers its call to PatchProxy and returns early if the proxy result reports the
 * call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LowerVersionUpdaterWrapper {
  /**
   * Static redirect hook. While it is null, every guarded method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient CustomCleanupWrapper cleanupWrap;


    /**
     * Only an owning wrapper gets a cleanup object holding a copy of cPtr. A non-owning wrapper
     * leaves cleanupWrap null, so nothing in this class frees its native object. If the hook
     * handles the call, all fields keep their defaults, including a pointer of 0.
     */
    public LowerVersionUpdaterWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 229050);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
      if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        TemplateModuleJNI.setupCleanup(this, cleanupWrap);
      } else {
        cleanupWrap = null;
      }
    }

    /**
     * After the first call swigCPtr is 0, so repeat calls do nothing. Whether native memory is
     * actually freed depends on the flag copy inside cleanupWrap, which run() checks and then
     * clears.
     */
    public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229052);
        if (proxy.a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          if (cleanupWrap != null)
              cleanupWrap.run();
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns 0 for null. When a cleanup object exists, its pointer copy takes precedence, so once
     * that cleanup has run this returns 0.
     */
    public static long getCPtr(LowerVersionUpdaterWrapper obj) {
      if (obj == null)
          return 0;
      if (obj.cleanupWrap != null) {
        return obj.cleanupWrap.swigCPtr;
      }
      return obj.swigCPtr;
    }

    /**
     * Without updating cleanupWrap's copy, a wrapper that gave up ownership would still be freed
     * by its cleanup.
     */
    public void swigSetCMemOwn(boolean flag) {
      swigCMemOwn = flag;
      if (cleanupWrap != null) {
        cleanupWrap.swigCMemOwn = flag;
      }
    }

    /**
     * Called from CustomCleanupWrapper.run() only after that method has checked the pointer is
     * nonzero and owned.
     */
    public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 229054);
        if (proxy.a) {
          return;
        }
      }
      TemplateModuleJNI.delete_LowerVersionUpdaterWrapper(cPtr);
    }

    /**
     * Clears ownership first, so the following delete() only zeroes the pointer and the native
     * object is left alive.
     */
    public void customDirectorDisconnect() {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229058);
        if (proxy.a) {
          return;
        }
      }
      swigSetCMemOwn(false);
      this.delete();
    }

    /**
     * Clears both local flags so neither delete() nor the cleanup frees the object, then passes
     * false to the native change_ownership call.
     */
    public void customReleaseOwnership() {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229061);
        if (proxy.a) {
          return;
        }
      }
      swigSetCMemOwn(false);
      TemplateModuleJNI.LowerVersionUpdaterWrapper_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Sets both flags true, so delete() or the cleanup frees the native object when a cleanup
     * object exists, then passes true to the native change_ownership call.
     */
    public void customTakeOwnership() {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229057);
        if (proxy.a) {
          return;
        }
      }
      swigSetCMemOwn(true);
      TemplateModuleJNI.LowerVersionUpdaterWrapper_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * Passes false as the second argument, the position this class's own constructor uses for the
     * ownership flag.
     */
    public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229055);
        if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
        }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229059);
        if (proxy.a) {
          return proxy.h;
        }
      }
      return getCPtr(this);
    }

    private transient boolean swigCMemOwn;

    private transient long swigCPtr;

    /**
     * The hook check runs after the delegating constructor, so the native object is already
     * allocated even when this check returns early.
     */
    public LowerVersionUpdaterWrapper() {
      this(TemplateModuleJNI.new_LowerVersionUpdaterWrapper(), true);
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229060);
        if (proxy.a) {
          return;
        }
      }
      TemplateModuleJNI.LowerVersionUpdaterWrapper_director_connect(this, swigCPtr, true, false);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t functor) {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(functor, null, changeQuickRedirect, true, 229051);
        if (proxy.a) {
          return;
        }
      }
      TemplateModuleJNI.LowerVersionUpdaterWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t.getCPtr(functor));
    }

    /**
     * Passes true as the second argument of the returned wrapper.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t createFunctor() {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229053);
        if (proxy.a) {
          return (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t) proxy.b;
        }
      }
      return new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t(TemplateModuleJNI.LowerVersionUpdaterWrapper_createFunctor(swigCPtr, this), true);
    }

    /**
     * Passes res to the native side both as its native pointer and as the Java object, along with
     * this wrapper's raw swigCPtr.
     */
    public void onInvoke(String key, ResultCompletionConstString res) {
      ChangeQuickRedirect changeQuickRedirect = LowerVersionUpdaterWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(key, res, this, changeQuickRedirect, false, 229056);
        if (proxy.a) {
          return;
        }
      }
      TemplateModuleJNI.LowerVersionUpdaterWrapper_onInvoke(swigCPtr, this, key, ResultCompletionConstString.getCPtr(res), res);
    }

    /**
     * Because this is a static nested class, it holds no reference to the outer wrapper, so the
     * registered cleanup does not keep that wrapper reachable.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 229048);
            if (proxy.a) {
              return;
            }
          }
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
        }

        @Override
        public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229049);
            if (proxy.a) {
              return;
            }
          }
          // Frees at most once. For example, delete() calls run() with pointer 42 and ownership
          // true, which deletes and then zeroes the pointer; a later cleanup call sees 0 and
          // returns.
          if (swigCPtr != 0) {
            if (swigCMemOwn) {
              swigCMemOwn = false;
              deleteInner(swigCPtr);
            }
            swigCPtr = 0;
          }
        }
    }
}
