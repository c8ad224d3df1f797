/*
 * Wraps a native request struct for replacing an overdub sentence, and reads or writes its overdub
 * info, target text and group flag by address through native calls. The constructor hands an
 * upcast address to DraftReqStruct and keeps the raw one. When it owns the memory, it registers a
 * CustomCleanupWrapper so the struct is freed once this object is unreachable, and delete() can
 * free it sooner through the same wrapper. Most methods first ask PatchProxy whether a patch
 * handles the call and, if so, return that result instead of running their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceOverdubSentenceReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  /**
   * Prefers the wrapper's address, which run() zeroes after freeing, so an owned struct that has
   * been deleted gives 0. Without a wrapper it uses swigCPtr, and a null obj gives 0.
   */
  public static long getCPtr(ReplaceOverdubSentenceReqStruct obj) {
    long ptr = 0;

    if (obj != null) {
      if (obj.cleanupWrap != null) {
        ptr = obj.cleanupWrap.cPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }

    return ptr;
  }

  /**
   * Static so the cleanup wrapper can free the native struct by its address alone, without holding
   * the Java object.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245986).a) {
      return;
    }
    ReplaceOverdubSentenceModuleJNI.delete_ReplaceOverdubSentenceReqStruct(cPtr);
  }

  public transient volatile Object robustFieldMap;

  public ReplaceOverdubSentenceReqStruct() {
    this(ReplaceOverdubSentenceModuleJNI.new_ReplaceOverdubSentenceReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245994).a) {
    }
  }

  public ReplaceOverdubSentenceReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245985).a) {
    }
  }

  @Override
  public long getObjPointer(){
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245988);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * The returned GenerateOverdubInfo is built with own=false, so it never frees the native data
   * and stays valid only while this struct does. A 0 address gives null.
   */
  public GenerateOverdubInfo getOverdubInfo() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245991);
      if (result.a) {
        return (GenerateOverdubInfo) result.b;
      }
    }
    long cPtr = ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceReqStruct_overdubInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GenerateOverdubInfo(cPtr, false);
  }

  public String getTarget_text() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245984);
      if (result.a) {
        return (String) result.b;
      }
    }
    return ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceReqStruct_target_text_get(swigCPtr, this);
  }

  public boolean getUse_group() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245983);
      if (result.a) {
        return result.e;
      }
    }
    return ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceReqStruct_use_group_get(swigCPtr, this);
  }

  /**
   * Frees only when this object owns the memory, then clears the flag and the address so a repeat
   * call goes straight to super.delete(). Without a wrapper nothing is freed here.
   */
  @Override
  public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245992).a) {
            return;
        }
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if(cleanupWrap != null)
                    cleanupWrap.run();
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

  public void setOverdubInfo(GenerateOverdubInfo value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245987).a) {
      return;
    }
    ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceReqStruct_overdubInfo_set(swigCPtr, this, GenerateOverdubInfo.getCPtr(value), value);
  }

  public void setTarget_text(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245993).a) {
      return;
    }
    ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceReqStruct_target_text_set(swigCPtr, this, value);
  }

  public void setUse_group(boolean value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245989).a) {
      return;
    }
    ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceReqStruct_use_group_set(swigCPtr, this, value);
  }

  /**
   * Keeps three flags in step: this class's, the wrapper's (which decides whether run() frees) and
   * the base class's. Passing false leaves the native memory to another owner, so neither delete()
   * nor the cleaner frees it.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 245990).a) {
      return;
    }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) cleanupWrap.cMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  public ReplaceOverdubSentenceReqStruct(long cPtr, boolean own) {
    // The base class receives the upcast address of the same native object, while this class keeps
    // the original cPtr for its own accessors.
    super(ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceReqStruct_SWIGSmartPtrUpcast(cPtr), own);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 245982).a) {
        return;
    }
    swigCMemOwnDerived = own;
    swigCPtr = cPtr;
    if (own) {
        // The wrapper is a static nested class, so the cleaner's task holds only the address and
        // not this object, which could otherwise never become unreachable.
        cleanupWrap = new CustomCleanupWrapper(cPtr, own);
        ReplaceOverdubSentenceModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
        cleanupWrap = null;
    }
  }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean cMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245980).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245981).a) {
                return;
            }
            if (this.cPtr != 0) {
                // cMemOwn is cleared before freeing and cPtr is zeroed afterward, so delete()
                // followed by the cleaner frees the struct once. An unowned address is just
                // dropped.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    ReplaceOverdubSentenceReqStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }
    private transient CustomCleanupWrapper cleanupWrap;

}
