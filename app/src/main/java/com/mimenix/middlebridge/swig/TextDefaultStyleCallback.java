/*
 * Wraps a native text default-style callback that native code can call back into. The no-argument
 * constructor creates the native object, owns it and connects it, so native calls reach Java
 * overrides of onGetTextDefaultStyle. The handle sits in swigCPtr and, for an owning proxy, also
 * in a static CustomCleanupWrapper that frees it once; delete(), the ownership methods and getCPtr
 * read or update both. Most methods first consult changeQuickRedirect, and when it reports the
 * call handled they skip their body or return its result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextDefaultStyleCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  /**
   * Whether Java frees the native object; swigSetCMemOwn keeps the wrapper's copy equal to it.
   */
  private transient boolean swigCMemOwn;

  private transient long swigCPtr;

  /**
   * Set only for an owning proxy. As a static class, it holds copies of the handle and flag rather
   * than a reference to the proxy.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public TextDefaultStyleCallback() {
    // The director connect below needs the swigCPtr that this call has just stored.
    this(PlayerManagerModuleJNI.new_TextDefaultStyleCallback(), true);

    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265085).a))
      PlayerManagerModuleJNI.TextDefaultStyleCallback_director_connect(this, swigCPtr, true, false);
  }

  /**
   * Ownership is dropped in both places first, so delete() only zeroes the handle and leaves the
   * native object alive.
   */
  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265083).a)) {
      swigSetCMemOwn(false);
      delete();
    }
  }

  /**
   * Java stops owning and native code is told the same, so a later delete() or wrapper run frees
   * nothing.
   */
  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265086).a)) {
      swigSetCMemOwn(false);
      PlayerManagerModuleJNI.TextDefaultStyleCallback_change_ownership(this, swigCPtr, false);
    }
  }

  /**
   * Marks this proxy and any wrapper as owner and tells native code. A proxy built non-owning has
   * no wrapper, so delete() still will not free it.
   */
  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265082).a)) {
      swigSetCMemOwn(true);
      PlayerManagerModuleJNI.TextDefaultStyleCallback_change_ownership(this, swigCPtr, true);
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 265084);
      if (patchProxyResult.a)
        return patchProxyResult.h;
    }
    return getCPtr(this);
  }

  /**
   * Passes false as the ownership flag, while createFunctor passes true.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 265081);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b;
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 265087);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t)patchProxyResult.b;
    }
    return new SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t(PlayerManagerModuleJNI.TextDefaultStyleCallback_createFunctor(this.swigCPtr, this), true);
  }

  /**
   * Frees at most once: the flag is cleared before the wrapper runs and the wrapper zeroes its
   * pointer, so repeat calls do nothing. A non-owning proxy only forgets its handle.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265078).a)
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run();
        }
        this.swigCPtr = 0L;
      }
  }

  /**
   * An instance of exactly TextDefaultStyleCallback takes the director call. A subclass takes the
   * SwigExplicit call, which runs the native base implementation directly, so a subclass calling
   * super does not loop back into its own override. The result is wrapped with the flag true.
   */
  public VectorOfChar onGetTextDefaultStyle() {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 265077);
      if (patchProxyResult.a)
        return (VectorOfChar)patchProxyResult.b;
    }
    return new VectorOfChar((getClass() == TextDefaultStyleCallback.class) ? PlayerManagerModuleJNI.TextDefaultStyleCallback_onGetTextDefaultStyle(this.swigCPtr, this) : PlayerManagerModuleJNI.TextDefaultStyleCallback_onGetTextDefaultStyleSwigExplicitTextDefaultStyleCallback(this.swigCPtr, this), true);
  }

  /**
   * With the flag true, a wrapper is built and handed to setupCleanup; otherwise no wrapper
   * exists. A handled redirect leaves every field at its default.
   */
  public TextDefaultStyleCallback(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265076).a) {
      return;
    }
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Null gives 0. When a wrapper exists its copy of the handle is read; otherwise the proxy's own
   * field is returned.
   */
  public static long getCPtr(TextDefaultStyleCallback paramTextDefaultStyleCallback) {
    long l;
    if (paramTextDefaultStyleCallback == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramTextDefaultStyleCallback.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : paramTextDefaultStyleCallback.swigCPtr;
    }
    return l;
  }

  public void swigSetCMemOwn(boolean paramBoolean) {
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean;
  }

  /**
   * run() frees only when owning and then zeroes the pointer, so running it again does nothing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265075).a) &&
        this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TextDefaultStyleCallback.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265074).a)
        return;
      this.swigCMemOwn = paramBoolean;
      this.swigCPtr = paramLong;
    }
  }

  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(paramLong), null, changeQuickRedirect, true, 265080).a)
      PlayerManagerModuleJNI.delete_TextDefaultStyleCallback(paramLong);
  }

  /**
   * Only the raw pointer of the given handle reaches native code.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t paramSWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t) {
    ChangeQuickRedirect changeQuickRedirect = TextDefaultStyleCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramSWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t, null, changeQuickRedirect, true, 265079).a)
      PlayerManagerModuleJNI.TextDefaultStyleCallback_destroyFunctor(SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t.getCPtr(paramSWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t));
  }
}
