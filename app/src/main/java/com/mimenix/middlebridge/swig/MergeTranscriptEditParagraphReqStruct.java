/*
 * Wraps a native transcript paragraph-merge request so Java code can set and read its paragraph_id
 * string. Each instance stores the raw native pointer and an ownership flag. When it owns the
 * memory, a static CustomCleanupWrapper holding its own copy of the pointer is registered with the
 * Cleaner. Both delete() and the Cleaner reach the native delete only through that wrapper's
 * run(), which zeroes its copy, so the native object is released once whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeTranscriptEditParagraphReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public MergeTranscriptEditParagraphReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, while swigCPtr below keeps the original cPtr for
    // this class's own native calls.
    super(MergeTranscriptEditParagraphModuleJNI.MergeTranscriptEditParagraphReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233909).a) {
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owning instance gets a cleanup action; a non-owning one never frees native memory
    // from Java.
    if (cMemoryOwn) {
      MergeTranscriptEditParagraphModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }
  }

  @Override
  public long getObjPointer() {
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult dispatch = PatchProxy.a(this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233914);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Reads through getCPtr, so once the native object is released this yields 0.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect == null || !PatchProxy.a(this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233910).a) {
      // Example: with pointer P and ownership true, run() deletes P and zeroes the wrapper's copy,
      // then swigCPtr becomes 0. A repeated delete() skips to super.delete(), and the Cleaner
      // later finds 0 and does nothing.
      if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
      swigCMemOwnDerived = false;
    }
    swigCPtr = 0;
  }
  // This is reached on every unpatched call, whether or not anything was freed above, so the base
  // class always clears its part.
  super.delete();
  }
  }

  public static long getCPtr(MergeTranscriptEditParagraphReqStruct obj) {
    // The wrapper's copy wins when present because run() zeroes it; null gives 0.
    return (obj == null) ? 0 : ((obj.cleanupWrap!= null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect == null || !PatchProxy.a(own, this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233908).a) {
      // Passing false also clears the wrapper's flag, so run() then only zeroes its pointer and
      // skips the native delete.
      swigCMemOwnDerived = own;
      if (cleanupWrap != null)
        cleanupWrap.swigCMemOwn = own;
      super.swigSetCMemOwn(own);
    }
  }

  // Releases the owned native object at most once.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copies of the pointer and flag, kept here so the action holds no reference to the outer
     * object and cannot keep it reachable.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, CustomCleanupWrapper.changeQuickRedirect, false, 233906).a) {
        this.swigCMemOwn = own;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 233907).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            // The flag is cleared before the native delete, so no later run() can free the same
            // pointer twice.
            this.swigCMemOwn = false;
            MergeTranscriptEditParagraphReqStruct.deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  public static void deleteInner(long obj) {
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect == null || !PatchProxy.a(obj, null, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, true, 233913).a) {
      MergeTranscriptEditParagraphModuleJNI.delete_MergeTranscriptEditParagraphReqStruct(obj);
    }
  }

  public MergeTranscriptEditParagraphReqStruct(long obj) {
    // Delegates with ownership true, so this instance becomes responsible for freeing the given
    // pointer.
    this(obj, true);
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect == null || !PatchProxy.a(obj, this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233911).a) {
    }
  }

  public MergeTranscriptEditParagraphReqStruct() {
    // Allocates a new native request that this instance owns.
    this(MergeTranscriptEditParagraphModuleJNI.new_MergeTranscriptEditParagraphReqStruct(), true);
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect == null || !PatchProxy.a(this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233915).a) {
    }
  }

  public void setParagraph_id(String paragraph_id) {
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect == null || !PatchProxy.a(paragraph_id, this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233912).a) {
      // Uses swigCPtr directly and passes the Java String to the native setter.
      MergeTranscriptEditParagraphModuleJNI.MergeTranscriptEditParagraphReqStruct_paragraph_id_set(swigCPtr, this, paragraph_id);
    }
  }

  public String getParagraph_id() {
    if (MergeTranscriptEditParagraphReqStruct.changeQuickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult dispatch = PatchProxy.a(this, MergeTranscriptEditParagraphReqStruct.changeQuickRedirect, false, 233916);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    // Returns whatever String the native getter produces, with no null or zero check here.
    return MergeTranscriptEditParagraphModuleJNI.MergeTranscriptEditParagraphReqStruct_paragraph_id_get(swigCPtr, this);
  }

}
