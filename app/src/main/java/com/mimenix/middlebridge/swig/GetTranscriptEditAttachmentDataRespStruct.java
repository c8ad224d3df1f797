/*
 * Wraps a native response holding transcript-edit attachment data, reached through a raw pointer.
 * The RespStruct base receives the native upcast of the pointer, while this class keeps the
 * original for its own delete. An owned pointer is registered with the Cleaner through a
 * CustomCleanupWrapper that delete() also runs. Because run() zeroes its pointer after the native
 * delete, explicit deletion followed by garbage collection frees the native object only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTranscriptEditAttachmentDataRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  public GetTranscriptEditAttachmentDataRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetTranscriptEditAttachmentDataModuleJNI.GetTranscriptEditAttachmentDataRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 220560);
      if (result.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // With cMemoryOwn false, cleanupWrapper stays null, so neither delete() nor garbage collection
    // frees the native object from this wrapper.
    if (cMemoryOwn) {
      GetTranscriptEditAttachmentDataModuleJNI.registerCleaner(this, cleanupWrapper = new GetTranscriptEditAttachmentDataRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220562);
      if (result.a) {
        return;
      }
    }

    // delete() is synchronized, and it clears swigCMemOwn and swigCPtr after running the wrapper.
    // Concurrent or repeated calls therefore see a zero pointer and only reach super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        GetTranscriptEditAttachmentDataRespStruct.CustomCleanupWrapper wrapper = cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        swigCMemOwn = false;
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public GetTranscriptEditAttachmentDataRespStruct() {
    this(GetTranscriptEditAttachmentDataModuleJNI.new_GetTranscriptEditAttachmentDataRespStruct(), true);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220566);
      if (result.a) {
        return;
      }
    }
  }

  private transient GetTranscriptEditAttachmentDataRespStruct.CustomCleanupWrapper cleanupWrapper;

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owner;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owner) {
      if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owner, this, patchRedirect, false, 220557);
        if (result.a) {
          return;
        }
      }

      this.owner = owner;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220558);
        if (result.a) {
          return;
        }
      }

      // owner is cleared before the native delete and cPtr afterwards. A run() after a successful
      // one finds cPtr 0 and returns without touching native memory.
      if (cPtr != 0) {
        if (owner) {
          owner = false;
          GetTranscriptEditAttachmentDataRespStruct.deleteCPtr(cPtr);
        }

        cPtr = 0;
      }
    }

  }

  public static void deleteCPtr(long cptr) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cptr, null, patchRedirect, true, 220564);
      if (result.a) {
        return;
      }
    }

    GetTranscriptEditAttachmentDataModuleJNI.delete_GetTranscriptEditAttachmentDataRespStruct(cptr);
  }

}
