/*
 * Manages a native effect-remove request object from Java and controls when it is released. The
 * constructor keeps the raw pointer and ownership flag and, for owned memory, registers a
 * CustomCleanupWrapper with the module's Cleaner to free the object after garbage collection.
 * delete() runs the wrapper eagerly and swigSetCMemOwn pushes ownership changes into it. Because
 * the wrapper zeroes its pointer once done, the native object is deleted at most once across both
 * paths. Every method except getCPtr first gives the static patchRedirect a chance and skips its
 * own body if PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheOnVideoEffectRemoveReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient AlgorithmCacheOnVideoEffectRemoveReqStruct.CustomCleanupWrapper cleanupWrapper;

  public AlgorithmCacheOnVideoEffectRemoveReqStruct(long nativePointer, boolean cMemOwn) {
    // The base class stores the upcast pointer; the raw pointer is kept here for this type's
    // native accessors.
    super(AlgorithmCacheOnVideoEffectRemoveModuleJNI.AlgorithmCacheOnVideoEffectRemoveReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemOwn, this, changeQuickRedirect, false, 188786).a)) {
        this.nativePointer = nativePointer;
        this.cMemOwn = cMemOwn;
        // Borrowed pointers get no cleaner, so this object never frees them.
        if (cMemOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
            AlgorithmCacheOnVideoEffectRemoveModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      // Zero means the release already happened; a repeat run, such as the Cleaner firing after
      // delete(), is a no-op.
      if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188785).a) && this.cPointer != 0) {
        if (this.ownsMemory) {
          // Ownership is dropped before the native delete so no later run on this wrapper deletes
          // again.
          this.ownsMemory = false;
          AlgorithmCacheOnVideoEffectRemoveReqStruct.deleteCPtr(this.cPointer);
        }
        // Cleared whether or not memory was owned, so getCPtr returns 0 after any run.
        this.cPointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (!(changeQuickRedirect != null && PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 188784).a)) {
          this.ownsMemory = ownsMemory;
          this.cPointer = cPointer;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188792);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188796).a)) {
        if (this.nativePointer != 0) {
            // Trace for the no-argument constructor: the pointer is non-zero and owned, so run()
            // deletes it and zeroes cPointer, then both fields here are cleared; a second delete()
            // goes directly to super.delete().
            if (this.cMemOwn && this.cleanupWrapper != null) {
                this.cleanupWrapper.run();
            }
            this.cMemOwn = false;
            this.nativePointer = 0;
        }
        // The base class release always runs, even if this level had already released its pointer.
        super.delete();
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 188795).a)) {
        this.cMemOwn = own;
        // Propagates the flag to the cleaner; without it, handing ownership away would still let
        // garbage collection delete the native object.
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.ownsMemory = own;
        }
        super.swigSetCMemOwn(own);
    }
  }

  public AlgorithmCacheOnVideoEffectRemoveReqStruct() {
    // Allocates a native object and takes ownership, so a cleaner is registered.
    this(AlgorithmCacheOnVideoEffectRemoveModuleJNI.new_AlgorithmCacheOnVideoEffectRemoveReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188798).a) {
    }
  }

  public static long getCPtr(AlgorithmCacheOnVideoEffectRemoveReqStruct obj) {
    // A null object yields pointer 0.
    if (obj == null) {
      return 0;
    }
    // The wrapper's pointer comes first because run() zeroes it, so a released object reports 0
    // and not its old address.
    if (obj.cleanupWrapper != null) {
      return obj.cleanupWrapper.cPointer;
    }
    return obj.nativePointer;
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188789).a) {
      return;
    }
    AlgorithmCacheOnVideoEffectRemoveModuleJNI.delete_AlgorithmCacheOnVideoEffectRemoveReqStruct(cPtr);
  }
}
