/*
 * Wraps a native PCM-frames response struct and decides when it is freed. The constructor gives
 * the RespStruct base the upcast pointer and keeps the raw pointer. If this object owns the
 * struct, it registers a CustomCleanupWrapper with a Cleaner through the module's JNI class.
 * Explicit delete() and the Cleaner both run that one wrapper, and it clears its ownership flag
 * before calling deleteNative, so the struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAudioPcmFramesRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;

  public GetAudioPcmFramesRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while the raw cPtr stored below is what the
    // native destructor receives.
    super(GetAudioPcmFramesModuleJNI.GetAudioPcmFramesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214678).a) {
      return;
    }
    this.nativePtr = cPtr;
    @SuppressWarnings("deprecation")
    CustomCleanupWrapper tmp;
    this.swigCMemOwn = cMemoryOwn;
    // Only owned memory gets a cleanup wrapper. With cMemoryOwn false the field stays null, and
    // this class never frees the pointer.
    this.cleanupWrapper = cMemoryOwn ? (new CustomCleanupWrapper(cPtr, cMemoryOwn)) : null;
    tmp = this.cleanupWrapper;
    if (tmp != null) {
      GetAudioPcmFramesModuleJNI.registerCleaner(this, tmp);
    }
  }

  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The class is static so the registered action holds just the pointer and flag. A reference back
   * to the outer object would stop the Cleaner from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214676).a) {
        return;
      }
      this.nativePtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 214677).a) {
        return;
      }
      long cPtr = this.nativePtr;
      if (cPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before freeing, so a later run (for example, the Cleaner after
          // delete()) sees false and does not free the same address again.
          this.swigCMemOwn = false;
          GetAudioPcmFramesRespStruct.deleteNative(cPtr);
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
    if (redirect != null && PatchProxy.a(this, redirect, false, 214690).a) {
      return;
    }
    // A zero pointer means the struct is already released. A repeated call skips the wrapper and
    // goes on to super.delete().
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
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 214683).a) {
      return;
    }
    GetAudioPcmFramesModuleJNI.delete_GetAudioPcmFramesRespStruct(cPtr);
  }

  public GetAudioPcmFramesRespStruct() {
    // Creates a new native response struct owned by this object, so the constructor registers a
    // cleanup wrapper for it.
    this(GetAudioPcmFramesModuleJNI.new_GetAudioPcmFramesRespStruct(), true);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214692).a) {
    }
  }

}
