/*
 * Wraps a native italic-styles response struct in a Java object that owns or borrows it. Owned
 * instances get a CustomCleanupWrapper registered through
 * GetItalicStylesModuleJNI.registerCleaner. Freeing goes through that wrapper whether delete() or
 * the cleaner triggers it, and because run() clears owned and the pointer, the native delete
 * happens at most once per owned struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetItalicStylesRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetItalicStylesRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast result goes to the parent, while this class keeps the original cPtr for its own
    // native delete.
    super(GetItalicStylesModuleJNI.GetItalicStylesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217082).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetItalicStylesModuleJNI.registerCleaner(this,cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217084).a) {
      return;
    }
    // Example: for an owned struct, the first delete() frees it and zeroes swigCPtr; a second call
    // skips straight to super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 217079).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217080).a) {
                return;
            }
            if (this.pointer != 0) {
                // owned is cleared before deleteNative, so a repeated run sees false even if the
                // free call throws.
                if (owned) {
                    owned = false;
                    deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 217086).a) {
      return;
    }
    GetItalicStylesModuleJNI.delete_GetItalicStylesRespStruct(cPtr);
  }

  public GetItalicStylesRespStruct() {
    this(GetItalicStylesModuleJNI.new_GetItalicStylesRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217088).a) {
    }
  }

}
