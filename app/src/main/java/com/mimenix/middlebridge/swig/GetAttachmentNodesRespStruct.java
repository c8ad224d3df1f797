/*
 * Wraps a native response struct for the attachment-nodes call and controls when its memory is
 * freed. The constructor gives the RespStruct base the pointer returned by the native upcast
 * helper and keeps the raw cPtr for itself. If this object owns the memory, it also registers a
 * CustomCleanupWrapper with a Cleaner. The native struct is freed at most once through that
 * wrapper: either an explicit delete() runs it, or the Cleaner runs it after this object becomes
 * unreachable. Both routes end in deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAttachmentNodesRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;

  public GetAttachmentNodesRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, while nativePtr below keeps the original cPtr, which
    // is the one passed to the native destructor.
    super(GetAttachmentNodesModuleJNI.GetAttachmentNodesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = patchRedirect;
    // If a patch redirect is installed and the proxy result's flag is set, construction stops here
    // and the ownership fields keep their defaults.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214646).a) {
      return;
    }
    this.nativePtr = cPtr;
    @SuppressWarnings("deprecation")
    CustomCleanupWrapper tmp;
    this.swigCMemOwn = cMemoryOwn;
    // Only owned memory gets a cleanup action. A borrowed pointer (cMemoryOwn false) leaves
    // cleanupWrapper null, so neither delete() nor the Cleaner frees it.
    this.cleanupWrapper = cMemoryOwn ? (new CustomCleanupWrapper(cPtr, cMemoryOwn)) : null;
    tmp = this.cleanupWrapper;
    if (tmp != null) {
      GetAttachmentNodesModuleJNI.registerCleaner(this, tmp);
    }
  }

  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The class is static so the Cleaner action holds only the pointer and flag, not the outer
   * object. A reference to the outer object would keep it reachable, and the Cleaner would never
   * fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214643).a) {
        return;
      }
      this.nativePtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 214644).a) {
        return;
      }
      long cPtr = this.nativePtr;
      if (cPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete. When delete() has already run the
          // wrapper, the later Cleaner run finds false and only zeroes the pointer, so the struct
          // is not freed twice.
          this.swigCMemOwn = false;
          GetAttachmentNodesRespStruct.deleteNative(cPtr);
        }
        this.nativePtr = 0;
      }
    }

    protected transient boolean swigCMemOwn;
    public transient long nativePtr;
  }

  private transient boolean swigCMemOwn;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214648).a) {
      return;
    }
    // A zero pointer means the struct is already released, so a repeated delete() skips straight
    // to super.delete().
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 214650).a) {
      return;
    }
    GetAttachmentNodesModuleJNI.delete_GetAttachmentNodesRespStruct(cPtr);
  }

  public GetAttachmentNodesRespStruct() {
    // Allocates a new native struct and passes true, so this object owns it and registers a
    // cleanup wrapper.
    this(GetAttachmentNodesModuleJNI.new_GetAttachmentNodesRespStruct(), true);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214653).a) {
    }
  }

}
