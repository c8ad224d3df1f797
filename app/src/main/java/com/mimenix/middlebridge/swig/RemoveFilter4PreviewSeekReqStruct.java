/*
 * Wraps a native remove-filter-for-preview-seek request so Java code can create it, pass it to
 * native calls and free it through the module's JNI functions. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner. Both delete() and that Cleaner free the memory through the
 * wrapper's run(), which zeroes its pointer, so the native object is freed at most once. Each
 * method first checks changeQuickRedirect, and returns early when it is set and the PatchProxy
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveFilter4PreviewSeekReqStruct extends ReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

    private transient RemoveFilter4PreviewSeekReqStruct.CustomCleanupWrapper cleanupWrap;

  public static ChangeQuickRedirect changeQuickRedirect;

  public RemoveFilter4PreviewSeekReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer after the module's upcast function has converted it,
    // while this class keeps the original cPtr for its own use.
    super(RemoveFilter4PreviewSeekModuleJNI.RemoveFilter4PreviewSeekReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243968);
      if (patchProxyResult.a) {
              return;
          }
      }
    swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        // Only an owning instance gets a cleaner. The wrapper is a static nested class that holds
        // just the pointer, so the Cleaner does not keep this object reachable and can run once
        // the object is collected.
        if (cMemoryOwn) {
            RemoveFilter4PreviewSeekModuleJNI.registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
        } else {
            cleanupWrap = null;
        }
  }

  @Override
  public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243969).a) {
            return;
        }
        // swigCPtr is zeroed on the first call, so a second delete() skips this block and only
        // reaches super.delete(). run() also zeroes the wrapper's pointer, so a later Cleaner run
        // finds 0 and frees nothing.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
              swigCMemOwn = false;
              if (cleanupWrap != null) cleanupWrap.run();
            }
        swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(RemoveFilter4PreviewSeekReqStruct obj) {
        long cPtr = 0;
        if (obj != null) {
          // The wrapper's pointer is read first because run() zeroes it, so an owning object
          // reports 0 once it has been freed. A non-owning object has no wrapper and reports its
          // own field, and a null argument gives 0.
          if (obj.cleanupWrap != null) cPtr = obj.cleanupWrap.swigCPtr;
          else cPtr = obj.swigCPtr;
        }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null) {
          PatchProxyResult patchProxyResult = PatchProxy.a(own, this, changeQuickRedirect, false, 243967);
          if (patchProxyResult.a) {
              return;
          }
      }
    swigCMemOwn = own;
        // run() checks only the wrapper's flag. After swigSetCMemOwn(false), a later run() zeroes
        // the pointer without freeing it. An instance built without ownership has no cleanupWrap,
        // so passing true here registers no cleaner.
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
  }

 // Frees the native object once, and only if this wrapper owns it.
 private static final class CustomCleanupWrapper implements Runnable {
   public static ChangeQuickRedirect changeQuickRedirect;
     protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
            if (changeQuickRedirect != null) {
              PatchProxyResult patchProxyResult = PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 243965);
              if (patchProxyResult.a) {
                  return;
              }
            }
          this.swigCMemOwn = memoryOwn;
            this.swigCPtr = ptr;
        }

        @Override
        final public void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243966);
                if (patchProxyResult.a) {
                    return;
                }
            }
          if (swigCPtr != 0) {
                if (swigCMemOwn) {
                  swigCMemOwn = false;
                  RemoveFilter4PreviewSeekReqStruct.deleteInner(swigCPtr);
                }
              swigCPtr = 0;
            }
        }
  }

  public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243971).a) {
        RemoveFilter4PreviewSeekModuleJNI.delete_RemoveFilter4PreviewSeekReqStruct(cPtr);
        }
    }

  @Override
  public long getObjPointer() {
        if (changeQuickRedirect != null) {
          PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 243973);
          if (patchProxyResult.a) {
              return patchProxyResult.h;
          }
      }
    return getCPtr(this);
  }

  /**
   * Allocates a fresh native struct and passes true, so this instance owns it and gets a cleaner.
   */
  public RemoveFilter4PreviewSeekReqStruct() {
        this(RemoveFilter4PreviewSeekModuleJNI.new_RemoveFilter4PreviewSeekReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243974).a) {
        }
    }
}
