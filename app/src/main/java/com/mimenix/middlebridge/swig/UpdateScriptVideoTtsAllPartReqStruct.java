/*
 * Java handle for the native TTS all-part request struct, holding its raw pointer, an ownership
 * flag and, for owned structs, a Runnable that frees the struct through deleteNative. The
 * constructor registers that Runnable with a Cleaner, and delete() runs the same Runnable
 * directly. Because the Runnable zeroes its pointer after freeing, whichever path comes second
 * finds nothing to free. getCPointer prefers the Runnable's pointer, and swigSetCMemOwn pushes
 * ownership changes into the Runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptVideoTtsAllPartReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Unmapped pointer, kept for deleteNative; the base class holds the upcast one.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Exists only for owned structs and is the Runnable the Cleaner will run.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 271880);
      if (patchProxyResult.a)
        return patchProxyResult.h;
    }
    return getCPointer(this);
  }

  public UpdateScriptVideoTtsAllPartReqStruct(long paramLong, boolean paramBoolean) {
    // The base constructor receives the upcast pointer; this class stores the original in
    // swigCPtr.
    super(UpdateScriptVideoTtsAllPartModuleJNI.UpdateScriptVideoTtsAllPartReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // An early return here leaves swigCPtr at 0 with no cleanup registered.
    if (changeQuickRedirect != null && PatchProxy.a(new Long(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 271874).a)
      return;
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    // A borrowed pointer gets no Runnable, so neither delete() nor the Cleaner frees it.
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      UpdateScriptVideoTtsAllPartModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public UpdateScriptVideoTtsAllPartReqStruct() {
    // The no-argument form allocates a new native struct and owns it.
    this(UpdateScriptVideoTtsAllPartModuleJNI.new_UpdateScriptVideoTtsAllPartReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271886).a)
      return;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271882).a)
      return;
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // Frees through the shared Runnable so its pointer is zeroed too; if collection happens
        // later, the Cleaner's run is a no-op.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run();
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    // The base class is released whether or not this handle owned the struct.
    super.delete();
  }

  /**
   * null gives 0; an owning handle reports the Runnable's pointer, for example 0 once delete() has
   * run.
   */
  public static long getCPointer(UpdateScriptVideoTtsAllPartReqStruct paramUpdateScriptVideoTtsAllPartReqStruct) {
    long l;
    if (paramUpdateScriptVideoTtsAllPartReqStruct == null) {
      l = 0L;
    } else if (paramUpdateScriptVideoTtsAllPartReqStruct.cleanupWrapper != null) {
      l = (paramUpdateScriptVideoTtsAllPartReqStruct.cleanupWrapper).swigCPtr;
    } else {
      l = paramUpdateScriptVideoTtsAllPartReqStruct.swigCPtr;
    }
    return l;
  }

  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Long(paramLong), null, changeQuickRedirect, true, 271878).a)
      return;
    UpdateScriptVideoTtsAllPartModuleJNI.delete_UpdateScriptVideoTtsAllPartReqStruct(paramLong);
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 271881).a)
      return;
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.cMemOwn = paramBoolean;
    super.swigSetCMemOwn(paramBoolean);
  }

  /**
   * A static nested class keeps no reference to the handle, which lets the Cleaner's referent be
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long swigCPtr;

    protected transient boolean cMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271873).a)
        return;
      if (this.swigCPtr != 0L) {
        // cMemOwn is cleared before deleteNative so a second call cannot free again.
        if (this.cMemOwn) {
          this.cMemOwn = false;
          UpdateScriptVideoTtsAllPartReqStruct.deleteNative(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(new Long(param1Long), Boolean.valueOf(param1Boolean), this, changeQuickRedirect, false, 271872).a)
        return;
      this.cMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
