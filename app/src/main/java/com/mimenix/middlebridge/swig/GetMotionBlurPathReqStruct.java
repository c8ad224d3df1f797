/*
 * Wraps a native GetMotionBlurPath request struct for Java and tracks its raw pointer, whether
 * Java owns it, and a cleanup Runnable. When Java owns the struct, the constructor registers that
 * Runnable with a Cleaner, so the struct is freed once this object becomes unreachable. delete()
 * frees it early through the same Runnable, which guards itself so it frees at most once. Each
 * method first offers the call to the static redirector through PatchProxy and skips its own body
 * when the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMotionBlurPathReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirector;
  /**
   * Kept for instances that do not own their struct, because getPointer reads it when there is no
   * wrapper; delete() sets it to 0.
   */
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetMotionBlurPathReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer after the native upcast to its base type, not cPtr itself,
    // so the two pointers may differ.
    super(GetMotionBlurPathModuleJNI.GetMotionBlurPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect quickRedirect = redirector;
    // If a patch handles construction, the fields keep their defaults (0, false, null), and no
    // cleaner is registered.
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217818).a) {
      return;
    }
    nativePointer = cPtr;
    cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is a static nested class that holds only the pointer and not this object, so
      // the Cleaner's referent can still become unreachable.
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetMotionBlurPathModuleJNI.registerCleaner(this, cleanupWrapper);
      return;
    }
    // Non-owning instances register no cleaner, so nothing in this class frees their struct.
    cleanupWrapper = null;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217819).a) {
      // A repeated delete() finds 0 here and goes straight to super.delete().
      if (nativePointer != 0) {
        if (cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
          if (customCleanupWrapper != null) {
            // run() frees the struct and sets the wrapper's pointer to 0, so when the cleaner
            // later runs the same wrapper it does nothing.
            customCleanupWrapper.run();
          }
          cMemOwn = false;
        }
        nativePointer = 0L;
      }
      super.delete();
    }
  }

  public static long getPointer(GetMotionBlurPathReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      // Owning instances report the wrapper's pointer, which run() sets to 0. For example, an
      // owned struct at P returns P before delete() and 0 after it. A null argument returns 0.
      ptr = (customCleanupWrapper == null ? obj.nativePointer : customCleanupWrapper.pointer);
    }
    return ptr;
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 217817).a) {
      // Ownership is copied into the wrapper, so giving ownership away (false) also stops the
      // cleaner from freeing the struct.
      cMemOwn = own;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.cMemOwn = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean cMemOwn;
    public transient long pointer;

    public CustomCleanupWrapper(long cPointer, boolean cMemoryOwn) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(cPointer, cMemoryOwn, this, quickRedirect, false, 217815).a) {
        cMemOwn = cMemoryOwn;
        pointer = cPointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217816).a) {
        long currentPointer = pointer;
        if (currentPointer != 0) {
          if (cMemOwn) {
            // The flag is cleared before the native delete, and the pointer is set to 0 after it,
            // so a second run from delete() or the cleaner cannot free the struct twice.
            cMemOwn = false;
            GetMotionBlurPathReqStruct.deletePointer(currentPointer);
          }
          pointer = 0L;
        }
      }
    }
  }

  /**
   * Frees the native request struct at this address through JNI; callers must pass each owned
   * address only once.
   */
  public static void deletePointer(long nativePointer) {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(nativePointer, null, quickRedirect, true, 217821).a) {
      GetMotionBlurPathModuleJNI.delete_GetMotionBlurPathReqStruct(nativePointer);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 217823);
      if (proxyResult.a) {
        // An installed patch can supply the pointer value itself.
        return proxyResult.h;
      }
    }
    return getPointer(this);
  }

  public GetMotionBlurPathReqStruct() {
    // Allocates a new native struct and takes ownership of it, so delete() or the cleaner frees
    // it.
    this(GetMotionBlurPathModuleJNI.new_GetMotionBlurPathReqStruct(), true);
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217824).a) {
    }
  }
}
