/*
 * Wraps a native request struct for converting from an article video draft, recording its raw
 * pointer and whether Java owns it. An owned instance registers a CustomCleanupWrapper through
 * registerCleaner, and the struct is freed once via deleteStruct, by delete() or by the cleaner.
 * getCPtr reads the wrapper's pointer when one exists, and swigSetCMemOwn updates both ownership
 * flags.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertFromArticleVideoDraftReqStruct extends ReqStruct {
  /**
   * While set, each guarded method first asks PatchProxy.a and stops, or returns its supplied
   * value, when the result says so.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public ConvertFromArticleVideoDraftReqStruct(long nativePointer, boolean owned) {
    // Upcasting hands the base its own view of the same native object.
    super(ConvertFromArticleVideoDraftModuleJNI.ConvertFromArticleVideoDraftReqStruct_SWIGSmartPtrUpcast(nativePointer), owned);
    if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204092).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.owned = owned;

    // Cleanup is registered only for owned pointers; a non-owned instance keeps a null wrapper.
    if (owned) {
      ConvertFromArticleVideoDraftModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, owned));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 204098);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reports this class's pointer through getCPtr, which reads 0 once delete() has freed the
    // struct.
    return getCPtr(this);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Shared with the outer object through getCPtr and swigSetCMemOwn, so the cleaner and explicit
     * calls act on the same state.
     */
    public transient long nativePointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePointer, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204089).a) {
        return;
      }
      this.owned = owned;
      this.nativePointer = nativePointer;
    }

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204090).a) {
        return;
      }
      // A second run, whether from the cleaner after delete() or the other way round, finds 0 and
      // skips deleteStruct.
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          deleteStruct(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204094).a) {
      return;
    }
    // Running the wrapper frees the struct first. Clearing the outer fields then makes a repeated
    // delete() go straight to the base.
    if (nativePointer != 0) {
      if (owned) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        owned = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }

  /**
   * Example: an owned object on pointer P gives P, and after delete() gives 0. A null argument or
   * a zero pointer gives 0.
   */
  public static long getCPtr(ConvertFromArticleVideoDraftReqStruct obj) {
    if (obj == null) {
      return 0;
    } else {
      long ptr = obj.nativePointer;
      if (obj.cleanupWrapper != null) {
        ptr = obj.cleanupWrapper.nativePointer;
      }
      return ptr;
    }
  }

  public static void deleteStruct(long pointer) {
    if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 204096).a) {
      return;
    }
    ConvertFromArticleVideoDraftModuleJNI.delete_ConvertFromArticleVideoDraftReqStruct(pointer);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (quickRedirect != null && PatchProxy.a(cMemOwn, this, quickRedirect, false, 204091).a) {
      return;
    }
    // The wrapper's copy must match, because run() decides on its own flag whether deleteStruct is
    // called.
    this.owned = cMemOwn;
    if (this.cleanupWrapper != null) {
      cleanupWrapper.owned = cMemOwn;
    }
    super.swigSetCMemOwn(cMemOwn);
  }

  public ConvertFromArticleVideoDraftReqStruct() {
    // Allocates the native struct and owns it, so cleanup is set up by the other constructor.
    this(ConvertFromArticleVideoDraftModuleJNI.new_ConvertFromArticleVideoDraftReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204099).a) {
      return;
    }
  }
}
