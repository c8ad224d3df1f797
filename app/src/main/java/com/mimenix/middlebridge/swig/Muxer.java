/*
 * Exposes a native muxer through a Java handle whose pointer feeds the native recompile calls.
 * create() returns a handle that does not own the native object, so neither delete() nor garbage
 * collection frees it. A handle built with ownership registers a cleanup runnable with a Cleaner,
 * which frees the native object once. Each recompileVideo overload converts every Java argument to
 * a raw pointer, calls one native variant and wraps the returned map as an owned object. Most
 * methods first give PatchProxy a chance to handle the call and return its result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Muxer {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  private transient Muxer.CustomCleanupWrapper cleanupWrap;
  
  /**
   * With ownership, the native muxer is freed by delete() or, failing that, by the Cleaner;
   * without it, cleanupWrap stays null and the handle never frees anything. A patch that handles
   * the call leaves every field unset.
   */
  public Muxer(long paramLong, boolean paramBoolean) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 236412);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new Muxer.CustomCleanupWrapper(paramLong, paramBoolean);
      MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Kept static and separate from the handle so the Cleaner's action does not keep the handle
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 236342);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236343);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      // The pointer is zeroed after the first run, so a later call from delete() or the Cleaner is
      // a no-op.
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          Muxer.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * The cleanup runnable calls this at most once per pointer, because it clears its ownership flag
   * and pointer around the call.
   */
  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 236390);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    MuxerModuleJNI.delete_Muxer(paramLong);
  }
  
  /**
   * Clears ownership before running the wrapper and zeroes the pointer afterwards, so a
   * recompileVideo call after delete() passes pointer 0 to native code. Muxer has no base class,
   * so nothing further is released.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236429);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        Muxer.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  public MapOfStringString recompileVideo(MuxerVideoInfo paramMuxerVideoInfo, ExportConfig paramExportConfig, SWIGTYPE_p_std__functionT_void_fdoubleF_t paramSWIGTYPE_p_std__functionT_void_fdoubleF_t, String paramString1, SWIGTYPE_p_std__functionT_bool_fF_t paramSWIGTYPE_p_std__functionT_bool_fF_t, boolean paramBoolean, String paramString2) {
    if (changeQuickRedirect != null) {
      // The boolean is boxed as a Byte of 1 or 0 to fit the Object array that PatchProxy takes.
      PatchProxyResult patchProxyResult = PatchProxy.a(new Object[] { paramMuxerVideoInfo, paramExportConfig, paramSWIGTYPE_p_std__functionT_void_fdoubleF_t, paramString1, paramSWIGTYPE_p_std__functionT_bool_fF_t, new Byte(paramBoolean ? (byte)1 : (byte)0), paramString2 }, this, changeQuickRedirect, false, 236400);
      if (patchProxyResult.a) {
        return (MapOfStringString)patchProxyResult.b;
      } 
    } 
    long l1 = this.swigCPtr;
    long l2 = MuxerVideoInfo.getCPtr(paramMuxerVideoInfo);
    long l3 = ExportConfig.getCPtr(paramExportConfig);
    long l4 = SWIGTYPE_p_std__functionT_void_fdoubleF_t.getCPtr(paramSWIGTYPE_p_std__functionT_void_fdoubleF_t);
    long l5 = SWIGTYPE_p_std__functionT_bool_fF_t.getCPtr(paramSWIGTYPE_p_std__functionT_bool_fF_t);
    // The returned map is wrapped with ownership set to true, so the caller's MapOfStringString
    // handle is responsible for freeing it.
    MapOfStringString mapOfStringString = new MapOfStringString(MuxerModuleJNI.Muxer_RecompileVideoWithResult__SWIG_2(l1, this, l2, paramMuxerVideoInfo, l3, paramExportConfig, l4, paramString1, l5, paramBoolean, paramString2), true);
    return mapOfStringString;
  }
  
  /**
   * Same flow as the shorter overload, with two more function-typed arguments, the last converted
   * inline. It calls the _SWIG_0 native variant instead of _SWIG_2.
   */
  public MapOfStringString recompileVideo(MuxerVideoInfo paramMuxerVideoInfo, ExportConfig paramExportConfig, SWIGTYPE_p_std__functionT_void_fdoubleF_t paramSWIGTYPE_p_std__functionT_void_fdoubleF_t, String paramString1, SWIGTYPE_p_std__functionT_bool_fF_t paramSWIGTYPE_p_std__functionT_bool_fF_t, boolean paramBoolean1, String paramString2, SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t paramSWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t, SWIGTYPE_p_std__functionT_bool_fF_t paramSWIGTYPE_p_std__functionT_bool_fF_t1) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(new Object[] { paramMuxerVideoInfo, paramExportConfig, paramSWIGTYPE_p_std__functionT_void_fdoubleF_t, paramString1, paramSWIGTYPE_p_std__functionT_bool_fF_t, new Byte(paramBoolean1 ? (byte)1 : (byte)0), paramString2, paramSWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t, paramSWIGTYPE_p_std__functionT_bool_fF_t1 }, this, changeQuickRedirect, false, 236392);
      if (patchProxyResult.a) {
        return (MapOfStringString)patchProxyResult.b;
      } 
    } 
    long l1 = this.swigCPtr;
    long l2 = MuxerVideoInfo.getCPtr(paramMuxerVideoInfo);
    long l3 = ExportConfig.getCPtr(paramExportConfig);
    long l4 = SWIGTYPE_p_std__functionT_void_fdoubleF_t.getCPtr(paramSWIGTYPE_p_std__functionT_void_fdoubleF_t);
    long l5 = SWIGTYPE_p_std__functionT_bool_fF_t.getCPtr(paramSWIGTYPE_p_std__functionT_bool_fF_t);
    long l6 = SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t.getCPtr(paramSWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t);
    MapOfStringString mapOfStringString = new MapOfStringString(MuxerModuleJNI.Muxer_RecompileVideoWithResult__SWIG_0(l1, this, l2, paramMuxerVideoInfo, l3, paramExportConfig, l4, paramString1, l5, paramBoolean1, paramString2, l6, SWIGTYPE_p_std__functionT_bool_fF_t.getCPtr(paramSWIGTYPE_p_std__functionT_bool_fF_t1)), true);
    return mapOfStringString;
  }
  
  public static Muxer create() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(null, changeQuickRedirect, true, 236415);
      if (patchProxyResult.a) {
        Muxer muxer = (Muxer)patchProxyResult.b;
        return muxer;
      } 
    } 
    // A 0 pointer from native code becomes null, so callers must check the result.
    long l = MuxerModuleJNI.Muxer_create();
    if (l == 0L) {
      Muxer muxer = null;
      return muxer;
    } 
    // The returned instance does not own the native object.
    Muxer muxer1 = new Muxer(l, false);
    return muxer1;
  }
}
