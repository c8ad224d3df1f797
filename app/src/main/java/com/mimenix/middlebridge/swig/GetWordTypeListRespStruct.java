/*
 * Wraps a native response object in a Java handle, and releases it either by an explicit delete()
 * or by a registered cleaner. An owning constructor creates a CustomCleanupWrapper holding the
 * pointer and registers it. delete() runs that same wrapper, so both paths share one flag and one
 * pointer and free the native memory at most once. Every method first checks quickRedirect and
 * returns early when the proxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetWordTypeListRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean ownsMemory;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanup;
  /**
   * The upcast pointer goes to the base class, while the original handle is kept here. A
   * non-owning wrapper gets no cleanup object, so nothing in this class frees the native response.
   */
  public GetWordTypeListRespStruct(long nativeHandle, boolean ownsMemory) {
    super(GetWordTypeListModuleJNI.GetWordTypeListRespStruct_SWIGSmartPtrUpcast(nativeHandle), ownsMemory);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(nativeHandle, ownsMemory, this, quickRedirect, false, 221515);
      if (result.a) {
        return;
      }
    }

    this.nativeHandle = nativeHandle;
    this.ownsMemory = ownsMemory;
    if (ownsMemory) {
      cleanup = new CustomCleanupWrapper(nativeHandle,ownsMemory);
      GetWordTypeListModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221517);
      if (result.a) {
        return;
      }
    }

    // Once nativeHandle is 0, further delete() calls do only the base-class part.
    if (nativeHandle != 0) {
      if (ownsMemory) {
        CustomCleanupWrapper c = cleanup;
        if (c != null) {
          // Running the wrapper here zeroes its pointer. The cleaner registered in the constructor
          // later finds 0 and skips deleteNative.
          c.run();
        }
        ownsMemory = false;
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  /**
   * Frees by raw pointer only. The guards that prevent a double free live in
   * CustomCleanupWrapper.run().
   */
  public static void deleteNative(long pointer) {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, null, quickRedirect, true, 221519);
      if (result.a) {
        return;
      }
    }

    GetWordTypeListModuleJNI.delete_GetWordTypeListRespStruct(pointer);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
	protected transient boolean ownsMemory;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {

      if (quickRedirect != null) {
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 221512);
        if (result.a) {
          return;
        }
      }

	  this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
    @Override
    public final void run() {

      if (quickRedirect != null) {
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221513);
        if (result.a) {
          return;
        }
      }

	  // Clearing ownsMemory before deleteNative and zeroing pointer afterwards makes a second
	  // run() a no-op, whether it comes from delete() or from the cleaner.
	  long ptr = pointer;
      if (ptr != 0) {
        if (ownsMemory) {
		  this.ownsMemory = false;
          deleteNative(ptr);
        }
        pointer = 0;
      }
    }
  }

  /**
   * Allocates a new native response and passes true, so a cleaner is registered and the wrapper is
   * responsible for freeing it.
   */
  public GetWordTypeListRespStruct() {
    this(GetWordTypeListModuleJNI.new_GetWordTypeListRespStruct(), true);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221522);
      if (result.a) {
        return;
      }
    }

  }

}
