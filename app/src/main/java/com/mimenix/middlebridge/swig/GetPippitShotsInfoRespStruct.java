/*
 * Holds a native response struct and exposes its JSON string field. Construction keeps the raw
 * pointer and passes the upcast base pointer to the parent class. When it owns the memory, it
 * registers a cleanup wrapper with the module's cleaner. delete() runs that wrapper at once, and
 * the wrapper zeroes its pointer, so the cleaner later finds nothing left to free. The
 * one-argument and no-argument constructors both pass ownership as true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPippitShotsInfoRespStruct extends RespStruct {
  // Hotfix hook; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect redirect;

  private transient boolean cMemOwn;

  private transient long cPtr;

  private transient CustomCleanupWrapper cleanupWrapper;

  public GetPippitShotsInfoRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPippitShotsInfoModuleJNI.GetPippitShotsInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218276).a) {
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // Only owning proxies get a wrapper; a borrowed pointer is left for its real owner to
        // free.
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
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 218273).a) {
        this.owned = owned;
        this.pointer = pointer;
      } 
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 218274).a) {
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            // Ownership is cleared before the native delete, so a repeated run skips destroy even
            // if the pointer has not yet been zeroed.
            this.owned = false;
            GetPippitShotsInfoRespStruct.destroy(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }

  @Override
  public synchronized void delete() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 218277).a) {
      // A zero cPtr marks an already deleted proxy, so a second delete() only reaches
      // super.delete() again.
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
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218280).a)
      GetPippitShotsInfoModuleJNI.delete_GetPippitShotsInfoRespStruct(cPtr); 
  }

  public GetPippitShotsInfoRespStruct(long cPtr) {
    this(cPtr, true);
    if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 218278).a);
  }

  public GetPippitShotsInfoRespStruct() {
    this(GetPippitShotsInfoModuleJNI.new_GetPippitShotsInfoRespStruct(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 218283).a);
  }

  public String getPippitShotsInfoJson() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 218285);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Passing this alongside the raw pointer keeps the proxy reachable for the whole native call,
    // so the cleaner cannot free the struct while it is being read.
    return GetPippitShotsInfoModuleJNI.GetPippitShotsInfoRespStruct_pippitShotsInfoJson_get(this.cPtr, this);
  }
}
