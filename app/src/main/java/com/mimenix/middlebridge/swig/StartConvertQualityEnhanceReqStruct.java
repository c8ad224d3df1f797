/*
 * Wraps a native quality-enhance request in a Java handle that can own the struct and free it. The
 * object either allocates through the module's new_ call or adopts a pointer it is given. With
 * ownership, it registers a static CustomCleanupWrapper that holds the pointer, through
 * registerCleaner, which uses sun.misc.Cleaner to run it after this object becomes unreachable.
 * delete() runs the same wrapper early, and since run() clears owned and zeroes the pointer, the
 * later run finds nothing to free. getCPtr and getObjPointer read the wrapper's pointer when one
 * exists, so they report 0 once the struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertQualityEnhanceReqStruct extends ReqStruct {
  private transient long nativePointer;
  private transient boolean memOwn;
  private transient StartConvertQualityEnhanceReqStruct.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Has no patch hook. A null struct gives 0, an owned one reads the wrapper's pointer, and a
   * borrowed one reads nativePointer. Example: an owned pointer P reads as P until run() frees it,
   * then as 0.
   */
  public static long getCPtr(StartConvertQualityEnhanceReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper cleaner = struct.cleanupWrapper;
      if (cleaner != null) {
        ptr = cleaner.pointer;
      } else {
        ptr = struct.nativePointer;
      }
    }

    return ptr;
  }

  /**
   * When the redirect handles the call, the patch result's long value is returned instead of
   * getCPtr.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 261685);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Chains to the adopting constructor with ownership true. The result of the following patch call
   * is ignored.
   */
  public StartConvertQualityEnhanceReqStruct() {
    this(StartConvertQualityEnhanceModuleJNI.new_StartConvertQualityEnhanceReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 261695);
    }

  }

  /**
   * Synchronized. After the first call nativePointer is 0, so later calls only reach
   * super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261693).a)) {
      if (this.nativePointer != 0L) {
        if (this.memOwn) {
          CustomCleanupWrapper cleaner = this.cleanupWrapper;
          if (null != cleaner) {
            cleaner.run();
          }
          this.memOwn = false;
        }

        // Cleared for borrowed pointers too, so the handle stops pointing at memory it never
        // owned.
        this.nativePointer = 0L;
      }

      super.delete();
    }
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 261666).a) {
      StartConvertQualityEnhanceModuleJNI.delete_StartConvertQualityEnhanceReqStruct(ptr);
    }
  }

  /**
   * The flag is also copied into the wrapper, because the wrapper's owned flag alone decides
   * whether run() frees the struct.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 261670).a) {
      this.memOwn = own;
      CustomCleanupWrapper cleaner = this.cleanupWrapper;
      if (null != cleaner) {
        cleaner.owned = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * If the patch redirect handles construction, the fields stay 0, false and null and no cleanup
   * is registered, although the base class was still given the upcast pointer.
   */
  public StartConvertQualityEnhanceReqStruct(long cPtr, boolean cMemoryOwn) {
    super(StartConvertQualityEnhanceModuleJNI.StartConvertQualityEnhanceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 261680).a) {
      this.nativePointer = cPtr;
      this.memOwn = cMemoryOwn;
      // Only owned memory gets a wrapper and a cleanup registration. For a borrowed pointer,
      // nothing in this class frees the struct.
      if (cMemoryOwn) {
        this.cleanupWrapper = new StartConvertQualityEnhanceReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        StartConvertQualityEnhanceModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  /**
   * Static nested, so the registered action keeps no reference to the request object. Such a
   * reference would stop the object ever becoming unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Frees only a nonzero pointer that is still owned. It clears owned before the native delete
     * and zeroes the pointer afterwards, so every later run returns without freeing.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261660).a) {
        long ptr = this.pointer;
        if (ptr != 0L) {
          if (this.owned) {
            this.owned = false;
            StartConvertQualityEnhanceReqStruct.deleteNative(ptr);
          }

          this.pointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261659).a) {
        this.owned = owned;
        this.pointer = pointer;
      }

    }
  }
}
