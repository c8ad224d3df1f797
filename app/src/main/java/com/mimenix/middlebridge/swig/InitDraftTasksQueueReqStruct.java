/*
 * Wraps a native request object for the draft-tasks-queue initialisation call and ties the native
 * object's lifetime to this Java object. The constructor records the native pointer and, when it
 * owns it, builds a CustomCleanupWrapper and passes it to the module's register call, so the
 * native memory is freed either by an explicit delete() or later by that wrapper. delete(),
 * swigSetCMemOwn and the wrapper all read or change the same ownership flag. Every method first
 * checks changeQuickRedirect and returns early when proxy.a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitDraftTasksQueueReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public InitDraftTasksQueueReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the value returned by the upcast call, while this class keeps
    // the raw cPtr in its own field, so the two levels can hold different pointer values for the
    // same native object.
    super(InitDraftTasksQueueModuleJNI.InitDraftTasksQueueReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223835); // void <init> (long, boolean)
      if(proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if(cMemoryOwn) {
      // Only owning instances get a wrapper; with cMemoryOwn false, cleanupWrap stays null and
      // nothing in this class ever frees the pointer.
      InitDraftTasksQueueModuleJNI.register(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223837); // void delete ()
      if(proxy.a) {
        return;
      }
    }
    // Zeroing swigCPtr below means a second delete() skips this block and goes straight to
    // super.delete().
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        if(cleanupWrap != null){
          // run() clears the wrapper's own flag and pointer, so if the cleanup fires again later
          // it finds swigCPtr 0 and does not free twice.
          cleanupWrap.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(InitDraftTasksQueueReqStruct obj) {
    // Prefers the wrapper's pointer, which run() sets to 0, so after delete() this returns 0 even
    // while the Java object is still referenced; a null argument also yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 223834); // void swigSetCMemOwn (boolean)
      if(proxy.a) {
        return;
      }
    }
    swigCMemOwn = own;
    if(cleanupWrap != null){
      // Keeps the wrapper in step, so after own=false a later run() skips deleteInner and leaves
      // the memory to its new owner.
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223839); // void deleteInner (long)
      if(proxy.a) {
        return;
      }
    }
    InitDraftTasksQueueModuleJNI.delete_InitDraftTasksQueueReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223842); // long getObjPointer ()
      if(proxy.a) {
        return proxy.h;
      }
    }
    return InitDraftTasksQueueReqStruct.getCPtr(this);
  }

  /**
   * Static nested, so it holds no reference to the outer object; such a reference would keep the
   * owner reachable and the cleanup would never be triggered.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223832); // void <init> (long, boolean)
        if(proxy.a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223833); // void run ()
        if(proxy.a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if(swigCMemOwn) {
          // The flag is cleared before the native delete, so a repeated run() cannot free the same
          // pointer twice.
          swigCMemOwn = false;
          InitDraftTasksQueueReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }
  public InitDraftTasksQueueReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so this path always creates a
    // cleanup wrapper.
    this(InitDraftTasksQueueModuleJNI.new_InitDraftTasksQueueReqStruct(), true);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223843); // void <init> ()
      if(proxy.a) {
        return;
      }
    }
  }

}
