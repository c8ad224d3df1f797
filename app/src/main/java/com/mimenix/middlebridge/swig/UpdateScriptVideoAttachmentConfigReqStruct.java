/*
 * Java handle for a native request struct: it stores the raw pointer, whether Java owns it, and a
 * release Runnable that frees the struct through deleteNative. Owning instances register that
 * Runnable with a Cleaner at construction. The struct is then freed either by an explicit delete()
 * or after the handle is collected, and the Runnable zeroes its pointer after the first run, so
 * the struct is not freed twice. getCPointer and getObjPointer read the pointer from the Runnable
 * when one exists, and swigSetCMemOwn copies ownership changes into it so a later cleanup honours
 * them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptVideoAttachmentConfigReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Unmapped native pointer, as opposed to the upcast one the base class holds; set to 0 by
   * delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Non-null only when the handle was built owning its struct; as the Cleaner's Runnable, its
   * pointer and flag are what cleanup acts on.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 271856);
      if (patchProxyResult.a)
        return patchProxyResult.h;
    }
    return getCPointer(this);
  }

  public UpdateScriptVideoAttachmentConfigReqStruct(long paramLong, boolean paramBoolean) {
    // super receives the upcast pointer, while this class keeps paramLong itself for deleteNative.
    super(UpdateScriptVideoAttachmentConfigModuleJNI.UpdateScriptVideoAttachmentConfigReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Returning early here, after super has run, leaves swigCPtr at 0 and registers no cleanup.
    if (changeQuickRedirect != null && PatchProxy.a(new Long(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 271850).a)
      return;
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    // Only owned structs get a Runnable; a borrowed pointer is never freed from this class.
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      UpdateScriptVideoAttachmentConfigModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public UpdateScriptVideoAttachmentConfigReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so a Cleaner is registered.
    this(UpdateScriptVideoAttachmentConfigModuleJNI.new_UpdateScriptVideoAttachmentConfigReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271857).a)
      return;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271853).a)
      return;
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // run() frees the struct and zeroes the Runnable's pointer, so when the Cleaner later runs
        // it does nothing; delete() followed by collection therefore frees exactly once.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run();
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    // The base class is released as well, whether or not this handle owned the struct.
    super.delete();
  }

  /**
   * Returns 0 for null; for an owning handle it reads the Runnable's pointer, which is 0 after
   * delete() or after the Cleaner has run.
   */
  public static long getCPointer(UpdateScriptVideoAttachmentConfigReqStruct paramUpdateScriptVideoAttachmentConfigReqStruct) {
    long l;
    if (paramUpdateScriptVideoAttachmentConfigReqStruct == null) {
      l = 0L;
    } else if (paramUpdateScriptVideoAttachmentConfigReqStruct.cleanupWrapper != null) {
      l = (paramUpdateScriptVideoAttachmentConfigReqStruct.cleanupWrapper).swigCPtr;
    } else {
      l = paramUpdateScriptVideoAttachmentConfigReqStruct.swigCPtr;
    }
    return l;
  }

  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Long(paramLong), null, changeQuickRedirect, true, 271855).a)
      return;
    UpdateScriptVideoAttachmentConfigModuleJNI.delete_UpdateScriptVideoAttachmentConfigReqStruct(paramLong);
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 271849).a)
      return;
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    // Keeps the Runnable in step: passing false makes a later run only zero its pointer instead of
    // freeing the struct; with no Runnable, only this field and the base class change.
    if (customCleanupWrapper != null)
      customCleanupWrapper.cMemOwn = paramBoolean;
    super.swigSetCMemOwn(paramBoolean);
  }

  /**
   * Being a static nested class, it holds no reference to the outer handle, so the Cleaner's
   * referent can become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long swigCPtr;

    protected transient boolean cMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271848).a)
        return;
      // Frees at most once: cMemOwn is cleared before deleteNative, and the pointer is zeroed
      // afterwards.
      if (this.swigCPtr != 0L) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          UpdateScriptVideoAttachmentConfigReqStruct.deleteNative(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(new Long(param1Long), Boolean.valueOf(param1Boolean), this, changeQuickRedirect, false, 271847).a)
        return;
      this.cMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
