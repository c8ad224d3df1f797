/*
 * Wraps a native LutDelete request struct as a DraftReqStruct. The superclass gets the pointer
 * produced by LutDeleteReqStruct_SWIGSmartPtrUpcast, while this class keeps the raw pointer, its
 * own ownership flag and, for owning instances, a CustomCleanupWrapper registered with
 * LutDeleteModuleJNI.registerCleaner. delete() and swigSetCMemOwn act on this class's state first
 * and then delegate to the superclass, so both levels change together. The params accessors pass
 * both the struct pointer and the param pointer to the native getter and setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LutDeleteReqStruct extends DraftReqStruct {
  /**
   * Static redirect hook. While it is null, every guarded method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Kept separate from the superclass flag; it decides only whether delete() runs this level's
   * cleanup.
   */
  private transient boolean swigCMemOwnDerived;
  private transient LutDeleteReqStruct.CustomCleanupWrapper cleanupWrap;


    public LutDeleteReqStruct(long cPtr, boolean cMemoryOwn) {
      super(LutDeleteModuleJNI.LutDeleteReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 229084);
        if (proxy.a) {
          return;
        }
      }
      swigCPtr = cPtr;
      swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        cleanupWrap = new LutDeleteReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        LutDeleteModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
        cleanupWrap = null;
      }
    }

    @Override
    public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229086);
        if (proxy.a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null)
              cleanupWrap.run();
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public static long getCPtr(LutDeleteReqStruct obj) {
      if (obj == null)
          return 0;
      if (obj.cleanupWrap != null) {
        return obj.cleanupWrap.swigCPtr;
      }
      return obj.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean flag) {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(flag, this, changeQuickRedirect, false, 229083);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwnDerived = flag;
      if (cleanupWrap != null) {
        cleanupWrap.swigCMemOwn = flag;
      }
      super.swigSetCMemOwn(flag);
    }

    public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 229089);
        if (proxy.a) {
          return;
        }
      }
      LutDeleteModuleJNI.delete_LutDeleteReqStruct(cPtr);
    }

    /**
     * Shorthand that takes ownership of cPtr.
     */
    public LutDeleteReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxy.a(cPtr, this, changeQuickRedirect, false, 229087);
      }
    }

    @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229090);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

    public LutDeleteReqStruct() {
      this(LutDeleteModuleJNI.new_LutDeleteReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 229091);
      }
    }

    /**
     * A null value sends pointer 0. The value object is passed alongside its pointer, and the Java
     * wrapper's ownership of value is left unchanged.
     */
    public void setParams(LutDeleteParam value) {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 229088);
        if (proxy.a) {
          return;
        }
      }
      LutDeleteModuleJNI.LutDeleteReqStruct_params_set(this.swigCPtr, this, LutDeleteParam.getCPtr(value), value);
    }

    /**
     * Returns null when the native getter yields 0. Otherwise it returns a new non-owning
     * LutDeleteParam on each call; no cleaner is registered for it, so dropping it never frees the
     * native params.
     */
    public LutDeleteParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229085);
        if (proxy.a) {
          return (LutDeleteParam) proxy.b;
        }
      }
      long cPtr = LutDeleteModuleJNI.LutDeleteReqStruct_params_get(this.swigCPtr, this);
      return (cPtr == 0) ? null : new LutDeleteParam(cPtr, false);
    }

    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 229081);
            if (proxy.a) {
              return;
            }
          }
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
        }

        @Override
        public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229082);
            if (proxy.a) {
              return;
            }
          }
          // The first call with an owned, nonzero pointer deletes and then zeroes the pointer;
          // every later call sees 0 and returns.
          if (swigCPtr != 0) {
            if (swigCMemOwn) {
              swigCMemOwn = false;
              LutDeleteReqStruct.deleteInner(swigCPtr);
            }
            swigCPtr = 0;
          }
        }
    }
}
