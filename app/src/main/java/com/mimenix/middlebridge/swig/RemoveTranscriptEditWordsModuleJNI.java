/*
 * Declares the native entry points for the word-removal request and response structs. These cover
 * creation, deletion, upcast to the base struct, paragraph_id and word_ids on the request, status
 * on the response, and a getter for the kRemoveTranscriptEditWords constant. The static
 * initializer loads the middle-bridge library, and register attaches a cleaning action through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTranscriptEditWordsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long RemoveTranscriptEditWordsReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String RemoveTranscriptEditWordsReqStruct_paragraph_id_get(long cPtr, RemoveTranscriptEditWordsReqStruct self);

  public static final native void RemoveTranscriptEditWordsReqStruct_paragraph_id_set(long cPtr, RemoveTranscriptEditWordsReqStruct self, String value);

  /**
   * Returns a raw vector pointer or zero, which the caller must wrap or check itself.
   */
  public static final native long RemoveTranscriptEditWordsReqStruct_word_ids_get(long cPtr, RemoveTranscriptEditWordsReqStruct self);

  /**
   * Takes the raw vector pointer plus its Java wrapper, keeping the wrapper reachable during the
   * call.
   */
  public static final native void RemoveTranscriptEditWordsReqStruct_word_ids_set(long cPtr, RemoveTranscriptEditWordsReqStruct self, long valueCPtr, VectorOfString value);

  public static final native long RemoveTranscriptEditWordsRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native int RemoveTranscriptEditWordsRespStruct_status_get(long cPtr, RemoveTranscriptEditWordsRespStruct self);

  public static final native void RemoveTranscriptEditWordsRespStruct_status_set(long cPtr, RemoveTranscriptEditWordsRespStruct self, int value);

  public static final native void delete_RemoveTranscriptEditWordsReqStruct(long cPtr);

  public static final native void delete_RemoveTranscriptEditWordsRespStruct(long cPtr);

  public static final native String kRemoveTranscriptEditWords_get();

  public static final native long new_RemoveTranscriptEditWordsReqStruct();

  public static final native long new_RemoveTranscriptEditWordsRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditWordsModuleJNI.changeQuickRedirect;
    // The load is skipped only when a redirect is installed and its result's flag is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245003).a) {
      try {
        // Same library as RemoveTranscriptEditTagModuleJNI, and System.loadLibrary does nothing
        // for a library this class loader has already loaded. A link failure is caught, so
        // initialization completes and errors appear only when a native method is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public RemoveTranscriptEditWordsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditWordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245004);
      if (proxy.a) {}
    }
  }

  /**
   * Wraps Cleaner.create: cleaningAction runs once weakReference becomes phantom reachable, and it
   * must not capture that object.
   */
  public static void register(Object weakReference, Runnable cleaningAction) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditWordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(weakReference, cleaningAction, null, changeQuickRedirect, true, 245002);
      if (proxy.a)
        return; 
    }
    Cleaner.create(weakReference, cleaningAction);
  }
}
