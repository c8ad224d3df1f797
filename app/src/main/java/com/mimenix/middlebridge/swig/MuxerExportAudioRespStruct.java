/*
 * Wraps a native export-audio response using the same ownership scheme as the request. The upcast
 * pointer goes to DraftRespStruct, while the derived pointer and a Cleaner-registered
 * CustomCleanupWrapper stay here. delete() runs that wrapper before handing off to the base. The
 * class declares no field accessors: it creates, owns and frees the native struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuxerExportAudioRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public MuxerExportAudioRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, and this class keeps cPtr for freeing through
    // delete_MuxerExportAudioRespStruct.
    super(MuxerExportAudioModuleJNI.MuxerExportAudioRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236492).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if(cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      MuxerExportAudioModuleJNI.setupCleanup(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236489).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236490).a) {
        return;
      }
      long cPtr = this.swigCPtr;
      if(cPtr != 0) {
        if(this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteInner(cPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236505).a) {
      return;
    }
    if(this.swigCPtr != 0) {
      if(this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if(customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236497).a) {
      return;
    }
    MuxerExportAudioModuleJNI.delete_MuxerExportAudioRespStruct(cPtr);
  }

  public MuxerExportAudioRespStruct() {
    // Allocates a fresh native response and takes ownership of it.
    this(MuxerExportAudioModuleJNI.new_MuxerExportAudioRespStruct(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236507).a) {
    }
  }
}
