/*
 * Wraps a native request object in a Java handle, freeing the native side either through an
 * explicit delete() or through a cleaner when the wrapper becomes unreachable first. Constructors
 * store the raw handle. Only when the wrapper owns the native memory do they create a
 * CustomCleanupWrapper and register it with the module's cleaner. delete(), swigSetCMemOwn and
 * getCPtr then read or update that shared wrapper, so the native pointer is released at most once.
 * Every method but getCPtr first checks quickRedirect and returns early when the proxy result's a
 * flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetWordTypeListReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean ownsMemory;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanup;
  /**
   * The base class receives the upcast pointer, while this class keeps the original handle. With
   * ownsMemory false, no cleaner is registered and nothing in this class frees the native object.
   */
  public GetWordTypeListReqStruct(long nativeHandle, boolean ownsMemory) {
    super(GetWordTypeListModuleJNI.GetWordTypeListReqStruct_SWIGSmartPtrUpcast(nativeHandle), ownsMemory);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(nativeHandle, ownsMemory, this, quickRedirect, false, 221503);
      if (result.a) {
        return;
      }
    }

    this.nativeHandle = nativeHandle;
    this.ownsMemory = ownsMemory;
    if (ownsMemory) {
      // CustomCleanupWrapper is a static nested class holding only the pointer and a flag, not
      // this object. Registering it therefore does not keep the wrapper reachable, and the cleaner
      // can still fire.
      cleanup = new CustomCleanupWrapper(nativeHandle,ownsMemory);
      GetWordTypeListModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221504);
      if (result.a) {
        return;
      }
    }

    // A zero handle means delete() already ran, so a repeated call skips straight to
    // super.delete().
    if (nativeHandle != 0) {
      if (ownsMemory) {
        CustomCleanupWrapper c = cleanup;
        if (c != null) {
          // run() frees the native object at most once and zeroes cleanup.pointer. When the
          // cleaner later fires for this object, it finds pointer 0 and does nothing.
          c.run();
        }
        ownsMemory = false;
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  /**
   * For an owning object the pointer is read from the wrapper, so after delete() this returns 0
   * instead of the old handle. A null object also maps to 0.
   */
  public static long getCPtr(GetWordTypeListReqStruct obj) {
    return obj == null ? 0L : obj.cleanup == null ? obj.nativeHandle : obj.cleanup.pointer;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(own, this, quickRedirect, false, 221501);
      if (result.a) {
        return;
      }
    }

    ownsMemory = own;
    // Keeping the wrapper's flag in step decides whether run() frees the pointer. An object built
    // without ownership has no wrapper, so passing true here does not make this class free it.
    if (cleanup != null) {
      cleanup.ownsMemory = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Frees by raw pointer without touching any wrapper state. run() clears its own flag before
   * calling this, which keeps the cleaner and delete() from freeing the same pointer twice.
   */
  public static void deleteNative(long pointer) {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, null, quickRedirect, true, 221506);
      if (result.a) {
        return;
      }
    }

    GetWordTypeListModuleJNI.delete_GetWordTypeListReqStruct(pointer);
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221507);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
	protected transient boolean ownsMemory;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {

      if (quickRedirect != null) {
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 221499);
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
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221500);
        if (result.a) {
          return;
        }
      }

	  // The pointer is copied to a local, and ownsMemory is cleared before deleteNative. Take
	  // delete() followed by the cleaner: the second run() sees a false flag and a zero pointer
	  // and frees nothing.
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
   * Creates a fresh native request and takes ownership of it. A cleaner is therefore always
   * registered, and the memory is freed on delete() or on collection, whichever comes first.
   */
  public GetWordTypeListReqStruct() {
    this(GetWordTypeListModuleJNI.new_GetWordTypeListReqStruct(), true);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221508);
      if (result.a) {
        return;
      }
    }

  }

}
