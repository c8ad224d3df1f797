/*
 * Wraps a native transcript paragraph-merge response and manages its lifetime. The constructor
 * stores the raw pointer and, when the instance owns it, registers a static CustomCleanupWrapper
 * with the Cleaner. delete() runs that same wrapper, which zeroes its pointer after the first
 * pass. An explicit delete followed by garbage collection therefore frees the native response only
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeTranscriptEditParagraphRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public MergeTranscriptEditParagraphRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer; this class keeps the raw cPtr for its own
    // release path.
    super(MergeTranscriptEditParagraphModuleJNI.MergeTranscriptEditParagraphRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (MergeTranscriptEditParagraphRespStruct.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, MergeTranscriptEditParagraphRespStruct.changeQuickRedirect, false, 233920).a) {
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Without ownership no cleanup action exists, and neither delete() nor the Cleaner frees
    // native memory.
    if (cMemoryOwn) {
      MergeTranscriptEditParagraphModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }
  }

  @Override
  public synchronized void delete() {
    if (MergeTranscriptEditParagraphRespStruct.changeQuickRedirect == null || !PatchProxy.a(this, MergeTranscriptEditParagraphRespStruct.changeQuickRedirect, false, 233921).a) {
      // Example: owning pointer P leads to run(), which deletes P and zeroes the wrapper's copy,
      // then swigCPtr becomes 0. A second delete() only reaches super.delete(), and a later
      // Cleaner run sees 0 and skips the native call.
      if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
      swigCMemOwnDerived = false;
    }
    swigCPtr = 0;
  }
  // Reached on every unpatched call, so the base class clears its own state even when nothing was
  // left to free here.
  super.delete();
  }
  }

  // Releases the owned native object at most once.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The class is static and keeps these copies, so the Cleaner action never refers to the outer
     * response object.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, CustomCleanupWrapper.changeQuickRedirect, false, 233917).a) {
        this.swigCMemOwn = own;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 233918).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            // Clearing the flag first means any later run() cannot delete this pointer again.
            this.swigCMemOwn = false;
            MergeTranscriptEditParagraphRespStruct.deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  public static void deleteInner(long obj) {
    if (MergeTranscriptEditParagraphRespStruct.changeQuickRedirect == null || !PatchProxy.a(obj, null, MergeTranscriptEditParagraphRespStruct.changeQuickRedirect, true, 233923).a) {
      MergeTranscriptEditParagraphModuleJNI.delete_MergeTranscriptEditParagraphRespStruct(obj);
    }
  }

  public MergeTranscriptEditParagraphRespStruct() {
    // Allocates a new native response, and this instance owns it.
    this(MergeTranscriptEditParagraphModuleJNI.new_MergeTranscriptEditParagraphRespStruct(), true);
    if (MergeTranscriptEditParagraphRespStruct.changeQuickRedirect == null || !PatchProxy.a(this, MergeTranscriptEditParagraphRespStruct.changeQuickRedirect, false, 233926).a) {
    }
  }

}
