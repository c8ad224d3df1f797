/*
 * Wraps a native sentence-edit response so Java code can hold it and release it. The constructor
 * passes the upcast pointer to the base class and, when the wrapper owns the native memory,
 * registers a cleanup runnable with the cleaner. delete() frees the memory early through that same
 * runnable. The runnable zeroes its pointer after deleting, so whichever path runs second finds
 * nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditSentenceRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of the derived object; delete() sets it to zero.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when the wrapper does not own its memory; otherwise it is the same runnable that was
   * registered with the cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187125);
      if (proxy.a) {
        return;
      }
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper cw = cleanupWrap;
        if (cw != null) {
          cw.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // Runs after the derived part is released, so the base class can drop its own upcast pointer
    // and ownership.
    super.delete();
  }

  /**
   * The class is static, so it holds no reference to the outer wrapper; a runnable that did would
   * keep the wrapper reachable, and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187122);
        if (proxy.a) {
          return;
        }
      }
      if(swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          // Ownership is cleared before the native delete, so a second run, from delete() or from
          // the cleaner, skips the delete.
          swigCMemOwnDerived = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this,
          changeQuickRedirect, false, 187121);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(swigCPtr, null,
        changeQuickRedirect, true, 187127);
      if (proxy.a) {
        return;
      }
    }
    AddTranscriptEditSentenceModuleJNI.delete_AddTranscriptEditSentenceRespStruct(swigCPtr);
  }

  public AddTranscriptEditSentenceRespStruct(long cPtr, boolean cMemoryOwn) {
    super(AddTranscriptEditSentenceModuleJNI.AddTranscriptEditSentenceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this,
        changeQuickRedirect, false, 187124);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwnDerived) {
      AddTranscriptEditSentenceModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived));
    } else {
      cleanupWrap = null;
    }
  }
  public AddTranscriptEditSentenceRespStruct() {
    this(AddTranscriptEditSentenceModuleJNI.new_AddTranscriptEditSentenceRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
        changeQuickRedirect, false, 187130);
      if (proxy.a) {
        return;
      }
    }
  }

}
