/*
 * Java handle for a native disfluency-removal response object. The superclass gets the upcast view
 * of that object, and this class keeps the raw derived pointer. When Java owns the native memory,
 * the constructor builds a CustomCleanupWrapper and hands it with this object to the module's
 * registerCleaner. delete() and the wrapper's run() follow one rule: the native delete runs only
 * while the pointer is nonzero and the owning flag is true. Both clear that state first, so
 * whichever path runs second finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditDisfluencyRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public RemoveTranscriptEditDisfluencyRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer after the native upcast, while this class keeps the
    // original cPtr for its own delete path.
    super(RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditDisfluencyRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // If a redirect is installed and its result's flag is true, construction stops here with
      // swigCPtr left at zero and no wrapper created.
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 244961);
      if (proxy.a) {
        return ;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn)
    {
      // Only owned objects get a wrapper. A borrowed pointer, built with cMemoryOwn false, is
      // never freed by this class.
      this.cleanupWrap = new RemoveTranscriptEditDisfluencyRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      RemoveTranscriptEditDisfluencyModuleJNI.registerCleaner(this, this.cleanupWrap);    } else
    {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditDisfluencyRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244962);
      if (proxy.a) {
        return ;
      }
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        // Ownership is cleared before run(), so a second delete() skips the free. run() also
        // zeroes its own copy of the pointer, so a later cleaner pass does nothing.
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }
      this.swigCPtr = 0;
    }
    // Reached even when swigCPtr was already zero, so repeated delete() calls still run the
    // superclass step.
    super.delete();
  }

  /**
   * Static and holding only a pointer copy and a flag, so the registered action keeps no reference
   * to the outer object. Such a reference would keep the object reachable, and it would never be
   * cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long pointer, boolean cmemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditDisfluencyRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, cmemoryOwn, this, changeQuickRedirect, false, 244958);
        if (proxy.a) {
          return ;
        }
      }
      this.swigCMemOwn = cmemoryOwn;
      this.swigCPtr = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditDisfluencyRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244959);
        if (proxy.a) {
          return ;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RemoveTranscriptEditDisfluencyRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Frees the native object through the module's delete function. Pass only a pointer this side
   * owns, and only once; run() ensures this by clearing its flag first.
   */
  public static void deleteInner(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditDisfluencyRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(pointer, null, changeQuickRedirect, true, 244964);
      if (proxy.a) {
        return ;
      }
    }
    RemoveTranscriptEditDisfluencyModuleJNI.delete_RemoveTranscriptEditDisfluencyRespStruct(pointer);
  }

  public RemoveTranscriptEditDisfluencyRespStruct() {
    // Creates a fresh native object and takes ownership, so it is released by delete() or by the
    // registered cleaner.
    this(RemoveTranscriptEditDisfluencyModuleJNI.new_RemoveTranscriptEditDisfluencyRespStruct(), true);ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditDisfluencyRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244967);
      if (proxy.a) {
        return ;
      }
    }
  }

}
