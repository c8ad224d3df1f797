/*
 * Wraps a native music-match invoker whose onInvoke can be served from Java. The no-argument
 * constructor creates the native object, takes ownership of it and connects it as a SWIG director,
 * so native code can call back into this instance. The raw address lives in swigCPtr and, for
 * owning instances, is also copied into a CustomCleanupWrapper that setupCleanup registers.
 * delete() and the ownership methods keep the ownership flags of both copies in step through
 * swigSetCMemOwn. Within this class, deleteInner is called only from the cleanup wrapper's run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartMusicMatchInvokerWrapper {
  /**
   * Each method checks this static first. When it is set and the PatchProxy dispatch reports the
   * call as handled, the method body is skipped, and methods with a result return the dispatched
   * value instead.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This is null unless the instance was built as owning or with withCleanup, and getCPtr reads
   * the pointer from here whenever it is present.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  /**
   * Mirrored into cleanupWrap.swigCMemOwn, because run() consults only the wrapper's own flag.
   */
  protected transient boolean swigCMemOwn;
  public transient volatile Object robustFieldMap;

  public SmartMusicMatchInvokerWrapper() {
    // The two-argument constructor runs first with ownership set to true, so the cleanup is
    // registered before the director link is made.
    this(TemplateModuleJNI.new_SmartMusicMatchInvokerWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260070).a) {
      // Connects the native object to this Java instance, passing the two trailing flags to the
      // native side exactly as given.
      TemplateModuleJNI.SmartMusicMatchInvokerWrapper_director_connect(this, this.swigCPtr, true, false);
    }
  }

  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 260068).a) {
        return;
      }
    }
    // Clearing ownership first means delete() only zeroes swigCPtr and skips the cleanup, so the
    // native object is not freed from this path.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 260071).a) {
        return;
      }
    }
    // Once ownership is cleared both here and on the native side, neither delete() nor the
    // registered cleanup will free the object.
    swigSetCMemOwn(false);
    TemplateModuleJNI.SmartMusicMatchInvokerWrapper_change_ownership(this, this.swigCPtr, false);
  }

  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 260067).a) {
        return;
      }
    }
    // This only leads to freeing if cleanupWrap exists. An instance built as non-owning has no
    // wrapper, so taking ownership later still frees nothing from Java.
    swigSetCMemOwn(true);
    TemplateModuleJNI.SmartMusicMatchInvokerWrapper_change_ownership(this, this.swigCPtr, true);
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 260069);
      if (dispatch.a) {
        // A dispatched long result is read from field h, not from field b.
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 260066);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // The void-pointer view is created with ownership false, so dropping it leaves the invoker
    // alone.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t create() {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 260062);
      if (dispatch.a) {
        return (SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t) dispatch.b;
      }
    }
    // The returned function object is created with its ownership flag set to true.
    return new SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t(TemplateModuleJNI.SmartMusicMatchInvokerWrapper_create(this.swigCPtr, this), true);
  }

  /**
   * Because the method is synchronized, concurrent calls run one at a time, and a second call
   * finds swigCPtr already 0 and does nothing.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260063).a) {
      long cPtr = this.swigCPtr;
      if (cPtr != 0) {
        // For an owning instance, run() calls deleteInner once and zeroes its own copy of the
        // pointer, so any later run of the same cleanup finds 0 and skips.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          if (this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }
        }
        this.swigCPtr = 0;
      }
    }
  }

  /**
   * A null wrapper maps to 0. When a cleanup wrapper exists, its copy of the pointer is returned,
   * and that copy is zeroed after run() frees the object.
   */
  public static long getCPtr(SmartMusicMatchInvokerWrapper smartMusicMatchInvokerWrapper) {
    if (smartMusicMatchInvokerWrapper == null) {
      return 0;
    }
    return smartMusicMatchInvokerWrapper.cleanupWrap != null ? smartMusicMatchInvokerWrapper.cleanupWrap.swigCPtr : smartMusicMatchInvokerWrapper.swigCPtr;
  }

  /**
   * Keeps the two ownership flags equal, because delete() checks this class's flag while run()
   * checks the wrapper's flag.
   */
  public void swigSetCMemOwn(boolean cMemOwn) {
    this.swigCMemOwn = cMemOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = cMemOwn;
    }
  }

  /**
   * Being a static nested class, it holds no reference to the outer wrapper, only its own copy of
   * the pointer and the ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260060).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            SmartMusicMatchInvokerWrapper.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    /**
     * If this body is skipped, the fields keep their defaults of 0 and false, and run() then does
     * nothing.
     */
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 260059).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  /**
   * withCleanup decides registration independently of cMemOwn. For example, (p, false, true)
   * registers a wrapper whose run frees nothing until ownership is taken.
   */
  public SmartMusicMatchInvokerWrapper(long cPtr, boolean cMemOwn, boolean withCleanup) {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Byte.valueOf(cMemOwn ? (byte) 1 : 0), Byte.valueOf(withCleanup ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 260064).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      if (withCleanup) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public SmartMusicMatchInvokerWrapper(long cPtr, boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 260061).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      // Only owning instances get a cleanup wrapper registered.
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260065).a) {
      TemplateModuleJNI.delete_SmartMusicMatchInvokerWrapper(cPtr);
    }
  }

  public MapOfStringString onInvoke(Draft draft) {
    ChangeQuickRedirect changeQuickRedirect = SmartMusicMatchInvokerWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(draft, this, changeQuickRedirect, false, 260072);
      if (dispatch.a) {
        return (MapOfStringString) dispatch.b;
      }
    }
    // Passes both the Draft's address and the Draft object itself, and wraps the returned string
    // map with ownership set to true.
    return new MapOfStringString(TemplateModuleJNI.SmartMusicMatchInvokerWrapper_onInvoke(this.swigCPtr, this, Draft.getCPtr(draft), draft), true);
  }
}
