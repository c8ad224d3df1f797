/*
 * Wraps a natively allocated request object for the JNI bridge and settles who frees it. The
 * constructor records the raw pointer and the ownership flag. When Java owns the memory, it builds
 * a CustomCleanupWrapper and registers it through the module's Cleaner, so the native object is
 * released once this wrapper becomes unreachable. delete() runs the same wrapper eagerly, and
 * swigSetCMemOwn keeps the wrapper's flag in step, so whichever path runs first frees the pointer
 * and any later run finds it zeroed. Every method except getCPtr first offers the call to the
 * static patchRedirect and skips its own body when PatchProxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheOnVideoAddReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient AlgorithmCacheOnVideoAddReqStruct.CustomCleanupWrapper cleanupWrapper;

  public AlgorithmCacheOnVideoAddReqStruct(long nativePointer, boolean cMemOwn) {
    // The base class receives the upcast pointer while this class keeps the raw one; both get the
    // same ownership flag.
    super(AlgorithmCacheOnVideoAddModuleJNI.AlgorithmCacheOnVideoAddReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemOwn, this, changeQuickRedirect, false, 188724).a)) {
        this.nativePointer = nativePointer;
        this.cMemOwn = cMemOwn;
        // Only an owning wrapper gets a cleaner; with cMemOwn false, nothing in this class ever
        // frees the native object.
        if (cMemOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
            AlgorithmCacheOnVideoAddModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      // A zero pointer means already released, so a repeated run, for example from the Cleaner
      // after delete(), does nothing.
      if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188723).a) && this.cPointer != 0) {
        if (this.ownsMemory) {
          // The flag is cleared before the native delete so that no later run on this wrapper can
          // reach deleteCPtr again.
          this.ownsMemory = false;
          AlgorithmCacheOnVideoAddReqStruct.deleteCPtr(this.cPointer);
        }
        // Zeroed even when not owning, so getCPtr reports 0 after the wrapper has run either way.
        this.cPointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (!(changeQuickRedirect != null && PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 188722).a)) {
          this.ownsMemory = ownsMemory;
          this.cPointer = cPointer;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188730);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188738).a)) {
        if (this.nativePointer != 0) {
            // Trace for new AlgorithmCacheOnVideoAddReqStruct(): nativePointer is non-zero and
            // cMemOwn is true, so run() frees the object and sets cPointer to 0; the Cleaner's
            // later run then sees 0 and returns.
            if (this.cMemOwn && this.cleanupWrapper != null) {
                this.cleanupWrapper.run();
            }
            this.cMemOwn = false;
            this.nativePointer = 0;
        }
        // Reached even when this level already had pointer 0, so the base class always gets its
        // own release step.
        super.delete();
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 188734).a)) {
        this.cMemOwn = own;
        // Keeps the cleaner's flag in step; without this, giving up ownership would still let the
        // Cleaner free a pointer this object no longer owns.
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.ownsMemory = own;
        }
        super.swigSetCMemOwn(own);
    }
  }

  public AlgorithmCacheOnVideoAddReqStruct() {
    // Allocates a fresh native object and takes ownership, so a cleaner is registered for it.
    this(AlgorithmCacheOnVideoAddModuleJNI.new_AlgorithmCacheOnVideoAddReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188740).a) {
    }
  }

  public static long getCPtr(AlgorithmCacheOnVideoAddReqStruct obj) {
    // A null object maps to pointer 0.
    if (obj == null) {
      return 0;
    }
    // The wrapper's pointer is preferred because run() zeroes it, so once the wrapper has run this
    // returns 0 instead of a freed address.
    if (obj.cleanupWrapper != null) {
      return obj.cleanupWrapper.cPointer;
    }
    return obj.nativePointer;
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188728).a) {
      return;
    }
    AlgorithmCacheOnVideoAddModuleJNI.delete_AlgorithmCacheOnVideoAddReqStruct(cPtr);
  }
}
