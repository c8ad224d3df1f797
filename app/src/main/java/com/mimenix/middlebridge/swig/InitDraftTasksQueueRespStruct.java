/*
 * Wraps the native response object of the draft-tasks-queue initialisation call, using the same
 * ownership scheme as the request wrapper. The constructor stores the pointer and, for owned
 * memory, registers a CustomCleanupWrapper with the module. delete() runs that wrapper at most
 * once and then defers to RespStruct.delete(). Each method returns early when changeQuickRedirect
 * is set and proxy.a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitDraftTasksQueueRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public InitDraftTasksQueueRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, and this class keeps the original cPtr for its
    // own cleanup.
    super(InitDraftTasksQueueModuleJNI.InitDraftTasksQueueRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223848); // void <init> (long, boolean)
      if(proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if(cMemoryOwn) {
      // A non-owning wrapper (cMemoryOwn false) gets no cleanup object, so its native memory is
      // never freed from here.
      InitDraftTasksQueueModuleJNI.register(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223849); // void delete ()
      if(proxy.a) {
        return;
      }
    }
    // After the first call swigCPtr is 0, so repeated delete() calls only reach super.delete().
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        if(cleanupWrap != null){
          // The wrapper zeroes its own pointer, so a later automatic run does nothing.
          cleanupWrap.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223851); // void deleteInner (long)
      if(proxy.a) {
        return;
      }
    }
    InitDraftTasksQueueModuleJNI.delete_InitDraftTasksQueueRespStruct(cPtr);
  }

  /**
   * Holds its own copy of the pointer and the flag rather than a reference to the outer object, so
   * the outer object can become unreachable and trigger it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223845); // void <init> (long, boolean)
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223846); // void run ()
        if(proxy.a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if(swigCMemOwn) {
          // The flag is cleared before freeing, so the native delete happens only once per
          // wrapper.
          swigCMemOwn = false;
          InitDraftTasksQueueRespStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }
  public InitDraftTasksQueueRespStruct() {
    // Allocates a new native response struct and takes ownership of it.
    this(InitDraftTasksQueueModuleJNI.new_InitDraftTasksQueueRespStruct(), true);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223855); // void <init> ()
      if(proxy.a) {
        return;
      }
    }
  }

}
