/*
 * Wraps a native request struct in a Java proxy and tracks who must free it. The constructor keeps
 * the raw pointer and gives the parent the pointer upcast to its base type. When the proxy owns
 * the memory, it registers a CustomCleanupWrapper with the module's cleaner, so an unreachable
 * proxy still releases the native side. delete() frees eagerly through the same wrapper, and the
 * wrapper zeroes its pointer after one run, so an explicit delete followed by the later cleaner
 * pass destroys the struct only once. swigSetCMemOwn keeps the proxy flag and the wrapper flag in
 * step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPippitShotsInfoReqStruct extends ReqStruct {
  // Hotfix hook; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect redirect;

  /**
   * Whether this proxy must free the native struct; delete() clears it once the wrapper has run.
   */
  private transient boolean cMemOwn;

  private transient long cPtr;

  private transient CustomCleanupWrapper cleanupWrapper;

  public GetPippitShotsInfoReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPippitShotsInfoModuleJNI.GetPippitShotsInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218267).a) {
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper copies the pointer and holds no reference back to this proxy. A cleanup
        // action that held its owner would keep that owner reachable, and the cleaner would never
        // fire.
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetPippitShotsInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 218264).a) {
        this.owned = owned;
        this.pointer = pointer;
      } 
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 218265).a) {
        long l = this.pointer;
        // A zero pointer means the struct was already freed or never set, so a second run does
        // nothing. For example, the cleaner's pass after an explicit delete() finds nothing to
        // free.
        if (l != 0L) {
          if (this.owned) {
            // The flag is dropped before destroy, so no later run can call destroy on this address
            // again, even if this call throws.
            this.owned = false;
            GetPippitShotsInfoReqStruct.destroy(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }

  // Native pointer of the struct, preferring the one held by the cleanup wrapper.
  public static long getCPtr(GetPippitShotsInfoReqStruct struct) {
    long l;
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
    if (redirect == null || !PatchProxy.a(this, redirect, false, 218268).a) {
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
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218270).a)
      GetPippitShotsInfoModuleJNI.delete_GetPippitShotsInfoReqStruct(cPtr); 
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 218271);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 218266).a) {
      this.cMemOwn = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null)
        customCleanupWrapper.owned = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }

  public GetPippitShotsInfoReqStruct() {
    this(GetPippitShotsInfoModuleJNI.new_GetPippitShotsInfoReqStruct(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 218272).a);
  }
}
