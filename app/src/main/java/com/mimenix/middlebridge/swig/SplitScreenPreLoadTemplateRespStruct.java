/*
 * Java wrapper for the native preload-template response, built like the request wrapper. The base
 * class receives the upcast address and this class keeps the raw address. An owned record is freed
 * through a cleanup runnable, which either the cleaner or delete runs. The runnable zeroes its
 * address after its first run, so the record is deleted once, whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenPreLoadTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long swigPointer;
  private transient CustomCleanupWrapper cleanup;
  private transient boolean ownsCMemory;

  public SplitScreenPreLoadTemplateRespStruct() {
    // Allocates a new native response and takes ownership of it, so a cleaner is registered.
    this(SplitScreenPreLoadTemplateModuleJNI.new_SplitScreenPreLoadTemplateRespStruct(), true);
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260601).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect redirect;
    /**
     * A copy of the raw address held outside the wrapper, so the cleaner can still free the record
     * after the wrapper itself is gone.
     */
    public transient long swigPointer;
    protected transient boolean ownsCMemory;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260591).a) {
        ownsCMemory = cMemoryOwn;
        swigPointer = cPtr;
      }
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 260592).a) {
        if (swigPointer != 0) {
          if (ownsCMemory) {
            ownsCMemory = false;
            deleteNative(swigPointer);
          }
          swigPointer = 0;
        }
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260596).a) {
      if (swigPointer != 0) {
        if (ownsCMemory) {
          if (cleanup != null) {
            // delete runs under the object's lock and the shared runnable clears its own flag, so
            // an explicit delete followed by the cleaner frees the record once.
            cleanup.run();
          }
          ownsCMemory = false;
        }
        swigPointer = 0;
      }
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 260598).a) {
      SplitScreenPreLoadTemplateModuleJNI.delete_SplitScreenPreLoadTemplateRespStruct(cPtr);
    }
  }

  public SplitScreenPreLoadTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    super(SplitScreenPreLoadTemplateModuleJNI.SplitScreenPreLoadTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260594).a) {
      swigPointer = cPtr;
      ownsCMemory = cMemoryOwn;
      if (cMemoryOwn) {
        cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        SplitScreenPreLoadTemplateModuleJNI.registerCleaner(this, cleanup);
      } else {
        cleanup = null;
      }
    }
  }

}
