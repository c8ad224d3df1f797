/*
 * Declares the JNI entry points for four native record types (GenerateTranscriptInfo,
 * OverdubSegmentInfo, OverdubTextChangeItem, GenerateOverdubInfo) and for two native vectors that
 * hold the segment and text-change records. Every native object is handled as a raw long address:
 * a new_ call returns it, field _set/_get calls read and write through it, and the matching
 * delete_ call frees it. The static block loads the "middle-bridge" library before any of these
 * calls can succeed. registerCleaner lets a wrapper tie a free action to its own garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateTranscriptInfoModuleJNI {
  /**
   * When this stays null, every redirect check below is skipped and each method runs its own body;
   * when set, PatchProxy.a decides, and a true flag in its result makes the method skip its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library load runs once, at class initialisation, and is skipped only when a redirect is
    // set and reports the call as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213716).a) {
      try {
        // A failed load is swallowed here, so the class still initialises, and the first native
        // method called afterwards throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * The constructor holds no state; it only consults the redirect, and its result changes nothing
   * because the if body is empty.
   */
  public GenerateTranscriptInfoModuleJNI() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 213717).a) {
      }
    }
  }

  /**
   * Cleaner.create runs the action once, after obj becomes phantom-reachable, so the action must
   * not hold a reference to obj or obj is never collected. When a redirect handles the call, no
   * cleaner is registered and the native memory is freed only by an explicit call.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, action, null, changeQuickRedirect, true, 213715).a) {
        return;
      }
    }
    Cleaner.create(obj, action);
  }

  /**
   * Returns the address of a freshly allocated native record; the caller owns it until the address
   * is passed to delete_GenerateTranscriptInfo.
   */
  public final static native long new_GenerateTranscriptInfo();
  /**
   * Each accessor takes the raw address in jarg1 together with the Java wrapper in jarg1_, so the
   * wrapper is held as an argument for the length of the native call.
   */
  public final static native void GenerateTranscriptInfo_segment_id_set(long jarg1, GenerateTranscriptInfo jarg1_, String jarg2);
  public final static native String GenerateTranscriptInfo_segment_id_get(long jarg1, GenerateTranscriptInfo jarg1_);
  /**
   * start_time and duration cross the boundary as Java long in both directions.
   */
  public final static native void GenerateTranscriptInfo_start_time_set(long jarg1, GenerateTranscriptInfo jarg1_, long jarg2);
  public final static native long GenerateTranscriptInfo_start_time_get(long jarg1, GenerateTranscriptInfo jarg1_);
  public final static native void GenerateTranscriptInfo_duration_set(long jarg1, GenerateTranscriptInfo jarg1_, long jarg2);
  public final static native long GenerateTranscriptInfo_duration_get(long jarg1, GenerateTranscriptInfo jarg1_);
  /**
   * Frees the native record; the address must not be used again after this call.
   */
  public final static native void delete_GenerateTranscriptInfo(long jarg1);
  public final static native long new_VectorOfOverdubSegmentInfo();
  /**
   * The two doAdd overloads differ only by the int position argument in the second; the element
   * arrives both as its address and as its wrapper.
   */
  public final static native void VectorOfOverdubSegmentInfo_doAdd__SWIG_0(long jarg1, VectorOfOverdubSegmentInfo jarg1_, long jarg2, OverdubSegmentInfo jarg2_);
  public final static native void VectorOfOverdubSegmentInfo_doAdd__SWIG_1(long jarg1, VectorOfOverdubSegmentInfo jarg1_, int jarg2, long jarg3, OverdubSegmentInfo jarg3_);
  /**
   * doGet, doRemove and doSet hand back a long address rather than a Java object, so the caller
   * must wrap it.
   */
  public final static native long VectorOfOverdubSegmentInfo_doGet(long jarg1, VectorOfOverdubSegmentInfo jarg1_, int jarg2);
  public final static native long VectorOfOverdubSegmentInfo_doRemove(long jarg1, VectorOfOverdubSegmentInfo jarg1_, int jarg2);
  /**
   * doRemoveRange takes two int positions; its bounds behaviour is set by the native side.
   */
  public final static native void VectorOfOverdubSegmentInfo_doRemoveRange(long jarg1, VectorOfOverdubSegmentInfo jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfOverdubSegmentInfo_doSet(long jarg1, VectorOfOverdubSegmentInfo jarg1_, int jarg2, long jarg3, OverdubSegmentInfo jarg3_);
  public final static native int VectorOfOverdubSegmentInfo_doSize(long jarg1, VectorOfOverdubSegmentInfo jarg1_);
  public final static native boolean VectorOfOverdubSegmentInfo_isEmpty(long jarg1, VectorOfOverdubSegmentInfo jarg1_);
  public final static native void VectorOfOverdubSegmentInfo_clear(long jarg1, VectorOfOverdubSegmentInfo jarg1_);
  /**
   * reserve and capacity use long counts, while doSize returns an int.
   */
  public final static native void VectorOfOverdubSegmentInfo_reserve(long jarg1, VectorOfOverdubSegmentInfo jarg1_, long jarg2);
  public final static native long VectorOfOverdubSegmentInfo_capacity(long jarg1, VectorOfOverdubSegmentInfo jarg1_);
  public final static native void delete_VectorOfOverdubSegmentInfo(long jarg1);
  /**
   * OverdubSegmentInfo exposes the same three fields with the same types as
   * GenerateTranscriptInfo, through its own separate functions.
   */
  public final static native long new_OverdubSegmentInfo();
  public final static native void OverdubSegmentInfo_segment_id_set(long jarg1, OverdubSegmentInfo jarg1_, String jarg2);
  public final static native String OverdubSegmentInfo_segment_id_get(long jarg1, OverdubSegmentInfo jarg1_);
  public final static native void OverdubSegmentInfo_start_time_set(long jarg1, OverdubSegmentInfo jarg1_, long jarg2);
  public final static native long OverdubSegmentInfo_start_time_get(long jarg1, OverdubSegmentInfo jarg1_);
  public final static native void OverdubSegmentInfo_duration_set(long jarg1, OverdubSegmentInfo jarg1_, long jarg2);
  public final static native long OverdubSegmentInfo_duration_get(long jarg1, OverdubSegmentInfo jarg1_);
  public final static native void delete_OverdubSegmentInfo(long jarg1);
  /**
   * Same vector operations as above, but for OverdubTextChangeItem elements.
   */
  public final static native long new_VectorOfOverdubTextChangeItem();
  public final static native void VectorOfOverdubTextChangeItem_doAdd__SWIG_0(long jarg1, VectorOfOverdubTextChangeItem jarg1_, long jarg2, OverdubTextChangeItem jarg2_);
  public final static native void VectorOfOverdubTextChangeItem_doAdd__SWIG_1(long jarg1, VectorOfOverdubTextChangeItem jarg1_, int jarg2, long jarg3, OverdubTextChangeItem jarg3_);
  public final static native long VectorOfOverdubTextChangeItem_doGet(long jarg1, VectorOfOverdubTextChangeItem jarg1_, int jarg2);
  public final static native long VectorOfOverdubTextChangeItem_doRemove(long jarg1, VectorOfOverdubTextChangeItem jarg1_, int jarg2);
  public final static native void VectorOfOverdubTextChangeItem_doRemoveRange(long jarg1, VectorOfOverdubTextChangeItem jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfOverdubTextChangeItem_doSet(long jarg1, VectorOfOverdubTextChangeItem jarg1_, int jarg2, long jarg3, OverdubTextChangeItem jarg3_);
  public final static native int VectorOfOverdubTextChangeItem_doSize(long jarg1, VectorOfOverdubTextChangeItem jarg1_);
  public final static native boolean VectorOfOverdubTextChangeItem_isEmpty(long jarg1, VectorOfOverdubTextChangeItem jarg1_);
  public final static native void VectorOfOverdubTextChangeItem_clear(long jarg1, VectorOfOverdubTextChangeItem jarg1_);
  public final static native void VectorOfOverdubTextChangeItem_reserve(long jarg1, VectorOfOverdubTextChangeItem jarg1_, long jarg2);
  public final static native long VectorOfOverdubTextChangeItem_capacity(long jarg1, VectorOfOverdubTextChangeItem jarg1_);
  public final static native void delete_VectorOfOverdubTextChangeItem(long jarg1);
  public final static native long new_OverdubTextChangeItem();
  /**
   * Both fields of OverdubTextChangeItem are strings passed as Java String.
   */
  public final static native void OverdubTextChangeItem_type_set(long jarg1, OverdubTextChangeItem jarg1_, String jarg2);
  public final static native String OverdubTextChangeItem_type_get(long jarg1, OverdubTextChangeItem jarg1_);
  public final static native void OverdubTextChangeItem_text_set(long jarg1, OverdubTextChangeItem jarg1_, String jarg2);
  public final static native String OverdubTextChangeItem_text_get(long jarg1, OverdubTextChangeItem jarg1_);
  public final static native void delete_OverdubTextChangeItem(long jarg1);
  public final static native long new_GenerateOverdubInfo();
  /**
   * Each GenerateOverdubInfo field is a native vector: its setter takes the vector's address and
   * wrapper, and its getter returns only an address.
   */
  public final static native void GenerateOverdubInfo_sentence_ids_set(long jarg1, GenerateOverdubInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long GenerateOverdubInfo_sentence_ids_get(long jarg1, GenerateOverdubInfo jarg1_);
  public final static native void GenerateOverdubInfo_text_change_items_set(long jarg1, GenerateOverdubInfo jarg1_, long jarg2, VectorOfOverdubTextChangeItem jarg2_);
  public final static native long GenerateOverdubInfo_text_change_items_get(long jarg1, GenerateOverdubInfo jarg1_);
  public final static native void GenerateOverdubInfo_overdub_segment_info_set(long jarg1, GenerateOverdubInfo jarg1_, long jarg2, VectorOfOverdubSegmentInfo jarg2_);
  public final static native long GenerateOverdubInfo_overdub_segment_info_get(long jarg1, GenerateOverdubInfo jarg1_);
  public final static native void delete_GenerateOverdubInfo(long jarg1);
}
