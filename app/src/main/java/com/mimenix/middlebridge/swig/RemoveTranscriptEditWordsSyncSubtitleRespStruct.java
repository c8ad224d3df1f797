/*
 * Wraps a native response object created and freed through
 * RemoveTranscriptEditWordsSyncSubtitleModuleJNI as a Java object that can release it. The
 * constructor hands the upcast pointer to DraftRespStruct and keeps the raw pointer itself. When
 * the object owns the memory, it registers a CustomCleanupWrapper with the module's cleaner, so
 * the native object is freed by an explicit delete() or after the Java object becomes unreachable,
 * whichever comes first. Each method first lets a registered ChangeQuickRedirect handle the call
 * and returns early if PatchProxy.a reports that it did.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditWordsSyncSubtitleRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native pointer as passed in, not the upcast one given to the base class; delete() sets it
   * to 0 so later calls see the object as released.
   */
  private transient long swigCPtr;

  public RemoveTranscriptEditWordsSyncSubtitleRespStruct(long cPtr, boolean cMemoryOwn) {
    super(RemoveTranscriptEditWordsSyncSubtitleModuleJNI.RemoveTranscriptEditWordsSyncSubtitleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
	
		ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditWordsSyncSubtitleRespStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			// If the redirect handles construction, the fields below keep their defaults: pointer
			// 0, not owned and no wrapper.
			PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245050);
			if (proxy.a)
				return;
		} 
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Only an owning object gets a cleaner; a borrowed pointer (cMemoryOwn false) is never freed
    // from Java, so cleanupWrap stays null.
    if (cMemoryOwn)
    {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RemoveTranscriptEditWordsSyncSubtitleModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else
    {
      cleanupWrap = null;
    }
  }

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
		ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditWordsSyncSubtitleRespStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245051);
			if (proxy.a)
				return;
		} 
    // Example: an owned object's first delete() runs the wrapper, which frees the native object
    // and zeroes its own pointer, and then this pointer is zeroed; a second delete(), or the
    // cleaner firing later, finds 0 and frees nothing.
    if (swigCPtr != 0)
    {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base class's delete() runs even when this level had nothing left to release.
    super.delete();
  }

  // Releases the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The class is static and holds only the pointer and the flag, with no reference to the outer
     * struct; such a reference would keep the struct reachable, and the cleaner would never fire.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
			ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
			if (changeQuickRedirect != null) {
				PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245047);
				if (proxy.a)
					return;
			} 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
			ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
			if (changeQuickRedirect != null) {
				PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245048);
				if (proxy.a)
					return;
			} 
      if (swigCPtr != 0)
      {
        if (swigCMemOwn) {
          // The flag is cleared before the native free, so a repeated run(), from delete() and
          // then from the cleaner, cannot free twice.
          swigCMemOwn = false;
          RemoveTranscriptEditWordsSyncSubtitleRespStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  /**
   * Frees the native object through the JNI module; CustomCleanupWrapper.run() calls it at most
   * once per owned pointer.
   */
  public static void deleteInner(long swigCPtr) {
		ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditWordsSyncSubtitleRespStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 245053);
			if (proxy.a)
				return;
		} 
    RemoveTranscriptEditWordsSyncSubtitleModuleJNI.delete_RemoveTranscriptEditWordsSyncSubtitleRespStruct(swigCPtr);
  }

  public RemoveTranscriptEditWordsSyncSubtitleRespStruct() {
    // Allocates a new native object and takes ownership of it, so it gets a cleaner; the redirect
    // check runs only after construction has finished.
    this(RemoveTranscriptEditWordsSyncSubtitleModuleJNI.new_RemoveTranscriptEditWordsSyncSubtitleRespStruct(), true);
		ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditWordsSyncSubtitleRespStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245056);
			if (proxy.a)
				return;
		} 
  }

}
