/*
 * Declares the native entry points that the copy-fragment wrappers use to create, read, write and
 * free their C++ counterparts, and loads the native library when the class is first used. Each
 * native method takes or returns a native address as a long; most also take the Java wrapper that
 * owns that address. Three groups share this class: a string-to-long map with its iterator, a
 * request struct and a response struct. registerCleaner is called by owning wrappers so that their
 * native memory is freed once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyFragmentModuleJNI {
  /**
   * Shared hook read by every method here: when it is set and PatchProxy reports the call as
   * handled, the original body is skipped.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Constructors return the address of a new native object; the long must later be passed to the
   * matching delete_ function exactly once, or the memory leaks.
   */
  public final static native long new_MapOfStringLongLong__SWIG_0();
  public final static native long new_MapOfStringLongLong__SWIG_1(long jarg1, MapOfStringLongLong jarg1_);
  public final static native void delete_MapOfStringLongLong(long jarg1);
  /**
   * begin, end and find return addresses of native iterators, which
   * MapOfStringLongLong_Iterator_isNot compares, for example against end to stop a loop.
   */
  public final static native long MapOfStringLongLong_begin(long jarg1, MapOfStringLongLong jarg1_);
  public final static native long MapOfStringLongLong_end(long jarg1, MapOfStringLongLong jarg1_);
  public final static native long MapOfStringLongLong_find(long jarg1, MapOfStringLongLong jarg1_, String jarg2);
  public final static native void MapOfStringLongLong_clear(long jarg1, MapOfStringLongLong jarg1_);
  public final static native int MapOfStringLongLong_sizeImpl(long jarg1, MapOfStringLongLong jarg1_);
  public final static native boolean MapOfStringLongLong_isEmpty(long jarg1, MapOfStringLongLong jarg1_);
  public final static native boolean MapOfStringLongLong_containsImpl(long jarg1, MapOfStringLongLong jarg1_, String jarg2);
  /**
   * Unchecked puts and removes assume the caller has already checked for the key or iterator;
   * removal works through an iterator address, not a key.
   */
  public final static native void MapOfStringLongLong_putUnchecked(long jarg1, MapOfStringLongLong jarg1_, String jarg2, long jarg3);
  public final static native void MapOfStringLongLong_removeUnchecked(long jarg1, MapOfStringLongLong jarg1_, long jarg2, MapOfStringLongLong.Iterator jarg2_);
  public final static native boolean MapOfStringLongLong_Iterator_isNot(long jarg1, MapOfStringLongLong.Iterator jarg1_, long jarg2, MapOfStringLongLong.Iterator jarg2_);
  public final static native long MapOfStringLongLong_Iterator_getNextUnchecked(long jarg1, MapOfStringLongLong.Iterator jarg1_);
  public final static native String MapOfStringLongLong_Iterator_getKey(long jarg1, MapOfStringLongLong.Iterator jarg1_);
  public final static native long MapOfStringLongLong_Iterator_getValue(long jarg1, MapOfStringLongLong.Iterator jarg1_);
  public final static native void MapOfStringLongLong_Iterator_setValue(long jarg1, MapOfStringLongLong.Iterator jarg1_, long jarg2);
  public final static native void delete_MapOfStringLongLong_Iterator(long jarg1);
  public final static native long new_CopyFragmentReqStruct();
  public final static native String CopyFragmentReqStruct_draft_path_get(long jarg1, CopyFragmentReqStruct jarg1_);
  public final static native void CopyFragmentReqStruct_draft_path_set(long jarg1, CopyFragmentReqStruct jarg1_, String jarg2);
  public final static native String CopyFragmentReqStruct_text_edit_clip_id_get(long jarg1, CopyFragmentReqStruct jarg1_);
  public final static native void CopyFragmentReqStruct_text_edit_clip_id_set(long jarg1, CopyFragmentReqStruct jarg1_, String jarg2);
  public final static native long CopyFragmentReqStruct_start_copy_time_get(long jarg1, CopyFragmentReqStruct jarg1_);
  public final static native void CopyFragmentReqStruct_start_copy_time_set(long jarg1, CopyFragmentReqStruct jarg1_, long jarg2);
  public final static native long CopyFragmentReqStruct_end_copy_time_get(long jarg1, CopyFragmentReqStruct jarg1_);
  public final static native void CopyFragmentReqStruct_end_copy_time_set(long jarg1, CopyFragmentReqStruct jarg1_, long jarg2);
  public final static native long CopyFragmentReqStruct_undo_redo_tips_get(long jarg1, CopyFragmentReqStruct jarg1_);
  /**
   * Collection-valued fields are set by passing both the address and the wrapper of a
   * VectorOfString or MapOfStringLongLong, and read back as a native address.
   */
  public final static native void CopyFragmentReqStruct_undo_redo_tips_set(long jarg1, CopyFragmentReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  /**
   * Converts a derived struct address into the address handed to the ReqStruct or RespStruct base
   * constructor, so base and subclass may hold different longs for the same object.
   */
  public final static native long CopyFragmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_CopyFragmentReqStruct(long jarg1);
  public final static native long new_CopyFragmentRespStruct();
  public final static native boolean CopyFragmentRespStruct_result_get(long jarg1, CopyFragmentRespStruct jarg1_);
  public final static native void CopyFragmentRespStruct_result_set(long jarg1, CopyFragmentRespStruct jarg1_, boolean jarg2);
  public final static native long CopyFragmentRespStruct_copied_segment_ids_get(long jarg1, CopyFragmentRespStruct jarg1_);
  public final static native void CopyFragmentRespStruct_copied_segment_ids_set(long jarg1, CopyFragmentRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long CopyFragmentRespStruct_packing_segments_offset_get(long jarg1, CopyFragmentRespStruct jarg1_);
  public final static native void CopyFragmentRespStruct_packing_segments_offset_set(long jarg1, CopyFragmentRespStruct jarg1_, long jarg2, MapOfStringLongLong jarg2_);
  public final static native long CopyFragmentRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_CopyFragmentRespStruct(long jarg1);
  /**
   * Returns the native string constant associated with the copy-fragment operation.
   */
  public final static native String kCopyFragment_get();

  static {
    // Runs once, at class initialization, before any native method of this class can be linked.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204596).a) {
      try {
        // A load failure is caught and ignored, so initialization still completes; the first
        // native call then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  /**
   * Holds nothing; apart from the patch check, construction does no work.
   */
  public CopyFragmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204597).a) {
    }
  }

  /**
   * Called only by wrappers that own their native memory, right after they build their cleanup
   * Runnable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204595).a) {
      // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable; the Runnable must
      // not refer to obj, or obj would never be collected.
      Cleaner.create(obj, runnable);
    }
  }
}
