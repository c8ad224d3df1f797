/*
 * Java wrapper over a native request struct that a DraftReqStruct base also sees, through an
 * upcast pointer. The constructors take or create a native pointer, and the getters and setters
 * forward to the module's natives with that pointer. When the wrapper owns the memory, it
 * registers a CustomCleanupWrapper holding a copy of the pointer with a Cleaner. Explicit delete
 * and garbage collection both release the struct through that wrapper's run. run clears its
 * ownership flag before the native delete and zeroes the pointer after, so this class deletes the
 * struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Every method first checks changeQuickRedirect. When it is non-null and the PatchProxy result's
 * flag is set, the rest of the body is skipped, and getters return the value carried in the result
 * instead.
 */
public class AddDigitalHumanTemplateSubtitlesReqStruct extends DraftReqStruct {public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer to the derived struct, kept apart from the upcast pointer held by the base; delete
   * sets it to 0, after which the accessors pass 0 to native code.
   */
  private transient long swigCPtr;

  public AddDigitalHumanTemplateSubtitlesReqStruct(long cPtr, boolean cMemoryOwn) {
    // Java requires super to come first, so the upcast runs before the redirect check, even when
    // that check then returns early.
    super(AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184929).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // A non-owning wrapper (cMemoryOwn false) gets no cleanup, so neither garbage collection nor
    // delete frees the struct through this class.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddDigitalHumanTemplateSubtitlesModuleJNI.registerCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Takes ownership, so this wrapper will delete the struct it is given.
   */
  public AddDigitalHumanTemplateSubtitlesReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184932).a) {
    }
  }

  /**
   * Ownership flag consulted by delete; swigSetCMemOwn keeps it in step with the cleanup's flag.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Static and holding only a pointer and a flag, so the Cleaner's reference to it does not keep
   * the wrapper itself reachable.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemoryDerived;
    public transient long pointerDerived;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184928).a) {
        return;
      }
      // With the flag cleared and the pointer zeroed, a second run does nothing, for example
      // delete followed later by the Cleaner.
      if (pointerDerived != 0) {
        if (ownsMemoryDerived) {
          ownsMemoryDerived = false;
          deleteInner(pointerDerived);
        }
        pointerDerived = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184927).a) {
        return;
      }
      ownsMemoryDerived = cMemoryOwn;
      pointerDerived = cPtr;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Returns 0 for null. Otherwise it prefers the cleanup's pointer, which run resets to 0, over
   * swigCPtr.
   */
  public static long getCPtr(AddDigitalHumanTemplateSubtitlesReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    if (obj.cleanupWrap != null) {
      return obj.cleanupWrap.pointerDerived;
    }
    return obj.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184933).a) {
      return;
    }
    AddDigitalHumanTemplateSubtitlesModuleJNI.delete_AddDigitalHumanTemplateSubtitlesReqStruct(cPtr);
  }

  /**
   * Passing false hands ownership elsewhere: the Cleaner still calls run, but run skips the native
   * delete. The base wrapper is updated too.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 184937).a) {
      return;
    }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.ownsMemoryDerived = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184938).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setDraft_path(String draft_path) {
    if (changeQuickRedirect != null && PatchProxy.a(draft_path, this, changeQuickRedirect, false, 184939).a) {
      return;
    }
    AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesReqStruct_draft_path_set(swigCPtr, this, draft_path);
  }

  public String getDraft_path() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184934);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesReqStruct_draft_path_get(swigCPtr, this);
  }

  public void setSubtitle_info(SubtitleInformation subtitle_info) {
    if (changeQuickRedirect != null && PatchProxy.a(subtitle_info, this, changeQuickRedirect, false, 184936).a) {
      return;
    }
    // getPointer supplies the field's native pointer, and the Java object is passed alongside it.
    AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesReqStruct_subtitle_info_set(swigCPtr, this, SubtitleInformation.getPointer(subtitle_info), subtitle_info);
  }

  public SubtitleInformation getSubtitle_info() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184931);
      if (proxy.a) {
        return (SubtitleInformation) proxy.b;
      }
    }
    long cPtr = AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesReqStruct_subtitle_info_get(swigCPtr, this);
    // The result is built with cMemoryOwn false, so it never frees the field; a 0 pointer maps to
    // null.
    return (cPtr == 0) ? null : new SubtitleInformation(cPtr, false);
  }

  public void setSubtitles(DigitalHumanTemplateSubtitles subtitles) {
    if (changeQuickRedirect != null && PatchProxy.a(subtitles, this, changeQuickRedirect, false, 184941).a) {
      return;
    }
    AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesReqStruct_subtitles_set(swigCPtr, this, DigitalHumanTemplateSubtitles.getPointer(subtitles), subtitles);
  }

  public DigitalHumanTemplateSubtitles getSubtitles() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184930);
      if (proxy.a) {
        return (DigitalHumanTemplateSubtitles) proxy.b;
      }
    }
    long cPtr = AddDigitalHumanTemplateSubtitlesModuleJNI.AddDigitalHumanTemplateSubtitlesReqStruct_subtitles_get(swigCPtr, this);
    // Same non-owning conversion as getSubtitle_info, with 0 mapped to null.
    return (cPtr == 0) ? null : new DigitalHumanTemplateSubtitles(cPtr, false);
  }

  public AddDigitalHumanTemplateSubtitlesReqStruct() {
    // Creates a fresh native struct and takes ownership of it.
    this(AddDigitalHumanTemplateSubtitlesModuleJNI.new_AddDigitalHumanTemplateSubtitlesReqStruct(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,184940).a) {
    }
  }

  @Override
    public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184935);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }
}
