/*
 * Owns or borrows a native request struct for the range-based plain-string call. The constructor
 * keeps the raw pointer and gives the parent the pointer upcast to its base type. When it owns the
 * memory, it builds a cleanup wrapper and registers it, so garbage collection of the proxy frees
 * the native struct. getCPtr and getObjPointer read the pointer, preferring that wrapper when
 * present. delete() frees eagerly through the wrapper, and swigSetCMemOwn changes who frees the
 * struct by updating both the proxy flag and the wrapper flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlainStrByRangeTextReqStruct extends ReqStruct {
  // Hotfix hook; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect redirect;

  private transient boolean cMemOwn;

  private transient long cPtr;

  private transient CustomCleanupWrapper cleanupWrapper;

  public GetPlainStrByRangeTextReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlainStrByRangeTextModuleJNI.GetPlainStrByRangeTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218295).a) {
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetPlainStrByRangeTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }

  /**
   * A static nested class holds no hidden reference to the proxy. Otherwise the registered cleanup
   * would keep its owner reachable, and the cleaner could never run it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;

    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 218291).a) {
        this.owned = owned;
        this.pointer = pointer;
      } 
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 218292).a) {
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            GetPlainStrByRangeTextReqStruct.destroy(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }

  // Native pointer of the struct, preferring the one held by the cleanup wrapper.
  public static long getCPtr(GetPlainStrByRangeTextReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        // After the wrapper has run, this is 0. For example, an owning proxy created with pointer
        // 5000 reports 5000 until delete() or the cleaner runs the wrapper, then reports 0.
        l = customCleanupWrapper.pointer;
      } else {
        // Non-owning proxies have no wrapper, so the proxy's own copy is returned.
        l = struct.cPtr;
      } 
    } 
    return l;
  }

  @Override
  public synchronized void delete() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 218297).a) {
      if (this.cPtr != 0L) {
        if (this.cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          // The wrapper does the native delete, so the explicit path and the cleaner path share
          // the same zero and ownership checks.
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
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218299).a)
      GetPlainStrByRangeTextModuleJNI.delete_GetPlainStrByRangeTextReqStruct(cPtr); 
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 218300);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 218293).a) {
      this.cMemOwn = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      // Only proxies built as owners have a wrapper. For the others, just the flags change and no
      // cleaner exists to act on them.
      if (customCleanupWrapper != null)
        customCleanupWrapper.owned = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }

  public GetPlainStrByRangeTextReqStruct() {
    this(GetPlainStrByRangeTextModuleJNI.new_GetPlainStrByRangeTextReqStruct(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 218301).a);
  }
}
