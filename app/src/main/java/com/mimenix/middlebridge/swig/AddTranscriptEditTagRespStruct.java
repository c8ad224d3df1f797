/*
 * Wraps a native tag-edit response and manages its lifetime. The constructor passes the upcast
 * pointer to the base class and, for an owning wrapper, registers a runnable with the cleaner.
 * delete() invokes that runnable directly and then lets the base class release its part. The
 * runnable clears its pointer after deleting, so a later run finds nothing to delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditTagRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187156);
      if (proxy.a) {
        return;
      }
    }
    // A second delete() call sees zero and goes straight to the base class.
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
    super.delete();
  }

  /**
   * As a static nested class it captures no outer instance, so the wrapper can still become
   * unreachable and let the cleaner run.
   */
  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187153);
        if (proxy.a) {
          return;
        }
      }
      if(swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          swigCMemOwnDerived = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this,
          changeQuickRedirect, false, 187152);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  /**
   * Frees the pointer with no ownership check of its own; in this class only the runnable calls
   * it, after making its own checks.
   */
  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(swigCPtr, null,
        changeQuickRedirect, true, 187158);
      if (proxy.a) {
        return;
      }
    }
    AddTranscriptEditTagModuleJNI.delete_AddTranscriptEditTagRespStruct(swigCPtr);
  }

  public AddTranscriptEditTagRespStruct(long cPtr, boolean cMemoryOwn) {
    // super must run first, so the upcast is computed from cPtr before this class records
    // anything.
    super(AddTranscriptEditTagModuleJNI.AddTranscriptEditTagRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this,
        changeQuickRedirect, false, 187155);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // A non-owning wrapper gets no runnable and leaves release to whoever owns the native object.
    if (swigCMemOwnDerived) {
      AddTranscriptEditTagModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived));
    } else {
      cleanupWrap = null;
    }
  }
  public AddTranscriptEditTagRespStruct() {
    // Allocates a fresh native response and takes ownership of it.
    this(AddTranscriptEditTagModuleJNI.new_AddTranscriptEditTagRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
        changeQuickRedirect, false, 187161);
      if (proxy.a) {
        return;
      }
    }
  }

}
