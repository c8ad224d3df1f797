/*
 * Owns the native effect-add request object from the Java side and decides when it is freed.
 * Construction stores the raw pointer and, if Java owns it, creates a CustomCleanupWrapper
 * registered with the module's Cleaner for release on garbage collection. delete() triggers that
 * wrapper early, and swigSetCMemOwn mirrors ownership changes into it. The wrapper zeroes its
 * pointer after releasing, so the eager path and the Cleaner path free the object at most once
 * between them. Every method except getCPtr first tries the static patchRedirect and skips its
 * body when PatchProxy says the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheOnVideoEffectAddReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient AlgorithmCacheOnVideoEffectAddReqStruct.CustomCleanupWrapper cleanupWrapper;

  public AlgorithmCacheOnVideoEffectAddReqStruct(long nativePointer, boolean cMemOwn) {
    // The superclass is handed the upcast pointer, while the raw pointer stays here for the native
    // field accessors.
    super(AlgorithmCacheOnVideoEffectAddModuleJNI.AlgorithmCacheOnVideoEffectAddReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemOwn, this, changeQuickRedirect, false, 188757).a)) {
        this.nativePointer = nativePointer;
        this.cMemOwn = cMemOwn;
        // No cleaner is registered for a borrowed pointer, so the object it points to is freed
        // elsewhere or not at all.
        if (cMemOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
            AlgorithmCacheOnVideoEffectAddModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long cPointer;
    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      // cPointer 0 marks a finished release; running again, as the Cleaner does after an explicit
      // delete(), returns without touching native code.
      if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188756).a) && this.cPointer != 0) {
        if (this.ownsMemory) {
          // Clearing ownership before the delete call means no further run on this wrapper can
          // reach the native delete.
          this.ownsMemory = false;
          AlgorithmCacheOnVideoEffectAddReqStruct.deleteCPtr(this.cPointer);
        }
        // Set to 0 even for a non-owning wrapper, so getCPtr afterwards yields 0.
        this.cPointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (!(changeQuickRedirect != null && PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 188755).a)) {
          this.ownsMemory = ownsMemory;
          this.cPointer = cPointer;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188763);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188767).a)) {
        if (this.nativePointer != 0) {
            // Trace for the no-argument constructor: pointer non-zero and cMemOwn true, so run()
            // frees the object and zeroes cPointer, and both fields here are then cleared; a
            // second delete() skips straight to super.delete().
            if (this.cMemOwn && this.cleanupWrapper != null) {
                this.cleanupWrapper.run();
            }
            this.cMemOwn = false;
            this.nativePointer = 0;
        }
        // The base class's release step runs whether or not this level still held a pointer.
        super.delete();
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 188766).a)) {
        this.cMemOwn = own;
        // Mirrors the new flag into the cleaner; otherwise releasing ownership would still let
        // garbage collection free the native object.
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.ownsMemory = own;
        }
        super.swigSetCMemOwn(own);
    }
  }

  public AlgorithmCacheOnVideoEffectAddReqStruct() {
    // Creates a new native object and takes ownership, which registers a cleaner for it.
    this(AlgorithmCacheOnVideoEffectAddModuleJNI.new_AlgorithmCacheOnVideoEffectAddReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188769).a) {
    }
  }

  public static long getCPtr(AlgorithmCacheOnVideoEffectAddReqStruct obj) {
    // Null maps to pointer 0.
    if (obj == null) {
      return 0;
    }
    // The wrapper's pointer is read first because run() clears it; after release this yields 0
    // rather than the stale address.
    if (obj.cleanupWrapper != null) {
      return obj.cleanupWrapper.cPointer;
    }
    return obj.nativePointer;
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188760).a) {
      return;
    }
    AlgorithmCacheOnVideoEffectAddModuleJNI.delete_AlgorithmCacheOnVideoEffectAddReqStruct(cPtr);
  }
}
