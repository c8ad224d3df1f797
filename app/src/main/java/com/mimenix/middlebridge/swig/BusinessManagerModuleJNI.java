/*
 * Declares the Java entry points of a native bridge for VIP materials, VIP features, resource
 * records and drafts, where every native method works on a C++ object identified by a raw address
 * passed as a long. Most instance-style calls take that address followed by the Java wrapper
 * object that holds it, so the wrapper stays reachable while native code runs. The static
 * initializer loads the "middle-bridge" library and then runs swig_module_init, and that must
 * happen before any other native method here is called. Native code calls back into Java through
 * the four SwigDirector_ methods, each forwarding to the callback object it receives. Every member
 * with a Java body checks the static changeQuickRedirect guard first and runs its own body only
 * when that check lets it through.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BusinessManagerModuleJNI {
    /**
     * Checked first in every guarded body: it has no initializer, so it starts as null, and while
     * it is null the || short-circuits and PatchProxy is never consulted.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declared transient, so Java serialization skips it, and volatile, so a write from one thread
     * is seen by others; no code shown here reads or writes it.
     */
    public transient volatile Object robustFieldMap;

    // Loads the native bridge unless a hotfix patch takes over this initializer.
    static {
        // changeQuickRedirect is normally still null when this initializer runs, so the library
        // load and module init go ahead without calling PatchProxy.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199069).a) {
            try {
                // The bare name is mapped to a platform file name before loading, for example
                // libmiddle-bridge.so on Android or Linux.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
            // Reached even when loading threw, because the catch block is empty; it must follow
            // the load so that this native call can link against the library.
            swig_module_init();
        }
    }

    /**
     * The body is empty apart from the guard, because all behaviour here is static; an instance
     * holds nothing except robustFieldMap.
     */
    public BusinessManagerModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199070).a) {
        }
    }

    /**
     * A global switch passed straight to native code, with no receiver address, unlike the
     * per-object calls below.
     */
    public static final native void setEnableVipNewDraft(boolean enabled);

    /**
     * Vector calls take the vector's address and its Java wrapper; methods returning long hand
     * back another native address rather than a Java object, so the caller must wrap it.
     */
    public static final native void VectorOfAttachmentVipFeature_clear(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    public static final native long VectorOfAttachmentVipFeature_doGet(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature, int index);

    public static final native long VectorOfAttachmentVipFeature_doRemove(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature, int index);

    /**
     * Takes a pair of int bounds; how inclusive the end bound is and how out-of-range values are
     * handled are decided in native code.
     */
    public static final native void VectorOfAttachmentVipFeature_doRemoveRange(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature, int fromIndex, int toIndex);

    /**
     * Takes the new element both as an address and as its wrapper object, and returns a long
     * address, which is the element's address rather than a count.
     */
    public static final native long VectorOfAttachmentVipFeature_doSet(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature, int index, long valuePtr, AttachmentVipFeature attachmentVipFeature);

    public static final native int VectorOfAttachmentVipFeature_doSize(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    /**
     * The two doAdd overloads differ only in the index: _SWIG_0 takes no position and _SWIG_1
     * takes an int index before the element.
     */
    public static final native void VectorOfAttachmentVipFeature_doAdd__SWIG_0(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature, long valuePtr, AttachmentVipFeature attachmentVipFeature);

    public static final native void VectorOfAttachmentVipFeature_doAdd__SWIG_1(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature, int index, long valuePtr, AttachmentVipFeature attachmentVipFeature);

    public static final native boolean VectorOfAttachmentVipFeature_isEmpty(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    /**
     * capacity returns long while doSize returns int, so a size read from native code is limited
     * to the int range.
     */
    public static final native long VectorOfAttachmentVipFeature_capacity(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    public static final native void VectorOfAttachmentVipFeature_reserve(long ptr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature, long capacity);

    /**
     * Each new_ returns the address of a fresh native vector and each delete_ takes only an
     * address; once deleted, that address must not reach any other call.
     */
    public static final native void delete_VectorOfAttachmentVipFeature(long ptr);

    public static final native long new_VectorOfAttachmentVipFeature();

    /**
     * The FeatureInfo vector has the same call set and argument order as the AttachmentVipFeature
     * vector above, with only the element type changed.
     */
    public static final native void VectorOfFeatureInfo_clear(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo);

    public static final native long VectorOfFeatureInfo_doGet(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo, int index);

    public static final native long VectorOfFeatureInfo_doRemove(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo, int index);

    public static final native void VectorOfFeatureInfo_doRemoveRange(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo, int fromIndex, int toIndex);

    public static final native long VectorOfFeatureInfo_doSet(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo, int index, long valuePtr, FeatureInfo featureInfo);

    public static final native int VectorOfFeatureInfo_doSize(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo);

    public static final native void VectorOfFeatureInfo_doAdd__SWIG_0(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo, long valuePtr, FeatureInfo featureInfo);

    public static final native void VectorOfFeatureInfo_doAdd__SWIG_1(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo, int index, long valuePtr, FeatureInfo featureInfo);

    public static final native boolean VectorOfFeatureInfo_isEmpty(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo);

    public static final native long VectorOfFeatureInfo_capacity(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo);

    public static final native void VectorOfFeatureInfo_reserve(long ptr, VectorOfFeatureInfo vectorOfFeatureInfo, long capacity);

    public static final native void delete_VectorOfFeatureInfo(long ptr);

    public static final native long new_VectorOfFeatureInfo();

    /**
     * The VipResourceInfo vector repeats the same pattern again, so a change to one vector's call
     * shape has to be mirrored in all three.
     */
    public static final native void VectorOfVipResourceInfo_clear(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo);

    public static final native long VectorOfVipResourceInfo_doGet(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo, int index);

    public static final native long VectorOfVipResourceInfo_doRemove(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo, int index);

    public static final native void VectorOfVipResourceInfo_doRemoveRange(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo, int fromIndex, int toIndex);

    public static final native long VectorOfVipResourceInfo_doSet(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo, int index, long valuePtr, VipResourceInfo vipResourceInfo);

    public static final native int VectorOfVipResourceInfo_doSize(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo);

    public static final native void VectorOfVipResourceInfo_doAdd__SWIG_0(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo, long valuePtr, VipResourceInfo vipResourceInfo);

    public static final native void VectorOfVipResourceInfo_doAdd__SWIG_1(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo, int index, long valuePtr, VipResourceInfo vipResourceInfo);

    public static final native boolean VectorOfVipResourceInfo_isEmpty(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo);

    public static final native long VectorOfVipResourceInfo_capacity(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo);

    public static final native void VectorOfVipResourceInfo_reserve(long ptr, VectorOfVipResourceInfo vectorOfVipResourceInfo, long capacity);

    public static final native void delete_VectorOfVipResourceInfo(long ptr);

    public static final native long new_VectorOfVipResourceInfo();

    /**
     * Field accessors come in _get/_set pairs; the String ones pass Java strings across JNI, so
     * each call converts between Java and native text.
     */
    public static final native String VipResourceInfo_segment_id_get(long ptr, VipResourceInfo vipResourceInfo);

    public static final native void VipResourceInfo_segment_id_set(long ptr, VipResourceInfo vipResourceInfo, String value);

    public static final native String VipResourceInfo_resource_id_get(long ptr, VipResourceInfo vipResourceInfo);

    public static final native void VipResourceInfo_resource_id_set(long ptr, VipResourceInfo vipResourceInfo, String value);

    public static final native String VipResourceInfo_panel_get(long ptr, VipResourceInfo vipResourceInfo);

    public static final native void VipResourceInfo_panel_set(long ptr, VipResourceInfo vipResourceInfo, String value);

    /**
     * meta_type is exchanged as a plain int, so any enum meaning on the native side is not checked
     * in Java.
     */
    public static final native int VipResourceInfo_meta_type_get(long ptr, VipResourceInfo vipResourceInfo);

    public static final native void VipResourceInfo_meta_type_set(long ptr, VipResourceInfo vipResourceInfo, int value);

    /**
     * Pairs with new_VipResourceInfo below, which returns the address a wrapper is built on.
     */
    public static final native void delete_VipResourceInfo(long ptr);

    public static final native long new_VipResourceInfo();

    /**
     * Static calls on draft JSON text that need no receiver address; getVipDraftJson returns a
     * String and isVipDraft returns a boolean.
     */
    public static final native String getVipDraftJson(String draftJson);

    public static final native boolean isVipDraft(String draftJson);

    /**
     * A constant read from native code as a long through a getter, since a native constant cannot
     * be a Java compile-time field.
     */
    public static final native long kVipDraftProtocolVersion_get();

    /**
     * The VipInfoResult getters return the address of a native vector, and the setters take the
     * replacement vector as an address plus its wrapper.
     */
    public static final native long VipInfoResult_vip_materials_get(long ptr, VipInfoResult vipInfoResult);

    public static final native void VipInfoResult_vip_materials_set(long ptr, VipInfoResult vipInfoResult, long valuePtr, VectorOfAttachmentVipMaterial vectorOfAttachmentVipMaterial);

    public static final native long VipInfoResult_vip_features_get(long ptr, VipInfoResult vipInfoResult);

    public static final native void VipInfoResult_vip_features_set(long ptr, VipInfoResult vipInfoResult, long valuePtr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    public static final native void delete_VipInfoResult(long ptr);

    public static final native long new_VipInfoResult();

    /**
     * Four update_resource overloads: _SWIG_0 takes an int, _SWIG_1 takes a draft, a flag and a
     * result object, _SWIG_2 leaves out the result and _SWIG_3 also leaves out the flag.
     */
    public static final native void BusinessManager_update_resource__SWIG_0(long ptr, BusinessManager businessManager, int value);

    public static final native void BusinessManager_update_resource__SWIG_1(long ptr, BusinessManager businessManager, long draftPtr, Draft draft, boolean flag, long resultPtr, VipInfoResult vipInfoResult);

    public static final native void BusinessManager_update_resource__SWIG_2(long ptr, BusinessManager businessManager, long draftPtr, Draft draft, boolean flag);

    public static final native void BusinessManager_update_resource__SWIG_3(long ptr, BusinessManager businessManager, long draftPtr, Draft draft);

    /**
     * The template, feature and material lists are read by index through paired _item and _size
     * calls; _size returns long but _item takes an int index.
     */
    public static final native long BusinessManager_get_feature_from_template_item(long ptr, BusinessManager businessManager, int index);

    public static final native long BusinessManager_get_features_from_template_size(long ptr, BusinessManager businessManager);

    public static final native long BusinessManager_get_material_from_template_item(long ptr, BusinessManager businessManager, int index);

    public static final native long BusinessManager_get_materials_from_template_size(long ptr, BusinessManager businessManager);

    /**
     * Pay status is passed as an int in both directions; update_vip_feature_pay_status returns a
     * boolean whose meaning is set in native code.
     */
    public static final native int BusinessManager_get_vip_feature_pay_status(long ptr, BusinessManager businessManager, String value);

    public static final native long BusinessManager_get_vip_features_item(long ptr, BusinessManager businessManager, int index);

    public static final native long BusinessManager_get_vip_features_size(long ptr, BusinessManager businessManager);

    /**
     * Both lookups return a String built in native code from two String arguments, or from an int
     * type and a String.
     */
    public static final native String BusinessManager_get_vip_material_key(long ptr, BusinessManager businessManager, String firstValue, String secondValue);

    public static final native String BusinessManager_get_vip_material_panel(long ptr, BusinessManager businessManager, int type, String value);

    public static final native long BusinessManager_get_vip_materials_item(long ptr, BusinessManager businessManager, int index);

    public static final native long BusinessManager_get_vip_materials_size(long ptr, BusinessManager businessManager);

    public static final native boolean BusinessManager_is_vip_feature(long ptr, BusinessManager businessManager, String value);

    public static final native boolean BusinessManager_is_vip_material(long ptr, BusinessManager businessManager, String value);

    public static final native void BusinessManager_set_use_vip_material_new_key(long ptr, BusinessManager businessManager, boolean enabled);

    public static final native boolean BusinessManager_update_vip_feature_pay_status(long ptr, BusinessManager businessManager, String value, int status);

    /**
     * Takes a bare address with no wrapper object, so nothing on the Java side keeps an owner of
     * that address reachable during the call.
     */
    public static final native void BusinessManager_update_vip_materials_ref_ids(long ptr, BusinessManager businessManager, long valuePtr);

    /**
     * The add calls return an int status or count from native code; addVipHandwrite takes the same
     * AttachmentVipFeature type as addVipFeature.
     */
    public static final native int BusinessManager_addVipMaterial(long ptr, BusinessManager businessManager, long materialPtr, AttachmentVipMaterial attachmentVipMaterial);

    public static final native int BusinessManager_addVipFeature(long ptr, BusinessManager businessManager, long featurePtr, AttachmentVipFeature attachmentVipFeature);

    public static final native int BusinessManager_addVipHandwrite(long ptr, BusinessManager businessManager, long featurePtr, AttachmentVipFeature attachmentVipFeature);

    /**
     * The two remove_vip_material overloads differ only in the trailing boolean, which _SWIG_1
     * leaves for native code to default.
     */
    public static final native boolean BusinessManager_remove_vip_material__SWIG_0(long ptr, BusinessManager businessManager, long materialPtr, AttachmentVipMaterial attachmentVipMaterial, boolean flag);

    public static final native boolean BusinessManager_remove_vip_material__SWIG_1(long ptr, BusinessManager businessManager, long materialPtr, AttachmentVipMaterial attachmentVipMaterial);

    public static final native int BusinessManager_removeVipFeature(long ptr, BusinessManager businessManager, long featurePtr, AttachmentVipFeature attachmentVipFeature);

    /**
     * Returns the address of a native collection built from the template; the caller wraps it and
     * is then responsible for its lifetime.
     */
    public static final native long BusinessManager_getFeaturesFromTemplate(long ptr, BusinessManager businessManager);

    public static final native long BusinessManager_getMaterialsFromTemplate(long ptr, BusinessManager businessManager);

    /**
     * Returns nothing to Java, so any serialized output stays on the native side.
     */
    public static final native void BusinessManager_Serialize(long ptr, BusinessManager businessManager);

    public static final native long BusinessManager_getVipMaterials(long ptr, BusinessManager businessManager);

    public static final native long BusinessManager_getVipFeatures(long ptr, BusinessManager businessManager);

    /**
     * Like the other bare long parameters, the argument is an address with no companion Java
     * object.
     */
    public static final native void BusinessManager_start(long ptr, BusinessManager businessManager, long valuePtr);

    public static final native void BusinessManager_updateAllMaterialFeatureStatus(long ptr, BusinessManager businessManager, int status);

    /**
     * Takes one native address and returns another, so both ends of the call are handled as raw
     * addresses.
     */
    public static final native long BusinessManager_get_cover_resources(long ptr, BusinessManager businessManager, long valuePtr);

    /**
     * Each setter installs a native callback object by address; addresses of this kind can come
     * from the wrappers' createFunctor calls further down.
     */
    public static final native void BusinessManager_setVipMaterialUpdateCallback(long ptr, BusinessManager businessManager, long callbackPtr);

    public static final native void BusinessManager_setVipMaterialCountChangedCallback(long ptr, BusinessManager businessManager, long callbackPtr);

    public static final native void BusinessManager_set_vip_rights_changed_callback(long ptr, BusinessManager businessManager, long callbackPtr);

    public static final native void BusinessManager_set_vip_detect_callback(long ptr, BusinessManager businessManager, long callbackPtr);

    public static final native void BusinessManager_set_vip_material_refreshed_callback(long ptr, BusinessManager businessManager, long callbackPtr);

    /**
     * Returns an address for a native feature record; asyn_remove_article_video_feature returns
     * nothing, so completion is not reported to the caller.
     */
    public static final native long BusinessManager_get_article_video_feature(long ptr, BusinessManager businessManager);

    public static final native void BusinessManager_asyn_remove_article_video_feature(long ptr, BusinessManager businessManager);

    public static final native long BusinessManager_get_article_video_with_emoji_feature(long ptr, BusinessManager businessManager);

    /**
     * Factory overloads return the address of a new native manager; _SWIG_1 adds a boolean that
     * _SWIG_0 leaves out.
     */
    public static final native long createBusinessManager__SWIG_0(long ptr);

    public static final native long createBusinessManager__SWIG_1(long ptr, boolean flag);

    /**
     * Takes only the address, which must not be used again after this call.
     */
    public static final native void delete_BusinessManager(long ptr);

    /**
     * The feature is found by int type and returned as an address; a zero result is how a native
     * null pointer arrives in Java.
     */
    public static final native long BusinessManager_find_vip_feature(long ptr, BusinessManager businessManager, int type);

    public static final native void BusinessManager_set_vip_material_getter(long ptr, BusinessManager businessManager, long getterPtr);

    /**
     * Static lookup on a draft that takes no manager and returns an address keyed by an int type.
     */
    public static final native long getDraftFeatureInfo(long draftPtr, Draft draft, int type);

    /**
     * FeatureInfo fields follow the same _get/_set pattern with String, int and boolean values
     * converted across JNI.
     */
    public static final native String FeatureInfo_feature_id_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_feature_id_set(long ptr, FeatureInfo featureInfo, String value);

    public static final native String FeatureInfo_feature_key_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_feature_key_set(long ptr, FeatureInfo featureInfo, String value);

    public static final native String FeatureInfo_feature_name_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_feature_name_set(long ptr, FeatureInfo featureInfo, String value);

    public static final native String FeatureInfo_combination_segment_id_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_combination_segment_id_set(long ptr, FeatureInfo featureInfo, String value);

    public static final native int FeatureInfo_type_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_type_set(long ptr, FeatureInfo featureInfo, int value);

    public static final native boolean FeatureInfo_is_template_resource_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_is_template_resource_set(long ptr, FeatureInfo featureInfo, boolean value);

    public static final native String FeatureInfo_template_id_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_template_id_set(long ptr, FeatureInfo featureInfo, String value);

    public static final native int FeatureInfo_template_scene_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_template_scene_set(long ptr, FeatureInfo featureInfo, int value);

    public static final native int FeatureInfo_parent_feature_type_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_parent_feature_type_set(long ptr, FeatureInfo featureInfo, int value);

    public static final native int FeatureInfo_draft_type_get(long ptr, FeatureInfo featureInfo);

    public static final native void FeatureInfo_draft_type_set(long ptr, FeatureInfo featureInfo, int value);

    /**
     * Pairs with new_FeatureInfo; the same new_/delete_ contract applies as for the vectors.
     */
    public static final native void delete_FeatureInfo(long ptr);

    public static final native long new_FeatureInfo();

    /**
     * Callback wrappers share one pattern: change_ownership and director_connect take the Java
     * object first and then its address, the reverse of the other calls.
     */
    public static final native void VipMaterialRefreshedCallbackWrapper_change_ownership(VipMaterialRefreshedCallbackWrapper vipMaterialRefreshedCallbackWrapper, long ptr, boolean flag);

    /**
     * The two booleans passed to director_connect are read only by native code.
     */
    public static final native void VipMaterialRefreshedCallbackWrapper_director_connect(VipMaterialRefreshedCallbackWrapper vipMaterialRefreshedCallbackWrapper, long ptr, boolean flag, boolean secondFlag);

    /**
     * Calls the native side of onRefreshed directly, which is separate from the SwigDirector_
     * upcall that native code uses to reach Java.
     */
    public static final native void VipMaterialRefreshedCallbackWrapper_onRefreshed(long ptr, VipMaterialRefreshedCallbackWrapper vipMaterialRefreshedCallbackWrapper, int first, int second, boolean flag);

    /**
     * createFunctor returns an address for a native callable built from the wrapper, and
     * destroyFunctor takes that same address back to release it.
     */
    public static final native long VipMaterialRefreshedCallbackWrapper_createFunctor(long ptr, VipMaterialRefreshedCallbackWrapper vipMaterialRefreshedCallbackWrapper);

    public static final native void VipMaterialRefreshedCallbackWrapper_destroyFunctor(long functorPtr);

    /**
     * Takes only the address; the Java wrapper object is not passed in, so it has no part in this
     * release.
     */
    public static final native void delete_VipMaterialRefreshedCallbackWrapper(long ptr);

    public static final native long new_VipMaterialRefreshedCallbackWrapper();

    /**
     * The update_ calls take a whole replacement vector as an address plus its wrapper, unlike the
     * per-item adds on the manager.
     */
    public static final native void VipCombine_update_vip_materials(long ptr, VipCombine vipCombine, long valuePtr, VectorOfAttachmentVipMaterial vectorOfAttachmentVipMaterial);

    public static final native void VipCombine_update_vip_features(long ptr, VipCombine vipCombine, long valuePtr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    public static final native long VipCombine_get_vip_materials(long ptr, VipCombine vipCombine);

    public static final native long VipCombine_get_vip_features(long ptr, VipCombine vipCombine);

    public static final native void VipCombine_auto_fix_history_panel(long ptr, VipCombine vipCombine, long valuePtr);

    /**
     * Takes two combines, each as an address plus wrapper; the order fixes which one receives the
     * merged content.
     */
    public static final native void VipCombine_merge(long ptr, VipCombine vipCombine, long otherPtr, VipCombine other);

    public static final native void VipCombine_clear_all(long ptr, VipCombine vipCombine);

    /**
     * all_resources, materials, features and calcFeatures are separate native fields, each with
     * its own getter that returns a vector address and its own setter.
     */
    public static final native long VipCombine_all_resources_get(long ptr, VipCombine vipCombine);

    public static final native void VipCombine_all_resources_set(long ptr, VipCombine vipCombine, long valuePtr, VectorOfVipResourceInfo vectorOfVipResourceInfo);

    public static final native long VipCombine_materials_get(long ptr, VipCombine vipCombine);

    public static final native void VipCombine_materials_set(long ptr, VipCombine vipCombine, long valuePtr, VectorOfAttachmentVipMaterial vectorOfAttachmentVipMaterial);

    public static final native long VipCombine_features_get(long ptr, VipCombine vipCombine);

    public static final native void VipCombine_features_set(long ptr, VipCombine vipCombine, long valuePtr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    public static final native long VipCombine_calcFeatures_get(long ptr, VipCombine vipCombine);

    public static final native void VipCombine_calcFeatures_set(long ptr, VipCombine vipCombine, long valuePtr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    public static final native void delete_VipCombine(long ptr);

    public static final native long new_VipCombine();

    public static final native void VipDetectCallbackWrapper_change_ownership(VipDetectCallbackWrapper vipDetectCallbackWrapper, long ptr, boolean flag);

    public static final native void VipDetectCallbackWrapper_director_connect(VipDetectCallbackWrapper vipDetectCallbackWrapper, long ptr, boolean flag, boolean secondFlag);

    /**
     * onChanged passes the combine to native code as an address plus its wrapper object.
     */
    public static final native void VipDetectCallbackWrapper_onChanged(long ptr, VipDetectCallbackWrapper vipDetectCallbackWrapper, long combinePtr, VipCombine vipCombine);

    public static final native long VipDetectCallbackWrapper_createFunctor(long ptr, VipDetectCallbackWrapper vipDetectCallbackWrapper);

    public static final native void VipDetectCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void delete_VipDetectCallbackWrapper(long ptr);

    public static final native long new_VipDetectCallbackWrapper();

    public static final native void VipMaterialUpdateCallback_change_ownership(VipMaterialUpdateCallback vipMaterialUpdateCallback, long ptr, boolean flag);

    public static final native void VipMaterialUpdateCallback_director_connect(VipMaterialUpdateCallback vipMaterialUpdateCallback, long ptr, boolean flag, boolean secondFlag);

    /**
     * Uses VipCombine2 rather than VipCombine, so this callback type and the detect callback are
     * not interchangeable.
     */
    public static final native void VipMaterialUpdateCallback_onChanged(long ptr, VipMaterialUpdateCallback vipMaterialUpdateCallback, long combinePtr, VipCombine2 vipCombine2);

    public static final native long VipMaterialUpdateCallback_createFunctor(long ptr, VipMaterialUpdateCallback vipMaterialUpdateCallback);

    public static final native void VipMaterialUpdateCallback_destroyFunctor(long functorPtr);

    public static final native void delete_VipMaterialUpdateCallback(long ptr);

    public static final native long new_VipMaterialUpdateCallback();

    public static final native void VipMaterialCountChangedCallbackWrapper_change_ownership(VipMaterialCountChangedCallbackWrapper vipMaterialCountChangedCallbackWrapper, long ptr, boolean flag);

    public static final native void VipMaterialCountChangedCallbackWrapper_director_connect(VipMaterialCountChangedCallbackWrapper vipMaterialCountChangedCallbackWrapper, long ptr, boolean flag, boolean secondFlag);

    /**
     * Both counts are plain ints forwarded unchanged.
     */
    public static final native void VipMaterialCountChangedCallbackWrapper_onChanged(long ptr, VipMaterialCountChangedCallbackWrapper vipMaterialCountChangedCallbackWrapper, int first, int second);

    public static final native long VipMaterialCountChangedCallbackWrapper_createFunctor(long ptr, VipMaterialCountChangedCallbackWrapper vipMaterialCountChangedCallbackWrapper);

    public static final native void VipMaterialCountChangedCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void delete_VipMaterialCountChangedCallbackWrapper(long ptr);

    public static final native long new_VipMaterialCountChangedCallbackWrapper();

    /**
     * VipCombine2 exposes its lists both through getters and through indexed _item calls, each
     * returning an address.
     */
    public static final native long VipCombine2_get_vip_features(long ptr, VipCombine2 vipCombine2);

    public static final native long VipCombine2_get_vip_materials(long ptr, VipCombine2 vipCombine2);

    public static final native void VipCombine2_merge(long ptr, VipCombine2 vipCombine2, long otherPtr, VipCombine2 other);

    public static final native void VipCombine2_clear_all(long ptr, VipCombine2 vipCombine2);

    public static final native long VipCombine2_vip_materials_get(long ptr, VipCombine2 vipCombine2);

    public static final native void VipCombine2_vip_materials_set(long ptr, VipCombine2 vipCombine2, long valuePtr, VectorOfAttachmentVipMaterial vectorOfAttachmentVipMaterial);

    public static final native long VipCombine2_vip_features_get(long ptr, VipCombine2 vipCombine2);

    public static final native void VipCombine2_vip_features_set(long ptr, VipCombine2 vipCombine2, long valuePtr, VectorOfAttachmentVipFeature vectorOfAttachmentVipFeature);

    /**
     * Takes an int index; bounds are checked, if at all, in native code.
     */
    public static final native long VipCombine2_get_vip_features_item(long ptr, VipCombine2 vipCombine2, int index);

    public static final native long VipCombine2_get_vip_materials_item(long ptr, VipCombine2 vipCombine2, int index);

    public static final native void delete_VipCombine2(long ptr);

    public static final native long new_VipCombine2();

    /**
     * Binds a cleanup action to an object's lifetime through sun.misc.Cleaner, so the action runs
     * once obj is only phantom-reachable.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 199068).a) {
            // The created Cleaner is not kept, so clean() cannot be called on it explicitly, and
            // the runnable must not hold a strong reference to obj or obj never becomes
            // collectable.
            Cleaner.create(obj, runnable);
        }
    }

    // Director upcalls from native code; a zero pointer is passed on as null.
    public static void SwigDirector_VipDetectCallbackWrapper_onChanged(VipDetectCallbackWrapper vipDetectCallbackWrapper, long combinePtr) {
        // Called by native code with a raw address; PatchProxy receives the wrapper and the
        // address, and the original body runs unless that check stops it.
        if (changeQuickRedirect == null || !PatchProxy.a(vipDetectCallbackWrapper, combinePtr, null, changeQuickRedirect, true, 199067).a) {
            // A nonzero address is wrapped in a new VipCombine built with true as its second
            // argument, so the handler receives a Java object, never a raw long.
            vipDetectCallbackWrapper.onChanged(combinePtr == 0 ? null : new VipCombine(combinePtr, true));
        }
    }

    /**
     * Same shape as the detect upcall, but the address is wrapped as a VipCombine2 to match
     * VipMaterialUpdateCallback.
     */
    public static void SwigDirector_VipMaterialUpdateCallback_onChanged(VipMaterialUpdateCallback vipMaterialUpdateCallback, long combinePtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(vipMaterialUpdateCallback, combinePtr, null, changeQuickRedirect, true, 199072).a) {
            vipMaterialUpdateCallback.onChanged(combinePtr == 0 ? null : new VipCombine2(combinePtr, true));
        }
    }

    /**
     * The two ints pass straight through with no wrapping, since no native object is involved.
     */
    public static void SwigDirector_VipMaterialCountChangedCallbackWrapper_onChanged(VipMaterialCountChangedCallbackWrapper vipMaterialCountChangedCallbackWrapper, int first, int second) {
        if (changeQuickRedirect == null || !PatchProxy.a(vipMaterialCountChangedCallbackWrapper, first, second, null, changeQuickRedirect, true, 199073).a) {
            vipMaterialCountChangedCallbackWrapper.onChanged(first, second);
        }
    }

    public static void SwigDirector_VipMaterialRefreshedCallbackWrapper_onRefreshed(VipMaterialRefreshedCallbackWrapper vipMaterialRefreshedCallbackWrapper, int first, int second, boolean flag) {
        // Arguments are boxed into an Object array for the check, with the boolean turned into a
        // Byte: true becomes 1 and false becomes 0.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{vipMaterialRefreshedCallbackWrapper, new Integer(first), new Integer(second), new Byte(flag ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 199071).a) {
            // Forwards the original unboxed values, so the boxing above affects only the guard
            // call.
            vipMaterialRefreshedCallbackWrapper.onRefreshed(first, second, flag);
        }
    }

    /**
     * Private and called only from the static initializer, right after the library load.
     */
    private static final native void swig_module_init();
}
