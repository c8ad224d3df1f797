/*
 * Java proxy for a native request struct of the plain-string call, tracking whether it must free
 * that struct. Construction keeps the raw pointer, hands the base-type upcast to the parent, and
 * for owned memory registers a cleanup wrapper with the module's cleaner. The wrapper is the
 * single place the native delete happens. delete() invokes it at once, the cleaner invokes it
 * after the proxy becomes unreachable, and it zeroes its pointer so only the first invocation
 * frees anything. getCPtr and getObjPointer expose the pointer, and swigSetCMemOwn moves ownership
 * by updating both flags.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlainStrTextReqStruct extends ReqStruct {
  // Hotfix hook; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect redirect;

  private transient boolean cMemOwn;

  private transient long cPtr;

  private transient CustomCleanupWrapper cleanupWrapper;

  public GetPlainStrTextReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlainStrTextModuleJNI.GetPlainStrTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218321).a) {
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        // Registration happens only for owned memory; the cleaner then holds the wrapper, not the
        // proxy.
        GetPlainStrTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;

    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 218318).a) {
        this.owned = owned;
        this.pointer = pointer;
      } 
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 218319).a) {
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            // Clearing owned first keeps any later run from calling destroy on this address.
            this.owned = false;
            GetPlainStrTextReqStruct.destroy(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }

  // Native pointer of the struct, preferring the one held by the cleanup wrapper.
  public static long getCPtr(GetPlainStrTextReqStruct struct) {
    long l;
    // Null yields 0, the same value a deleted owning proxy reports once its wrapper has zeroed its
    // pointer.
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.cPtr;
      } 
    } 
    return l;
  }

  @Override
  public synchronized void delete() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 218324).a) {
      if (this.cPtr != 0L) {
        if (this.cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.cMemOwn = false;
        } 
        this.cPtr = 0L;
      } 
      super.delete();
    } 
  }

  public static void destroy(long cPtr) {
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218326).a)
      GetPlainStrTextModuleJNI.delete_GetPlainStrTextReqStruct(cPtr); 
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 218327);
      // A patch may supply the pointer itself through the result's long slot.
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 218320).a) {
      this.cMemOwn = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null)
        customCleanupWrapper.owned = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }

  public GetPlainStrTextReqStruct() {
    this(GetPlainStrTextModuleJNI.new_GetPlainStrTextReqStruct(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 218328).a);
  }
}
