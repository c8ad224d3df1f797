/*
 * Wraps a native web cover asset parameter as an ActionParam and frees it once, either on delete
 * or when the Cleaner runs after the Java object is collected. An owning instance keeps a static
 * CustomCleanupWrapper registered with the Cleaner. delete runs that wrapper at once, and the
 * Cleaner's later call finds its pointer zeroed. getCPtr reads the wrapper's pointer when there is
 * one, so it returns 0 after the native object has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateWebCoverAssetParam extends ActionParam {
  private transient long swigCPtr;

  public UpdateWebCoverAssetParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer from the native upcast call, while swigCPtr keeps the
    // one passed in.
    super(UpdateWebCoverAssetParamModuleJNI.UpdateWebCoverAssetParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274919).a) {
      return;
    }
    swigCPtr = cPtr;
    // Without ownership no wrapper is made, so neither delete nor the Cleaner frees the native
    // object.
    if (cMemoryOwn) UpdateWebCoverAssetParamModuleJNI.register(this,cleanupWrap = new CustomCleanupWrapper(cPtr,cMemoryOwn));
    else cleanupWrap = null;
  }

  // the cleanup wrapper's pointer is zeroed once the native object is freed
  public static long getCPtr(UpdateWebCoverAssetParam obj) {
    // Returns 0 for null; a non-owning object returns swigCPtr, which delete zeroes.
    return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, (Object) null, changeQuickRedirect, true, 274925).a) {
      // In this class it is called only from the wrapper's run.
      UpdateWebCoverAssetParamModuleJNI.delete_UpdateWebCoverAssetParam(ptr);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cptr,boolean cown) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cptr, cown, this, changeQuickRedirect, false, 274917).a) {
        return;
      }
      swigCMemOwn=cown;
      swigCPtr=cptr;
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274918).a) {
        return;
      }
      // For example, with swigCPtr 7 and ownership true, the first run frees pointer 7 and leaves
      // 0, and a second run skips the block.
      if(swigCPtr!=0){if(swigCMemOwn){swigCMemOwn=false;UpdateWebCoverAssetParam.deleteInner(swigCPtr);}swigCPtr=0;}
    }
  }

  public UpdateWebCoverAssetParam() {
    // Allocates a new native object and owns it, so a Cleaner is registered.
    this(UpdateWebCoverAssetParamModuleJNI.new_UpdateWebCoverAssetParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274928).a) {
    }
  }
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274923).a) {
      return;
    }
    // The inherited flag is cleared before the wrapper runs, and swigCPtr is zeroed after, so a
    // second delete skips the block and only calls super.delete.
    if(swigCPtr!=0){if(this.swigCMemOwn){this.swigCMemOwn=false;if(this.cleanupWrap!=null){this.cleanupWrap.run();}}swigCPtr=0L;}super.delete();
  }

}
