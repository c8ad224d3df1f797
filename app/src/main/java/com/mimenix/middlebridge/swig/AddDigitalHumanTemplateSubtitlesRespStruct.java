/*
 * Java wrapper over a native response struct whose DraftRespStruct base receives the upcast
 * pointer. An owning wrapper registers a CustomCleanupWrapper with a Cleaner, and explicit delete
 * and garbage collection both call its run. run clears the ownership flag before the native delete
 * and zeroes the pointer after, so this class deletes the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanTemplateSubtitlesRespStruct extends DraftRespStruct {public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public AddDigitalHumanTemplateSubtitlesRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast happens before the redirect check because super must be the first statement.
    super(AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184945).a) {
      return;
    }
    swigCPtr = cPtr;
    // Only an owning wrapper registers a cleanup; with cMemoryOwn false, this class never frees
    // the struct.
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddDigitalHumanTemplateSubtitlesModuleJNI.registerCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  private transient boolean swigCMemOwnDerived;

  /**
   * Static, so the Cleaner's reference holds only the pointer and the flag, never the wrapper.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemoryDerived;
    public transient long pointerDerived;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184943).a) {
        return;
      }
      // A second call finds pointerDerived at 0 and does nothing.
      if (pointerDerived != 0) {
        if (ownsMemoryDerived) {
          ownsMemoryDerived = false;
          deleteInner(pointerDerived);
        }
        pointerDerived = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184942).a) {
        return;
      }
      ownsMemoryDerived = cMemoryOwn;
      pointerDerived = cPtr;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184948).a) {
      return;
    }
    AddDigitalHumanTemplateSubtitlesModuleJNI.delete_AddDigitalHumanTemplateSubtitlesRespStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184946).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Allocates a new native struct and takes ownership of it.
   */
  public AddDigitalHumanTemplateSubtitlesRespStruct() {
    this(AddDigitalHumanTemplateSubtitlesModuleJNI.new_AddDigitalHumanTemplateSubtitlesRespStruct(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,184953).a) {
    }
  }
}
