/*
 * Declares the Java-to-native bridge for a tree of image and video analysis result records that
 * live in native memory, and loads the "middle-bridge" library when the class initializes. Apart
 * from the new_ and delete_ functions, every native function takes a record's raw long address
 * followed by its Java proxy object. From the parameter types, QuickEditResultParam sits at the
 * top and holds vectors of AutoCutContentInfoWrapper and ScanResultWrapper; each wrapper pairs a
 * segment id and a ScanSegmentInfo with a vector of QEILAAutoCutContentInfo or QEILAScanResult,
 * and those hold vectors of faces, tags, skeletons, scores and features. The only shared mutable
 * state is the public static quickRedirect, which gates both library loading and registerCleanup.
 * Each delete_ function takes only an address, so a cleanup Runnable given to registerCleanup can
 * free a record while capturing nothing but a long.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Holds only static members: one hook field, class-initialization code, one cleanup helper and the
 * native declarations, so none of the native functions needs an instance of this class.
 */
public class QuickEditResultParamModuleJNI {
    /**
     * Public and mutable, and read without synchronization by the static initializer, the
     * constructor and registerCleanup; when it is null, each of the three skips PatchProxy
     * entirely and runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;

    static {
        // The condition short-circuits: with quickRedirect null the library loads without
        // PatchProxy being called at all; otherwise it loads only when the a field of the returned
        // object is false. Example: quickRedirect set and that flag true means nothing is loaded
        // here, and every native call below then fails unless the library is already loaded.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 240819).a) {
            // An UnsatisfiedLinkError is caught and dropped, so class initialization still
            // completes; the failure then surfaces later, as an UnsatisfiedLinkError thrown by
            // whichever native method is called first.
            try {
                // System.loadLibrary turns the bare name into a platform file name,
                // libmiddle-bridge.so on Android, and searches the app's native library paths;
                // loading a library that the same class loader already loaded has no further
                // effect.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Instances carry no state, and no instance has to exist before any static member is called.
     */
    public QuickEditResultParamModuleJNI() {
        // Gives an installed hotfix patch the chance to intercept construction.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 240820).a) {
        }
    }

    /**
     * Ties a native release step to garbage collection of a Java proxy: once obj becomes phantom
     * reachable, sun.misc.Cleaner runs the runnable later on a runtime thread rather than on the
     * caller's thread. The runnable must not refer to obj, directly or through a captured field,
     * or obj stays reachable and the runnable never runs; capturing only the long address and
     * calling the matching delete_ function fits that rule.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        // When quickRedirect is set and the returned a flag is true, the method returns before
        // Cleaner.create, so no cleanup is registered for obj on that path.
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 240818).a) {
            return;
        }
        // The Cleaner returned here is discarded; its clean step runs at most once, and not at all
        // if the process ends before obj is collected.
        Cleaner.create(obj, runnable);
    }

    /**
     * Field setters take the record's address plus its proxy; because the proxy is a live argument
     * for the whole native call, a cleanup registered on it cannot run and free the address while
     * the call is in progress.
     */
    public final static native void QEILASkeleton_asset_id_set(long jarg1, QEILASkeleton jarg1_, String jarg2);

    /**
     * String getters hand back a Java String object; the asset_id field appears on QEILASkeleton,
     * QEILAFaceQuality, QEILAFace, QEILAColorParse and QEILAScanResult, each with its own accessor
     * pair.
     */
    public final static native String QEILASkeleton_asset_id_get(long jarg1, QEILASkeleton jarg1_);

    /**
     * frame crosses as a Java long, a signed 64-bit value, on each record type that carries it.
     */
    public final static native void QEILASkeleton_frame_set(long jarg1, QEILASkeleton jarg1_, long jarg2);

    /**
     * Here the returned long is the field's value itself, not an address; the matching setter
     * tells the two kinds apart, since a value setter takes a plain long jarg2 while an address
     * setter takes a long jarg2 followed by a proxy.
     */
    public final static native long QEILASkeleton_frame_get(long jarg1, QEILASkeleton jarg1_);

    /**
     * The skeleton rectangle is four separate float fields, so updating it takes four native
     * calls, and a reader on another thread can see a mix of old and new values between them.
     */
    public final static native void QEILASkeleton_skeleton_rect_x_set(long jarg1, QEILASkeleton jarg1_, float jarg2);

    public final static native float QEILASkeleton_skeleton_rect_x_get(long jarg1, QEILASkeleton jarg1_);

    public final static native void QEILASkeleton_skeleton_rect_y_set(long jarg1, QEILASkeleton jarg1_, float jarg2);

    public final static native float QEILASkeleton_skeleton_rect_y_get(long jarg1, QEILASkeleton jarg1_);

    public final static native void QEILASkeleton_skeleton_rect_width_set(long jarg1, QEILASkeleton jarg1_, float jarg2);

    public final static native float QEILASkeleton_skeleton_rect_width_get(long jarg1, QEILASkeleton jarg1_);

    public final static native void QEILASkeleton_skeleton_rect_height_set(long jarg1, QEILASkeleton jarg1_, float jarg2);

    public final static native float QEILASkeleton_skeleton_rect_height_get(long jarg1, QEILASkeleton jarg1_);

    /**
     * Vector-valued fields are set from another native object: jarg2 is the VectorOfFloat's
     * address and jarg2_ its proxy, which stays reachable for the duration of the call.
     */
    public final static native void QEILASkeleton_key_points_x_set(long jarg1, QEILASkeleton jarg1_, long jarg2, VectorOfFloat jarg2_);

    /**
     * Returns only a bare long address with no proxy attached, and nothing in this class records
     * whether the caller owns the memory behind it.
     */
    public final static native long QEILASkeleton_key_points_x_get(long jarg1, QEILASkeleton jarg1_);

    public final static native void QEILASkeleton_key_points_y_set(long jarg1, QEILASkeleton jarg1_, long jarg2, VectorOfFloat jarg2_);

    public final static native long QEILASkeleton_key_points_y_get(long jarg1, QEILASkeleton jarg1_);

    /**
     * key_points_detected is a VectorOfUChar while key_points_x, key_points_y and key_points_score
     * are VectorOfFloat; the four are set independently and nothing here keeps their lengths
     * equal.
     */
    public final static native void QEILASkeleton_key_points_detected_set(long jarg1, QEILASkeleton jarg1_, long jarg2, VectorOfUChar jarg2_);

    public final static native long QEILASkeleton_key_points_detected_get(long jarg1, QEILASkeleton jarg1_);

    public final static native void QEILASkeleton_key_points_score_set(long jarg1, QEILASkeleton jarg1_, long jarg2, VectorOfFloat jarg2_);

    public final static native long QEILASkeleton_key_points_score_get(long jarg1, QEILASkeleton jarg1_);

    /**
     * orientation and image_orientation are two separate int fields; setting one through these
     * accessors leaves the other as it was.
     */
    public final static native void QEILASkeleton_orientation_set(long jarg1, QEILASkeleton jarg1_, int jarg2);

    public final static native int QEILASkeleton_orientation_get(long jarg1, QEILASkeleton jarg1_);

    public final static native void QEILASkeleton_image_orientation_set(long jarg1, QEILASkeleton jarg1_, int jarg2);

    public final static native int QEILASkeleton_image_orientation_get(long jarg1, QEILASkeleton jarg1_);

    /**
     * skeleton_id is a long held alongside asset_id and frame, each set on its own.
     */
    public final static native void QEILASkeleton_skeleton_id_set(long jarg1, QEILASkeleton jarg1_, long jarg2);

    public final static native long QEILASkeleton_skeleton_id_get(long jarg1, QEILASkeleton jarg1_);

    /**
     * Returns the address of a newly created native QEILASkeleton and needs no proxy, since none
     * exists yet; that address is the jarg1 every QEILASkeleton accessor expects.
     */
    public final static native long new_QEILASkeleton();

    /**
     * Takes only the address, which suits a cleanup Runnable that holds a long but not the proxy;
     * pass each address from new_QEILASkeleton once, and no accessor may use it afterwards.
     */
    public final static native void delete_QEILASkeleton(long jarg1);

    /**
     * QEILATag carries two strings, an int and a float; QEILAAutoCutTagInfo further down has the
     * same four field names and types, but they are distinct record types whose addresses must not
     * be swapped.
     */
    public final static native void QEILATag_tag_id__set(long jarg1, QEILATag jarg1_, String jarg2);

    public final static native String QEILATag_tag_id__get(long jarg1, QEILATag jarg1_);

    public final static native void QEILATag_tag_name__set(long jarg1, QEILATag jarg1_, String jarg2);

    public final static native String QEILATag_tag_name__get(long jarg1, QEILATag jarg1_);

    public final static native void QEILATag_type__set(long jarg1, QEILATag jarg1_, int jarg2);

    public final static native int QEILATag_type__get(long jarg1, QEILATag jarg1_);

    public final static native void QEILATag_tag_prob__set(long jarg1, QEILATag jarg1_, float jarg2);

    public final static native float QEILATag_tag_prob__get(long jarg1, QEILATag jarg1_);

    /**
     * A record built here is put into a VectorOfQEILATag through VectorOfQEILATag_doAdd__SWIG_0,
     * which takes this address together with its proxy.
     */
    public final static native long new_QEILATag();

    public final static native void delete_QEILATag(long jarg1);

    /**
     * QEILAFaceQuality holds an asset id, a frame, a long face_quality_id and a run of float
     * scores, each read and written through its own pair.
     */
    public final static native void QEILAFaceQuality_asset_id_set(long jarg1, QEILAFaceQuality jarg1_, String jarg2);

    public final static native String QEILAFaceQuality_asset_id_get(long jarg1, QEILAFaceQuality jarg1_);

    public final static native void QEILAFaceQuality_frame_set(long jarg1, QEILAFaceQuality jarg1_, long jarg2);

    public final static native long QEILAFaceQuality_frame_get(long jarg1, QEILAFaceQuality jarg1_);

    /**
     * face_quality_id is a separate long from QEILAFace's face_id_; these accessors do nothing to
     * link a quality record to a face record.
     */
    public final static native void QEILAFaceQuality_face_quality_id_set(long jarg1, QEILAFaceQuality jarg1_, long jarg2);

    public final static native long QEILAFaceQuality_face_quality_id_get(long jarg1, QEILAFaceQuality jarg1_);

    public final static native void QEILAFaceQuality_score_set(long jarg1, QEILAFaceQuality jarg1_, float jarg2);

    public final static native float QEILAFaceQuality_score_get(long jarg1, QEILAFaceQuality jarg1_);

    public final static native void QEILAFaceQuality_bright_score_set(long jarg1, QEILAFaceQuality jarg1_, float jarg2);

    public final static native float QEILAFaceQuality_bright_score_get(long jarg1, QEILAFaceQuality jarg1_);

    public final static native void QEILAFaceQuality_clarity_score_set(long jarg1, QEILAFaceQuality jarg1_, float jarg2);

    public final static native float QEILAFaceQuality_clarity_score_get(long jarg1, QEILAFaceQuality jarg1_);

    public final static native void QEILAFaceQuality_dark_score_set(long jarg1, QEILAFaceQuality jarg1_, float jarg2);

    public final static native float QEILAFaceQuality_dark_score_get(long jarg1, QEILAFaceQuality jarg1_);

    public final static native void QEILAFaceQuality_mouth_not_occlude_set(long jarg1, QEILAFaceQuality jarg1_, float jarg2);

    public final static native float QEILAFaceQuality_mouth_not_occlude_get(long jarg1, QEILAFaceQuality jarg1_);

    public final static native void QEILAFaceQuality_eye_not_occlude_set(long jarg1, QEILAFaceQuality jarg1_, float jarg2);

    public final static native float QEILAFaceQuality_eye_not_occlude_get(long jarg1, QEILAFaceQuality jarg1_);

    /**
     * eye_status crosses as a float, not an int or boolean, like the score fields beside it.
     */
    public final static native void QEILAFaceQuality_eye_status_set(long jarg1, QEILAFaceQuality jarg1_, float jarg2);

    public final static native float QEILAFaceQuality_eye_status_get(long jarg1, QEILAFaceQuality jarg1_);

    /**
     * Pairs with delete_QEILAFaceQuality the same way new_QEILASkeleton pairs with
     * delete_QEILASkeleton.
     */
    public final static native long new_QEILAFaceQuality();

    public final static native void delete_QEILAFaceQuality(long jarg1);

    /**
     * QEILAFace uses trailing-underscore field names, unlike QEILASkeleton and QEILAFaceQuality,
     * so accessor names such as asset_id__set must be spelled with the doubled underscore.
     */
    public final static native void QEILAFace_asset_id__set(long jarg1, QEILAFace jarg1_, String jarg2);

    public final static native String QEILAFace_asset_id__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_frame__set(long jarg1, QEILAFace jarg1_, long jarg2);

    public final static native long QEILAFace_frame__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_face_id__set(long jarg1, QEILAFace jarg1_, long jarg2);

    public final static native long QEILAFace_face_id__get(long jarg1, QEILAFace jarg1_);

    /**
     * yaw, pitch and roll appear again as floats on QEILAAutoCutFaceInfo; copying between the two
     * records has to be done field by field through both sets of accessors.
     */
    public final static native void QEILAFace_yaw__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_yaw__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_pitch__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_pitch__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_roll__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_roll__get(long jarg1, QEILAFace jarg1_);

    /**
     * The face box is stored as four edges rather than an origin and size: with left_ 0.2 and
     * right_ 0.6 the box spans 0.4 across, whereas QEILASkeleton would hold that same span as x
     * 0.2 and width 0.4.
     */
    public final static native void QEILAFace_left__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_left__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_right__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_right__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_top__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_top__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_bottom__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_bottom__get(long jarg1, QEILAFace jarg1_);

    /**
     * age, quality, happy_score and boy_prob also exist as floats on QEILAAutoCutFaceInfo with the
     * same names.
     */
    public final static native void QEILAFace_age__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_age__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_attractive__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_attractive__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_quality__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_quality__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_score__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_score__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_happy_score__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_happy_score__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_boy_prob__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_boy_prob__get(long jarg1, QEILAFace jarg1_);

    public final static native void QEILAFace_eye_dist__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_eye_dist__get(long jarg1, QEILAFace jarg1_);

    /**
     * This field is named real_face_prob_, while the corresponding float on QEILAAutoCutFaceInfo
     * is named real_prob_, so a copy between them must map one name to the other.
     */
    public final static native void QEILAFace_real_face_prob__set(long jarg1, QEILAFace jarg1_, float jarg2);

    public final static native float QEILAFace_real_face_prob__get(long jarg1, QEILAFace jarg1_);

    /**
     * features_ is a VectorOfFloat passed as address plus proxy, the same form used for the
     * skeleton key points.
     */
    public final static native void QEILAFace_features__set(long jarg1, QEILAFace jarg1_, long jarg2, VectorOfFloat jarg2_);

    public final static native long QEILAFace_features__get(long jarg1, QEILAFace jarg1_);

    /**
     * Addresses created here go into a VectorOfQEILAFace, which QEILAScanResult exposes as faces_.
     */
    public final static native long new_QEILAFace();

    public final static native void delete_QEILAFace(long jarg1);

    /**
     * QEILAColorParse holds an asset id and a frame, then a block of booleans followed by a block
     * of doubles, one accessor pair each.
     */
    public final static native void QEILAColorParse_asset_id_set(long jarg1, QEILAColorParse jarg1_, String jarg2);

    public final static native String QEILAColorParse_asset_id_get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_frame_set(long jarg1, QEILAColorParse jarg1_, long jarg2);

    public final static native long QEILAColorParse_frame_get(long jarg1, QEILAColorParse jarg1_);

    /**
     * There are twelve boolean fields, from coolTone_ through highKey_; orange, pink and brown
     * have a factor but no boolean, so the two blocks do not line up one to one.
     */
    public final static native void QEILAColorParse_coolTone__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_coolTone__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_warmTone__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_warmTone__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_red__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_red__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_yellow__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_yellow__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_green__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_green__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_blue__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_blue__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_purple__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_purple__get(long jarg1, QEILAColorParse jarg1_);

    /**
     * The boolean here is spelled gray_ while the matching double further down is greyFactor_;
     * both names must be used exactly as they stand.
     */
    public final static native void QEILAColorParse_gray__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_gray__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_black__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_black__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_white__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_white__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_lowKey__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_lowKey__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_highKey__set(long jarg1, QEILAColorParse jarg1_, boolean jarg2);

    public final static native boolean QEILAColorParse_highKey__get(long jarg1, QEILAColorParse jarg1_);

    /**
     * There are eleven double factor fields, redFactor_ through greyFactor_; these are the only
     * double-typed scalar fields in this class, whereas scores elsewhere cross as float.
     */
    public final static native void QEILAColorParse_redFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_redFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_orangeFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_orangeFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_yellowFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_yellowFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_greenFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_greenFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_blueFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_blueFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_purpleFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_purpleFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_pinkFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_pinkFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_brownFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_brownFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_blackFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_blackFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_whiteFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_whiteFactor__get(long jarg1, QEILAColorParse jarg1_);

    public final static native void QEILAColorParse_greyFactor__set(long jarg1, QEILAColorParse jarg1_, double jarg2);

    public final static native double QEILAColorParse_greyFactor__get(long jarg1, QEILAColorParse jarg1_);

    /**
     * A QEILAColorParse created here can be handed to QEILAScanResult_color_parse__set as address
     * plus proxy.
     */
    public final static native long new_QEILAColorParse();

    public final static native void delete_QEILAColorParse(long jarg1);

    /**
     * algorithms_ is a VectorOfString, the only string vector referenced in this class.
     */
    public final static native void QEILAScanResult_algorithms__set(long jarg1, QEILAScanResult jarg1_, long jarg2, VectorOfString jarg2_);

    public final static native long QEILAScanResult_algorithms__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_asset_id__set(long jarg1, QEILAScanResult jarg1_, String jarg2);

    public final static native String QEILAScanResult_asset_id__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_frame__set(long jarg1, QEILAScanResult jarg1_, long jarg2);

    public final static native long QEILAScanResult_frame__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * score_, quality_score_, sharpness_score_ and face_score_ reuse the names of
     * QEILAAutoCutScoreInfo's float fields, but these belong to a different record and are set
     * separately.
     */
    public final static native void QEILAScanResult_score__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_score__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_meanless_score__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_meanless_score__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_sharpness_score__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_sharpness_score__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * porn_ is a boolean kept apart from the float porn_confidence_; nothing on this side keeps
     * the flag and the confidence consistent with each other.
     */
    public final static native void QEILAScanResult_porn__set(long jarg1, QEILAScanResult jarg1_, boolean jarg2);

    public final static native boolean QEILAScanResult_porn__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_porn_confidence__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_porn_confidence__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_face_score__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_face_score__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_portrait_score__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_portrait_score__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * ocr_result_ is a single String field rather than a vector.
     */
    public final static native void QEILAScanResult_ocr_result__set(long jarg1, QEILAScanResult jarg1_, String jarg2);

    public final static native String QEILAScanResult_ocr_result__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_quality_score__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_quality_score__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * big_leader_ is another independent boolean on the record.
     */
    public final static native void QEILAScanResult_big_leader__set(long jarg1, QEILAScanResult jarg1_, boolean jarg2);

    public final static native boolean QEILAScanResult_big_leader__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_dance_score__set(long jarg1, QEILAScanResult jarg1_, float jarg2);

    public final static native float QEILAScanResult_dance_score__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * tags_ takes a VectorOfQEILATag as address plus proxy; its getter returns only the vector's
     * address.
     */
    public final static native void QEILAScanResult_tags__set(long jarg1, QEILAScanResult jarg1_, long jarg2, VectorOfQEILATag jarg2_);

    public final static native long QEILAScanResult_tags__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * similar_feature_ is typed VectorOfChar, unlike the float and double vectors used for other
     * features in this class.
     */
    public final static native void QEILAScanResult_similar_feature__set(long jarg1, QEILAScanResult jarg1_, long jarg2, VectorOfChar jarg2_);

    public final static native long QEILAScanResult_similar_feature__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * faces_ and face_qualities_ are separate vectors; nothing here keeps them the same length or
     * in the same order.
     */
    public final static native void QEILAScanResult_faces__set(long jarg1, QEILAScanResult jarg1_, long jarg2, VectorOfQEILAFace jarg2_);

    public final static native long QEILAScanResult_faces__get(long jarg1, QEILAScanResult jarg1_);

    public final static native void QEILAScanResult_face_qualities__set(long jarg1, QEILAScanResult jarg1_, long jarg2, VectorOfQEILAFaceQuality jarg2_);

    public final static native long QEILAScanResult_face_qualities__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * color_parse_ is a single embedded QEILAColorParse rather than a vector, yet it still crosses
     * as an address plus proxy on set and as a bare address on get.
     */
    public final static native void QEILAScanResult_color_parse__set(long jarg1, QEILAScanResult jarg1_, long jarg2, QEILAColorParse jarg2_);

    public final static native long QEILAScanResult_color_parse__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * skeleton_infos_ takes a VectorOfQEILASkeleton, the only place in this class where that
     * vector type is used as a field.
     */
    public final static native void QEILAScanResult_skeleton_infos__set(long jarg1, QEILAScanResult jarg1_, long jarg2, VectorOfQEILASkeleton jarg2_);

    public final static native long QEILAScanResult_skeleton_infos__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * clip128_normal_ is a VectorOfDouble, while QEILAAutoCutMetaInfo's similarly named
     * clip128_infos_ is a plain String.
     */
    public final static native void QEILAScanResult_clip128_normal__set(long jarg1, QEILAScanResult jarg1_, long jarg2, VectorOfDouble jarg2_);

    public final static native long QEILAScanResult_clip128_normal__get(long jarg1, QEILAScanResult jarg1_);

    /**
     * Addresses created here are added to a VectorOfQEILAScanResult, which ScanResultWrapper holds
     * as scanResultList.
     */
    public final static native long new_QEILAScanResult();

    public final static native void delete_QEILAScanResult(long jarg1);

    /**
     * AutoCutContentInfoWrapper groups a VectorOfQEILAAutoCutContentInfo with a segment id and a
     * ScanSegmentInfo, the same shape ScanResultWrapper has for scan results.
     */
    public final static native void AutoCutContentInfoWrapper_autoCutList_set(long jarg1, AutoCutContentInfoWrapper jarg1_, long jarg2, VectorOfQEILAAutoCutContentInfo jarg2_);

    public final static native long AutoCutContentInfoWrapper_autoCutList_get(long jarg1, AutoCutContentInfoWrapper jarg1_);

    /**
     * segmentId is stored here and again inside ScanSegmentInfo; the two copies are set through
     * different functions and nothing here keeps them equal.
     */
    public final static native void AutoCutContentInfoWrapper_segmentId_set(long jarg1, AutoCutContentInfoWrapper jarg1_, String jarg2);

    public final static native String AutoCutContentInfoWrapper_segmentId_get(long jarg1, AutoCutContentInfoWrapper jarg1_);

    /**
     * segmentInfo is an embedded ScanSegmentInfo passed as address plus proxy, like other
     * record-valued fields.
     */
    public final static native void AutoCutContentInfoWrapper_segmentInfo_set(long jarg1, AutoCutContentInfoWrapper jarg1_, long jarg2, ScanSegmentInfo jarg2_);

    public final static native long AutoCutContentInfoWrapper_segmentInfo_get(long jarg1, AutoCutContentInfoWrapper jarg1_);

    /**
     * Records made here are placed into a VectorOfAutoCutContentInfoWrapper, which
     * QuickEditResultParam holds as autoCutInfoList.
     */
    public final static native long new_AutoCutContentInfoWrapper();

    public final static native void delete_AutoCutContentInfoWrapper(long jarg1);

    /**
     * ScanResultWrapper mirrors AutoCutContentInfoWrapper, with scanResultList in place of
     * autoCutList.
     */
    public final static native void ScanResultWrapper_scanResultList_set(long jarg1, ScanResultWrapper jarg1_, long jarg2, VectorOfQEILAScanResult jarg2_);

    public final static native long ScanResultWrapper_scanResultList_get(long jarg1, ScanResultWrapper jarg1_);

    public final static native void ScanResultWrapper_segmentId_set(long jarg1, ScanResultWrapper jarg1_, String jarg2);

    public final static native String ScanResultWrapper_segmentId_get(long jarg1, ScanResultWrapper jarg1_);

    public final static native void ScanResultWrapper_segmentInfo_set(long jarg1, ScanResultWrapper jarg1_, long jarg2, ScanSegmentInfo jarg2_);

    public final static native long ScanResultWrapper_segmentInfo_get(long jarg1, ScanResultWrapper jarg1_);

    /**
     * Records made here are placed into a VectorOfScanResultWrapper, which QuickEditResultParam
     * holds as scanResultList.
     */
    public final static native long new_ScanResultWrapper();

    public final static native void delete_ScanResultWrapper(long jarg1);

    /**
     * QuickEditResultParam is the root of the tree; building one means creating records bottom-up,
     * adding them to their vectors, then setting the vectors into their parents, each step through
     * these address plus proxy calls.
     */
    public final static native void QuickEditResultParam_autoCutInfoList_set(long jarg1, QuickEditResultParam jarg1_, long jarg2, VectorOfAutoCutContentInfoWrapper jarg2_);

    public final static native long QuickEditResultParam_autoCutInfoList_get(long jarg1, QuickEditResultParam jarg1_);

    public final static native void QuickEditResultParam_scanResultList_set(long jarg1, QuickEditResultParam jarg1_, long jarg2, VectorOfScanResultWrapper jarg2_);

    public final static native long QuickEditResultParam_scanResultList_get(long jarg1, QuickEditResultParam jarg1_);

    /**
     * The root's address from new_QuickEditResultParam is released with
     * delete_QuickEditResultParam, which takes only that long.
     */
    public final static native long new_QuickEditResultParam();

    public final static native void delete_QuickEditResultParam(long jarg1);

    /**
     * type is an int with no named constants in this class.
     */
    public final static native void ScanSegmentInfo_type_set(long jarg1, ScanSegmentInfo jarg1_, int jarg2);

    public final static native int ScanSegmentInfo_type_get(long jarg1, ScanSegmentInfo jarg1_);

    public final static native void ScanSegmentInfo_segmentId_set(long jarg1, ScanSegmentInfo jarg1_, String jarg2);

    public final static native String ScanSegmentInfo_segmentId_get(long jarg1, ScanSegmentInfo jarg1_);

    /**
     * path is a plain String field, next to segmentId.
     */
    public final static native void ScanSegmentInfo_path_set(long jarg1, ScanSegmentInfo jarg1_, String jarg2);

    public final static native String ScanSegmentInfo_path_get(long jarg1, ScanSegmentInfo jarg1_);

    /**
     * height and width are Java longs here but ints in QEILAAutoCutMetaInfo, so moving a value
     * across needs a narrowing cast; for example, (int) 5000000000L gives 705032704, since the
     * value wraps modulo 2^32.
     */
    public final static native void ScanSegmentInfo_height_set(long jarg1, ScanSegmentInfo jarg1_, long jarg2);

    public final static native long ScanSegmentInfo_height_get(long jarg1, ScanSegmentInfo jarg1_);

    public final static native void ScanSegmentInfo_width_set(long jarg1, ScanSegmentInfo jarg1_, long jarg2);

    public final static native long ScanSegmentInfo_width_get(long jarg1, ScanSegmentInfo jarg1_);

    /**
     * sourceRange and targetRange are two separate embedded AdapterTimeRange records, each passed
     * as address plus proxy and read back as a bare address.
     */
    public final static native void ScanSegmentInfo_sourceRange_set(long jarg1, ScanSegmentInfo jarg1_, long jarg2, AdapterTimeRange jarg2_);

    public final static native long ScanSegmentInfo_sourceRange_get(long jarg1, ScanSegmentInfo jarg1_);

    public final static native void ScanSegmentInfo_targetRange_set(long jarg1, ScanSegmentInfo jarg1_, long jarg2, AdapterTimeRange jarg2_);

    public final static native long ScanSegmentInfo_targetRange_get(long jarg1, ScanSegmentInfo jarg1_);

    /**
     * A ScanSegmentInfo from here is set into either wrapper type through its segmentInfo setter.
     */
    public final static native long new_ScanSegmentInfo();

    public final static native void delete_ScanSegmentInfo(long jarg1);

    /**
     * QEILAAutoCutRect stores four corners named lu, ru, ld and rd as eight int fields, unlike the
     * float boxes on QEILASkeleton and QEILAFace.
     */
    public final static native void QEILAAutoCutRect_lu_x__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_lu_x__get(long jarg1, QEILAAutoCutRect jarg1_);

    public final static native void QEILAAutoCutRect_lu_y__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_lu_y__get(long jarg1, QEILAAutoCutRect jarg1_);

    public final static native void QEILAAutoCutRect_ru_x__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_ru_x__get(long jarg1, QEILAAutoCutRect jarg1_);

    public final static native void QEILAAutoCutRect_ru_y__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_ru_y__get(long jarg1, QEILAAutoCutRect jarg1_);

    public final static native void QEILAAutoCutRect_ld_x__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_ld_x__get(long jarg1, QEILAAutoCutRect jarg1_);

    public final static native void QEILAAutoCutRect_ld_y__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_ld_y__get(long jarg1, QEILAAutoCutRect jarg1_);

    public final static native void QEILAAutoCutRect_rd_x__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_rd_x__get(long jarg1, QEILAAutoCutRect jarg1_);

    public final static native void QEILAAutoCutRect_rd_y__set(long jarg1, QEILAAutoCutRect jarg1_, int jarg2);

    public final static native int QEILAAutoCutRect_rd_y__get(long jarg1, QEILAAutoCutRect jarg1_);

    /**
     * An address from here is given, with its proxy, to QEILAAutoCutFaceInfo_rect__set.
     */
    public final static native long new_QEILAAutoCutRect();

    public final static native void delete_QEILAAutoCutRect(long jarg1);

    /**
     * face_id_ is a long, as on QEILAFace, but the two record types are separate.
     */
    public final static native void QEILAAutoCutFaceInfo_face_id__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, long jarg2);

    public final static native long QEILAAutoCutFaceInfo_face_id__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    /**
     * rect_ embeds a QEILAAutoCutRect and follows the same address plus proxy convention as other
     * record-valued fields.
     */
    public final static native void QEILAAutoCutFaceInfo_rect__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, long jarg2, QEILAAutoCutRect jarg2_);

    public final static native long QEILAAutoCutFaceInfo_rect__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    public final static native void QEILAAutoCutFaceInfo_age__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_age__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    public final static native void QEILAAutoCutFaceInfo_yaw__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_yaw__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    public final static native void QEILAAutoCutFaceInfo_pitch__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_pitch__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    public final static native void QEILAAutoCutFaceInfo_roll__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_roll__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    public final static native void QEILAAutoCutFaceInfo_boy_prob__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_boy_prob__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    /**
     * real_prob_ here corresponds in position to QEILAFace's real_face_prob_, but the names
     * differ.
     */
    public final static native void QEILAAutoCutFaceInfo_real_prob__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_real_prob__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    public final static native void QEILAAutoCutFaceInfo_quality__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_quality__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    public final static native void QEILAAutoCutFaceInfo_happy_score__set(long jarg1, QEILAAutoCutFaceInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutFaceInfo_happy_score__get(long jarg1, QEILAAutoCutFaceInfo jarg1_);

    /**
     * Addresses from here go into a VectorOfQEILAAutoCutFaceInfo, held by QEILAAutoCutContentInfo
     * as face_infos_.
     */
    public final static native long new_QEILAAutoCutFaceInfo();

    public final static native void delete_QEILAAutoCutFaceInfo(long jarg1);

    /**
     * QEILAAutoCutTagInfo has the same four fields as QEILATag, but its addresses belong in a
     * VectorOfQEILAAutoCutTagInfo, not a VectorOfQEILATag.
     */
    public final static native void QEILAAutoCutTagInfo_tag_id__set(long jarg1, QEILAAutoCutTagInfo jarg1_, String jarg2);

    public final static native String QEILAAutoCutTagInfo_tag_id__get(long jarg1, QEILAAutoCutTagInfo jarg1_);

    public final static native void QEILAAutoCutTagInfo_tag_name__set(long jarg1, QEILAAutoCutTagInfo jarg1_, String jarg2);

    public final static native String QEILAAutoCutTagInfo_tag_name__get(long jarg1, QEILAAutoCutTagInfo jarg1_);

    public final static native void QEILAAutoCutTagInfo_type__set(long jarg1, QEILAAutoCutTagInfo jarg1_, int jarg2);

    public final static native int QEILAAutoCutTagInfo_type__get(long jarg1, QEILAAutoCutTagInfo jarg1_);

    public final static native void QEILAAutoCutTagInfo_tag_prob__set(long jarg1, QEILAAutoCutTagInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutTagInfo_tag_prob__get(long jarg1, QEILAAutoCutTagInfo jarg1_);

    public final static native long new_QEILAAutoCutTagInfo();

    public final static native void delete_QEILAAutoCutTagInfo(long jarg1);

    /**
     * time_stamp_ is a long; nothing here keeps clip feature and score records with the same time
     * stamp aligned.
     */
    public final static native void QEILAAutoCutClipFeatureInfo_time_stamp__set(long jarg1, QEILAAutoCutClipFeatureInfo jarg1_, long jarg2);

    public final static native long QEILAAutoCutClipFeatureInfo_time_stamp__get(long jarg1, QEILAAutoCutClipFeatureInfo jarg1_);

    /**
     * feature_ is a VectorOfDouble, the same vector type as QEILAScanResult's clip128_normal_.
     */
    public final static native void QEILAAutoCutClipFeatureInfo_feature__set(long jarg1, QEILAAutoCutClipFeatureInfo jarg1_, long jarg2, VectorOfDouble jarg2_);

    public final static native long QEILAAutoCutClipFeatureInfo_feature__get(long jarg1, QEILAAutoCutClipFeatureInfo jarg1_);

    public final static native long new_QEILAAutoCutClipFeatureInfo();

    public final static native void delete_QEILAAutoCutClipFeatureInfo(long jarg1);

    /**
     * QEILAAutoCutContentInfo gathers four vectors (feature, face, tag and score infos) plus one
     * embedded QEILAAutoCutMetaInfo.
     */
    public final static native void QEILAAutoCutContentInfo_feature_infos__set(long jarg1, QEILAAutoCutContentInfo jarg1_, long jarg2, VectorOfQEILAAutoCutClipFeatureInfo jarg2_);

    public final static native long QEILAAutoCutContentInfo_feature_infos__get(long jarg1, QEILAAutoCutContentInfo jarg1_);

    public final static native void QEILAAutoCutContentInfo_face_infos__set(long jarg1, QEILAAutoCutContentInfo jarg1_, long jarg2, VectorOfQEILAAutoCutFaceInfo jarg2_);

    public final static native long QEILAAutoCutContentInfo_face_infos__get(long jarg1, QEILAAutoCutContentInfo jarg1_);

    public final static native void QEILAAutoCutContentInfo_tag_infos__set(long jarg1, QEILAAutoCutContentInfo jarg1_, long jarg2, VectorOfQEILAAutoCutTagInfo jarg2_);

    public final static native long QEILAAutoCutContentInfo_tag_infos__get(long jarg1, QEILAAutoCutContentInfo jarg1_);

    public final static native void QEILAAutoCutContentInfo_score_infos__set(long jarg1, QEILAAutoCutContentInfo jarg1_, long jarg2, VectorOfQEILAAutoCutScoreInfo jarg2_);

    public final static native long QEILAAutoCutContentInfo_score_infos__get(long jarg1, QEILAAutoCutContentInfo jarg1_);

    /**
     * meta_info_ is a single embedded record, not a vector.
     */
    public final static native void QEILAAutoCutContentInfo_meta_info__set(long jarg1, QEILAAutoCutContentInfo jarg1_, long jarg2, QEILAAutoCutMetaInfo jarg2_);

    public final static native long QEILAAutoCutContentInfo_meta_info__get(long jarg1, QEILAAutoCutContentInfo jarg1_);

    public final static native long new_QEILAAutoCutContentInfo();

    public final static native void delete_QEILAAutoCutContentInfo(long jarg1);

    /**
     * QEILAAutoCutScoreInfo holds four float scores and a long time stamp.
     */
    public final static native void QEILAAutoCutScoreInfo_face_score__set(long jarg1, QEILAAutoCutScoreInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutScoreInfo_face_score__get(long jarg1, QEILAAutoCutScoreInfo jarg1_);

    public final static native void QEILAAutoCutScoreInfo_quality_score__set(long jarg1, QEILAAutoCutScoreInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutScoreInfo_quality_score__get(long jarg1, QEILAAutoCutScoreInfo jarg1_);

    public final static native void QEILAAutoCutScoreInfo_sharpness_score__set(long jarg1, QEILAAutoCutScoreInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutScoreInfo_sharpness_score__get(long jarg1, QEILAAutoCutScoreInfo jarg1_);

    public final static native void QEILAAutoCutScoreInfo_score__set(long jarg1, QEILAAutoCutScoreInfo jarg1_, float jarg2);

    public final static native float QEILAAutoCutScoreInfo_score__get(long jarg1, QEILAAutoCutScoreInfo jarg1_);

    /**
     * time_stamp_ is also a field of QEILAAutoCutClipFeatureInfo; each vector carries its own
     * stamps, and any matching across them is left to callers.
     */
    public final static native void QEILAAutoCutScoreInfo_time_stamp__set(long jarg1, QEILAAutoCutScoreInfo jarg1_, long jarg2);

    public final static native long QEILAAutoCutScoreInfo_time_stamp__get(long jarg1, QEILAAutoCutScoreInfo jarg1_);

    public final static native long new_QEILAAutoCutScoreInfo();

    public final static native void delete_QEILAAutoCutScoreInfo(long jarg1);

    /**
     * The field name creatTime_ must be used exactly as spelled; it is a long, as is duration_.
     */
    public final static native void QEILAAutoCutMetaInfo_creatTime__set(long jarg1, QEILAAutoCutMetaInfo jarg1_, long jarg2);

    public final static native long QEILAAutoCutMetaInfo_creatTime__get(long jarg1, QEILAAutoCutMetaInfo jarg1_);

    public final static native void QEILAAutoCutMetaInfo_duration__set(long jarg1, QEILAAutoCutMetaInfo jarg1_, long jarg2);

    public final static native long QEILAAutoCutMetaInfo_duration__get(long jarg1, QEILAAutoCutMetaInfo jarg1_);

    /**
     * height_ and width_ are ints here, against ScanSegmentInfo's longs.
     */
    public final static native void QEILAAutoCutMetaInfo_height__set(long jarg1, QEILAAutoCutMetaInfo jarg1_, int jarg2);

    public final static native int QEILAAutoCutMetaInfo_height__get(long jarg1, QEILAAutoCutMetaInfo jarg1_);

    public final static native void QEILAAutoCutMetaInfo_width__set(long jarg1, QEILAAutoCutMetaInfo jarg1_, int jarg2);

    public final static native int QEILAAutoCutMetaInfo_width__get(long jarg1, QEILAAutoCutMetaInfo jarg1_);

    /**
     * clip128_infos_ is a single String, not a vector of numbers.
     */
    public final static native void QEILAAutoCutMetaInfo_clip128_infos__set(long jarg1, QEILAAutoCutMetaInfo jarg1_, String jarg2);

    public final static native String QEILAAutoCutMetaInfo_clip128_infos__get(long jarg1, QEILAAutoCutMetaInfo jarg1_);

    public final static native long new_QEILAAutoCutMetaInfo();

    public final static native void delete_QEILAAutoCutMetaInfo(long jarg1);

    /**
     * Each vector type below exposes the same set of functions: create, capacity, reserve, clear,
     * two doAdd overloads, doRemove, doRemoveRange, doGet, doSet, doSize, isEmpty and delete;
     * elements cross as an address plus proxy.
     */
    public final static native long new_VectorOfQEILASkeleton();

    /**
     * capacity returns a long while doSize and every index parameter are ints, so a capacity above
     * 2,147,483,647 could be reported but could not be reached through these index arguments.
     */
    public final static native long VectorOfQEILASkeleton_capacity(long jarg1, VectorOfQEILASkeleton jarg1_);

    /**
     * reserve takes a long count, the same width capacity reports.
     */
    public final static native void VectorOfQEILASkeleton_reserve(long jarg1, VectorOfQEILASkeleton jarg1_, long jarg2);

    /**
     * clear takes only the vector itself; element records referred to by earlier addresses are not
     * touched on the Java side.
     */
    public final static native void VectorOfQEILASkeleton_clear(long jarg1, VectorOfQEILASkeleton jarg1_);

    /**
     * doAdd__SWIG_0 takes just the element's address and proxy, with no position argument.
     */
    public final static native void VectorOfQEILASkeleton_doAdd__SWIG_0(long jarg1, VectorOfQEILASkeleton jarg1_, long jarg2, QEILASkeleton jarg2_);

    /**
     * doAdd__SWIG_1 takes an int position before the element's address and proxy; the suffixes
     * tell the two overloads apart.
     */
    public final static native void VectorOfQEILASkeleton_doAdd__SWIG_1(long jarg1, VectorOfQEILASkeleton jarg1_, int jarg2, long jarg3, QEILASkeleton jarg3_);

    /**
     * doRemove takes an int position and returns a long, the same kind of value doGet returns.
     */
    public final static native long VectorOfQEILASkeleton_doRemove(long jarg1, VectorOfQEILASkeleton jarg1_, int jarg2);

    /**
     * doRemoveRange takes two int positions; no Java code here checks them before the native call.
     */
    public final static native void VectorOfQEILASkeleton_doRemoveRange(long jarg1, VectorOfQEILASkeleton jarg1_, int jarg2, int jarg3);

    /**
     * doGet returns a bare long for the element at an int position, with no proxy and no cleanup
     * attached.
     */
    public final static native long VectorOfQEILASkeleton_doGet(long jarg1, VectorOfQEILASkeleton jarg1_, int jarg2);

    /**
     * doSet takes a position plus the new element's address and proxy, and returns a long.
     */
    public final static native long VectorOfQEILASkeleton_doSet(long jarg1, VectorOfQEILASkeleton jarg1_, int jarg2, long jarg3, QEILASkeleton jarg3_);

    /**
     * doSize returns an int count, and isEmpty answers the zero case as a boolean.
     */
    public final static native int VectorOfQEILASkeleton_doSize(long jarg1, VectorOfQEILASkeleton jarg1_);

    public final static native boolean VectorOfQEILASkeleton_isEmpty(long jarg1, VectorOfQEILASkeleton jarg1_);

    /**
     * Releases the vector by address only, so it also fits a cleanup Runnable that does not hold
     * the proxy.
     */
    public final static native void delete_VectorOfQEILASkeleton(long jarg1);

    /**
     * VectorOfQEILATag is the type QEILAScanResult uses for tags_.
     */
    public final static native long new_VectorOfQEILATag();

    public final static native long VectorOfQEILATag_capacity(long jarg1, VectorOfQEILATag jarg1_);

    public final static native void VectorOfQEILATag_reserve(long jarg1, VectorOfQEILATag jarg1_, long jarg2);

    public final static native void VectorOfQEILATag_clear(long jarg1, VectorOfQEILATag jarg1_);

    public final static native void VectorOfQEILATag_doAdd__SWIG_0(long jarg1, VectorOfQEILATag jarg1_, long jarg2, QEILATag jarg2_);

    public final static native void VectorOfQEILATag_doAdd__SWIG_1(long jarg1, VectorOfQEILATag jarg1_, int jarg2, long jarg3, QEILATag jarg3_);

    public final static native long VectorOfQEILATag_doRemove(long jarg1, VectorOfQEILATag jarg1_, int jarg2);

    public final static native void VectorOfQEILATag_doRemoveRange(long jarg1, VectorOfQEILATag jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILATag_doGet(long jarg1, VectorOfQEILATag jarg1_, int jarg2);

    public final static native long VectorOfQEILATag_doSet(long jarg1, VectorOfQEILATag jarg1_, int jarg2, long jarg3, QEILATag jarg3_);

    public final static native int VectorOfQEILATag_doSize(long jarg1, VectorOfQEILATag jarg1_);

    public final static native boolean VectorOfQEILATag_isEmpty(long jarg1, VectorOfQEILATag jarg1_);

    public final static native void delete_VectorOfQEILATag(long jarg1);

    /**
     * VectorOfQEILAFaceQuality is the type QEILAScanResult uses for face_qualities_.
     */
    public final static native long new_VectorOfQEILAFaceQuality();

    public final static native long VectorOfQEILAFaceQuality_capacity(long jarg1, VectorOfQEILAFaceQuality jarg1_);

    public final static native void VectorOfQEILAFaceQuality_reserve(long jarg1, VectorOfQEILAFaceQuality jarg1_, long jarg2);

    public final static native void VectorOfQEILAFaceQuality_clear(long jarg1, VectorOfQEILAFaceQuality jarg1_);

    public final static native void VectorOfQEILAFaceQuality_doAdd__SWIG_0(long jarg1, VectorOfQEILAFaceQuality jarg1_, long jarg2, QEILAFaceQuality jarg2_);

    public final static native void VectorOfQEILAFaceQuality_doAdd__SWIG_1(long jarg1, VectorOfQEILAFaceQuality jarg1_, int jarg2, long jarg3, QEILAFaceQuality jarg3_);

    public final static native long VectorOfQEILAFaceQuality_doRemove(long jarg1, VectorOfQEILAFaceQuality jarg1_, int jarg2);

    public final static native void VectorOfQEILAFaceQuality_doRemoveRange(long jarg1, VectorOfQEILAFaceQuality jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAFaceQuality_doGet(long jarg1, VectorOfQEILAFaceQuality jarg1_, int jarg2);

    public final static native long VectorOfQEILAFaceQuality_doSet(long jarg1, VectorOfQEILAFaceQuality jarg1_, int jarg2, long jarg3, QEILAFaceQuality jarg3_);

    public final static native int VectorOfQEILAFaceQuality_doSize(long jarg1, VectorOfQEILAFaceQuality jarg1_);

    public final static native boolean VectorOfQEILAFaceQuality_isEmpty(long jarg1, VectorOfQEILAFaceQuality jarg1_);

    public final static native void delete_VectorOfQEILAFaceQuality(long jarg1);

    /**
     * VectorOfQEILAFace is the type QEILAScanResult uses for faces_.
     */
    public final static native long new_VectorOfQEILAFace();

    public final static native long VectorOfQEILAFace_capacity(long jarg1, VectorOfQEILAFace jarg1_);

    public final static native void VectorOfQEILAFace_reserve(long jarg1, VectorOfQEILAFace jarg1_, long jarg2);

    public final static native void VectorOfQEILAFace_clear(long jarg1, VectorOfQEILAFace jarg1_);

    public final static native void VectorOfQEILAFace_doAdd__SWIG_0(long jarg1, VectorOfQEILAFace jarg1_, long jarg2, QEILAFace jarg2_);

    public final static native void VectorOfQEILAFace_doAdd__SWIG_1(long jarg1, VectorOfQEILAFace jarg1_, int jarg2, long jarg3, QEILAFace jarg3_);

    public final static native long VectorOfQEILAFace_doRemove(long jarg1, VectorOfQEILAFace jarg1_, int jarg2);

    public final static native void VectorOfQEILAFace_doRemoveRange(long jarg1, VectorOfQEILAFace jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAFace_doGet(long jarg1, VectorOfQEILAFace jarg1_, int jarg2);

    public final static native long VectorOfQEILAFace_doSet(long jarg1, VectorOfQEILAFace jarg1_, int jarg2, long jarg3, QEILAFace jarg3_);

    public final static native int VectorOfQEILAFace_doSize(long jarg1, VectorOfQEILAFace jarg1_);

    public final static native boolean VectorOfQEILAFace_isEmpty(long jarg1, VectorOfQEILAFace jarg1_);

    public final static native void delete_VectorOfQEILAFace(long jarg1);

    /**
     * VectorOfQEILAScanResult is the type ScanResultWrapper uses for scanResultList.
     */
    public final static native long new_VectorOfQEILAScanResult();

    public final static native long VectorOfQEILAScanResult_capacity(long jarg1, VectorOfQEILAScanResult jarg1_);

    public final static native void VectorOfQEILAScanResult_reserve(long jarg1, VectorOfQEILAScanResult jarg1_, long jarg2);

    public final static native void VectorOfQEILAScanResult_clear(long jarg1, VectorOfQEILAScanResult jarg1_);

    public final static native void VectorOfQEILAScanResult_doAdd__SWIG_0(long jarg1, VectorOfQEILAScanResult jarg1_, long jarg2, QEILAScanResult jarg2_);

    public final static native void VectorOfQEILAScanResult_doAdd__SWIG_1(long jarg1, VectorOfQEILAScanResult jarg1_, int jarg2, long jarg3, QEILAScanResult jarg3_);

    public final static native long VectorOfQEILAScanResult_doRemove(long jarg1, VectorOfQEILAScanResult jarg1_, int jarg2);

    public final static native void VectorOfQEILAScanResult_doRemoveRange(long jarg1, VectorOfQEILAScanResult jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAScanResult_doGet(long jarg1, VectorOfQEILAScanResult jarg1_, int jarg2);

    public final static native long VectorOfQEILAScanResult_doSet(long jarg1, VectorOfQEILAScanResult jarg1_, int jarg2, long jarg3, QEILAScanResult jarg3_);

    public final static native int VectorOfQEILAScanResult_doSize(long jarg1, VectorOfQEILAScanResult jarg1_);

    public final static native boolean VectorOfQEILAScanResult_isEmpty(long jarg1, VectorOfQEILAScanResult jarg1_);

    public final static native void delete_VectorOfQEILAScanResult(long jarg1);

    /**
     * VectorOfScanResultWrapper is the type QuickEditResultParam uses for scanResultList.
     */
    public final static native long new_VectorOfScanResultWrapper();

    public final static native long VectorOfScanResultWrapper_capacity(long jarg1, VectorOfScanResultWrapper jarg1_);

    public final static native void VectorOfScanResultWrapper_reserve(long jarg1, VectorOfScanResultWrapper jarg1_, long jarg2);

    public final static native void VectorOfScanResultWrapper_clear(long jarg1, VectorOfScanResultWrapper jarg1_);

    public final static native void VectorOfScanResultWrapper_doAdd__SWIG_0(long jarg1, VectorOfScanResultWrapper jarg1_, long jarg2, ScanResultWrapper jarg2_);

    public final static native void VectorOfScanResultWrapper_doAdd__SWIG_1(long jarg1, VectorOfScanResultWrapper jarg1_, int jarg2, long jarg3, ScanResultWrapper jarg3_);

    public final static native long VectorOfScanResultWrapper_doRemove(long jarg1, VectorOfScanResultWrapper jarg1_, int jarg2);

    public final static native void VectorOfScanResultWrapper_doRemoveRange(long jarg1, VectorOfScanResultWrapper jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfScanResultWrapper_doGet(long jarg1, VectorOfScanResultWrapper jarg1_, int jarg2);

    public final static native long VectorOfScanResultWrapper_doSet(long jarg1, VectorOfScanResultWrapper jarg1_, int jarg2, long jarg3, ScanResultWrapper jarg3_);

    public final static native int VectorOfScanResultWrapper_doSize(long jarg1, VectorOfScanResultWrapper jarg1_);

    public final static native boolean VectorOfScanResultWrapper_isEmpty(long jarg1, VectorOfScanResultWrapper jarg1_);

    public final static native void delete_VectorOfScanResultWrapper(long jarg1);

    /**
     * VectorOfAutoCutContentInfoWrapper is the type QuickEditResultParam uses for autoCutInfoList.
     */
    public final static native long new_VectorOfAutoCutContentInfoWrapper();

    public final static native long VectorOfAutoCutContentInfoWrapper_capacity(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_);

    public final static native void VectorOfAutoCutContentInfoWrapper_reserve(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_, long jarg2);

    public final static native void VectorOfAutoCutContentInfoWrapper_clear(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_);

    public final static native void VectorOfAutoCutContentInfoWrapper_doAdd__SWIG_0(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_, long jarg2, AutoCutContentInfoWrapper jarg2_);

    public final static native void VectorOfAutoCutContentInfoWrapper_doAdd__SWIG_1(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_, int jarg2, long jarg3, AutoCutContentInfoWrapper jarg3_);

    public final static native long VectorOfAutoCutContentInfoWrapper_doRemove(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_, int jarg2);

    public final static native void VectorOfAutoCutContentInfoWrapper_doRemoveRange(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfAutoCutContentInfoWrapper_doGet(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_, int jarg2);

    public final static native long VectorOfAutoCutContentInfoWrapper_doSet(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_, int jarg2, long jarg3, AutoCutContentInfoWrapper jarg3_);

    public final static native int VectorOfAutoCutContentInfoWrapper_doSize(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_);

    public final static native boolean VectorOfAutoCutContentInfoWrapper_isEmpty(long jarg1, VectorOfAutoCutContentInfoWrapper jarg1_);

    public final static native void delete_VectorOfAutoCutContentInfoWrapper(long jarg1);

    /**
     * VectorOfQEILAAutoCutClipFeatureInfo is the type QEILAAutoCutContentInfo uses for
     * feature_infos_.
     */
    public final static native long new_VectorOfQEILAAutoCutClipFeatureInfo();

    public final static native long VectorOfQEILAAutoCutClipFeatureInfo_capacity(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutClipFeatureInfo_reserve(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_, long jarg2);

    public final static native void VectorOfQEILAAutoCutClipFeatureInfo_clear(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutClipFeatureInfo_doAdd__SWIG_0(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_, long jarg2, QEILAAutoCutClipFeatureInfo jarg2_);

    public final static native void VectorOfQEILAAutoCutClipFeatureInfo_doAdd__SWIG_1(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutClipFeatureInfo jarg3_);

    public final static native long VectorOfQEILAAutoCutClipFeatureInfo_doRemove(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_, int jarg2);

    public final static native void VectorOfQEILAAutoCutClipFeatureInfo_doRemoveRange(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAAutoCutClipFeatureInfo_doGet(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_, int jarg2);

    public final static native long VectorOfQEILAAutoCutClipFeatureInfo_doSet(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutClipFeatureInfo jarg3_);

    public final static native int VectorOfQEILAAutoCutClipFeatureInfo_doSize(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_);

    public final static native boolean VectorOfQEILAAutoCutClipFeatureInfo_isEmpty(long jarg1, VectorOfQEILAAutoCutClipFeatureInfo jarg1_);

    public final static native void delete_VectorOfQEILAAutoCutClipFeatureInfo(long jarg1);

    /**
     * VectorOfQEILAAutoCutContentInfo is the type AutoCutContentInfoWrapper uses for autoCutList.
     */
    public final static native long new_VectorOfQEILAAutoCutContentInfo();

    public final static native long VectorOfQEILAAutoCutContentInfo_capacity(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutContentInfo_reserve(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_, long jarg2);

    public final static native void VectorOfQEILAAutoCutContentInfo_clear(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutContentInfo_doAdd__SWIG_0(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_, long jarg2, QEILAAutoCutContentInfo jarg2_);

    public final static native void VectorOfQEILAAutoCutContentInfo_doAdd__SWIG_1(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutContentInfo jarg3_);

    public final static native long VectorOfQEILAAutoCutContentInfo_doRemove(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_, int jarg2);

    public final static native void VectorOfQEILAAutoCutContentInfo_doRemoveRange(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAAutoCutContentInfo_doGet(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_, int jarg2);

    public final static native long VectorOfQEILAAutoCutContentInfo_doSet(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutContentInfo jarg3_);

    public final static native int VectorOfQEILAAutoCutContentInfo_doSize(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_);

    public final static native boolean VectorOfQEILAAutoCutContentInfo_isEmpty(long jarg1, VectorOfQEILAAutoCutContentInfo jarg1_);

    public final static native void delete_VectorOfQEILAAutoCutContentInfo(long jarg1);

    /**
     * VectorOfQEILAAutoCutFaceInfo is the type QEILAAutoCutContentInfo uses for face_infos_.
     */
    public final static native long new_VectorOfQEILAAutoCutFaceInfo();

    public final static native long VectorOfQEILAAutoCutFaceInfo_capacity(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutFaceInfo_reserve(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_, long jarg2);

    public final static native void VectorOfQEILAAutoCutFaceInfo_clear(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutFaceInfo_doAdd__SWIG_0(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_, long jarg2, QEILAAutoCutFaceInfo jarg2_);

    public final static native void VectorOfQEILAAutoCutFaceInfo_doAdd__SWIG_1(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutFaceInfo jarg3_);

    public final static native long VectorOfQEILAAutoCutFaceInfo_doRemove(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_, int jarg2);

    public final static native void VectorOfQEILAAutoCutFaceInfo_doRemoveRange(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAAutoCutFaceInfo_doGet(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_, int jarg2);

    public final static native long VectorOfQEILAAutoCutFaceInfo_doSet(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutFaceInfo jarg3_);

    public final static native int VectorOfQEILAAutoCutFaceInfo_doSize(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_);

    public final static native boolean VectorOfQEILAAutoCutFaceInfo_isEmpty(long jarg1, VectorOfQEILAAutoCutFaceInfo jarg1_);

    public final static native void delete_VectorOfQEILAAutoCutFaceInfo(long jarg1);

    /**
     * VectorOfQEILAAutoCutTagInfo is the type QEILAAutoCutContentInfo uses for tag_infos_.
     */
    public final static native long new_VectorOfQEILAAutoCutTagInfo();

    public final static native long VectorOfQEILAAutoCutTagInfo_capacity(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutTagInfo_reserve(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_, long jarg2);

    public final static native void VectorOfQEILAAutoCutTagInfo_clear(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutTagInfo_doAdd__SWIG_0(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_, long jarg2, QEILAAutoCutTagInfo jarg2_);

    public final static native void VectorOfQEILAAutoCutTagInfo_doAdd__SWIG_1(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutTagInfo jarg3_);

    public final static native long VectorOfQEILAAutoCutTagInfo_doRemove(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_, int jarg2);

    public final static native void VectorOfQEILAAutoCutTagInfo_doRemoveRange(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAAutoCutTagInfo_doGet(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_, int jarg2);

    public final static native long VectorOfQEILAAutoCutTagInfo_doSet(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutTagInfo jarg3_);

    public final static native int VectorOfQEILAAutoCutTagInfo_doSize(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_);

    public final static native boolean VectorOfQEILAAutoCutTagInfo_isEmpty(long jarg1, VectorOfQEILAAutoCutTagInfo jarg1_);

    public final static native void delete_VectorOfQEILAAutoCutTagInfo(long jarg1);

    /**
     * VectorOfQEILAAutoCutScoreInfo is the type QEILAAutoCutContentInfo uses for score_infos_.
     */
    public final static native long new_VectorOfQEILAAutoCutScoreInfo();

    public final static native long VectorOfQEILAAutoCutScoreInfo_capacity(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutScoreInfo_reserve(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_, long jarg2);

    public final static native void VectorOfQEILAAutoCutScoreInfo_clear(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_);

    public final static native void VectorOfQEILAAutoCutScoreInfo_doAdd__SWIG_0(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_, long jarg2, QEILAAutoCutScoreInfo jarg2_);

    public final static native void VectorOfQEILAAutoCutScoreInfo_doAdd__SWIG_1(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutScoreInfo jarg3_);

    public final static native long VectorOfQEILAAutoCutScoreInfo_doRemove(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_, int jarg2);

    public final static native void VectorOfQEILAAutoCutScoreInfo_doRemoveRange(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfQEILAAutoCutScoreInfo_doGet(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_, int jarg2);

    public final static native long VectorOfQEILAAutoCutScoreInfo_doSet(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_, int jarg2, long jarg3, QEILAAutoCutScoreInfo jarg3_);

    public final static native int VectorOfQEILAAutoCutScoreInfo_doSize(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_);

    public final static native boolean VectorOfQEILAAutoCutScoreInfo_isEmpty(long jarg1, VectorOfQEILAAutoCutScoreInfo jarg1_);

    /**
     * Like every delete_ function here, this takes only the long address; call it once per address
     * from new_VectorOfQEILAAutoCutScoreInfo.
     */
    public final static native void delete_VectorOfQEILAAutoCutScoreInfo(long jarg1);
}
