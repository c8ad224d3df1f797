/*
 * Gives Java code a handle to one native SetTextConvertCaseTypes request and frees the native
 * object on delete() or when the handle is garbage-collected. Only an owning construction creates
 * a CustomCleanupWrapper and registers it via SetTextConvertCaseTypesModuleJNI.registerCleaner.
 * That wrapper's pointer and memOwn flag are the shared state that keeps delete() and the cleaner
 * from freeing twice. quickRedirect is consulted at the start of every method, and a handled call
 * returns at once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextConvertCaseTypesReqStruct extends ReqStruct {private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;
  public SetTextConvertCaseTypesReqStruct() {
    // Creates the native object and claims ownership of it, so the two-argument constructor
    // attaches a cleaner.
    this(SetTextConvertCaseTypesModuleJNI.new_SetTextConvertCaseTypesReqStruct(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258457).a;
    if (isSupport) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 258456);
        if (dispatch.a) {
            return dispatch.h;
        }
    }
    // The answer comes from getCPointer, which prefers the wrapper's pointer whenever a wrapper
    // exists.
    return getCPointer(this);
}

  /**
   * With a non-zero owned pointer, this runs the wrapper, which calls deleteNative and sets its
   * own pointer to 0, so the cleaner later finds nothing to free. A non-owned pointer is only
   * zeroed.
   */
  @Override
  public synchronized void delete() { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258451).a;if(isSupport){return ;} if(nativePointer!=0){if (memOwn) {if (cleanupWrapper != null) { cleanupWrapper.run(); }memOwn=false;}nativePointer = 0;}super.delete();}
  /**
   * Example: built with (p, true), the handle returns p, then 0 after delete(); built with (p,
   * false), no wrapper exists and nativePointer is returned.
   */
  public static long getCPointer(SetTextConvertCaseTypesReqStruct obj) { return obj == null ? 0 : (obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.nativePointer; }
  public static void deleteNative(final long nativePointer) { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(nativePointer, null, redirect, true, 258454).a;if(isSupport){return ;}SetTextConvertCaseTypesModuleJNI.delete_SetTextConvertCaseTypesReqStruct(nativePointer);}

  /**
   * The wrapper's flag is updated too, because the cleaner reads the wrapper rather than this
   * object.
   */
  @Override
  public void swigSetCMemOwn(boolean own) { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(own, this, redirect, false, 258449).a;if(isSupport){return ;}this.memOwn = own; if (cleanupWrapper != null){ cleanupWrapper.memOwn = this.memOwn; }super.swigSetCMemOwn(own);}

  public SetTextConvertCaseTypesReqStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast address, while nativePointer below keeps cPtr unchanged.
    super(SetTextConvertCaseTypesModuleJNI.SetTextConvertCaseTypesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = quickRedirect;
    boolean isSupport = redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258450).a;
    if (isSupport) {
      return;
    }
    // A redirect-handled call skips these assignments and leaves the fields at their defaults.
    nativePointer = cPtr;
    memOwn = cMemoryOwn;
    cleanupWrapper = cMemoryOwn ? new CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
    if (cMemoryOwn) { SetTextConvertCaseTypesModuleJNI.registerCleaner(this, cleanupWrapper); }
  }

    /**
     * Holds no reference to the outer instance, so registering it as a cleaner action does not
     * keep that instance reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean memOwn;
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258448).a;
            if (isSupport) {
                return;
            }
            // memOwn is cleared before the native delete and pointer afterwards, so any repeated
            // call does nothing.
            if (pointer != 0) {
                if (memOwn) {
                    memOwn = false;
                    SetTextConvertCaseTypesReqStruct.deleteNative(pointer);
                }
                pointer = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean memoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            boolean isSupport = redirect != null && PatchProxy.a(handle, memoryOwn, this, redirect, false, 258447).a;
            if (isSupport) {
                return;
            }
            memOwn = memoryOwn;
            pointer = handle;
        }
    }
}
