/*
 * Declares the static JNI entry points through which Java proxy types reach a native matting task
 * service and its three record types, plus a helper that ties a cleanup action to a Java object.
 * Each native record is addressed by a raw long pointer. The new_ functions allocate a record and
 * return that pointer, the field accessors read or write through it, and the delete_ functions
 * free it. Service operations likewise take the service's pointer together with its Java proxy
 * object. The native library is loaded once in the static initializer, so every native call here
 * depends on that load having succeeded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MattingTaskServiceModuleJNI {
    
    /**
     * Shared by every method of the class. While it stays null, the early-return checks are
     * skipped and each method runs its own body. When it is set, PatchProxy.a is consulted first
     * with the method's arguments.
     */
    public static ChangeQuickRedirect redirect;

    /**
     * Delegates to sun.misc.Cleaner, which runs runnable at most once, after obj becomes
     * phantom-reachable. runnable must not hold a strong reference to obj, or obj never becomes
     * unreachable and the action never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // If redirect is set and the returned object's a flag is true, the method returns before
        // Cleaner.create, so this call schedules nothing to run on obj's behalf.
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 233418).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Accessor pairs for the MattingInteractiveSnapshot native struct. cPtr is the struct's
     * address, and the proxy argument rides along so the Java object, and any cleanup tied to it,
     * cannot be collected while native code still uses cPtr.
     */
    public final static native void MattingTaskService_MattingInteractiveSnapshot_interactiveTask_set(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot, long value);

    /**
     * interactiveTask crosses as a plain long in both directions. Unlike brushData below, its
     * setter takes no proxy, so nothing besides the number itself is passed.
     */
    public final static native long MattingTaskService_MattingInteractiveSnapshot_interactiveTask_get(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot);

    /**
     * String fields go in and out as Java Strings, and JNI converts between those and the native
     * representation on each call.
     */
    public final static native void MattingTaskService_MattingInteractiveSnapshot_mattingPath_set(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot, String value);

    public final static native String MattingTaskService_MattingInteractiveSnapshot_mattingPath_get(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot);

    public final static native void MattingTaskService_MattingInteractiveSnapshot_mattingInfoPath_set(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot, String value);

    public final static native String MattingTaskService_MattingInteractiveSnapshot_mattingInfoPath_get(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot);

    /**
     * pen_type is a raw int at this layer. The same-named field on MattingTask is a separate field
     * on a different struct, so setting one does not change the other.
     */
    public final static native void MattingTaskService_MattingInteractiveSnapshot_pen_type_set(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot, int value);

    public final static native int MattingTaskService_MattingInteractiveSnapshot_pen_type_get(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot);

    /**
     * vosTasks is exchanged as a plain long, the same shape as interactiveTask.
     */
    public final static native void MattingTaskService_MattingInteractiveSnapshot_vosTasks_set(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot, long value);

    public final static native long MattingTaskService_MattingInteractiveSnapshot_vosTasks_get(long cPtr, MattingTaskService.MattingInteractiveSnapshot mattingInteractiveSnapshot);

    /**
     * Allocates a new native snapshot and returns its address. That value is the only handle Java
     * holds, so it must reach delete_MattingTaskService_MattingInteractiveSnapshot exactly once.
     */
    public final static native long new_MattingTaskService_MattingInteractiveSnapshot();

    /**
     * After this call cPtr no longer refers to a live struct. Any accessor called with it
     * afterwards reads or writes freed memory.
     */
    public final static native void delete_MattingTaskService_MattingInteractiveSnapshot(long cPtr);

    /**
     * MattingTask accessors follow the same cPtr-plus-proxy convention. A Java boolean maps to
     * jboolean, so only true or false reaches these flag fields.
     */
    public final static native void MattingTaskService_MattingTask_enable_video_object_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_enable_video_object_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_enabled_picture_object_matting_model_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_enabled_picture_object_matting_model_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_hasMaskBeforeFirstPen_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_hasMaskBeforeFirstPen_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_enabled_video_sequence_model_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_enabled_video_sequence_model_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * face_detect_interval and face_detect_limit are passed as 32-bit ints, and no range check is
     * made on this side.
     */
    public final static native void MattingTaskService_MattingTask_face_detect_interval_set(long cPtr, MattingTaskService.MattingTask mattingTask, int value);

    public final static native int MattingTaskService_MattingTask_face_detect_interval_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_face_detect_limit_set(long cPtr, MattingTaskService.MattingTask mattingTask, int value);

    public final static native int MattingTaskService_MattingTask_face_detect_limit_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * face_threshold is a 32-bit Java float, so a double computed elsewhere loses precision when
     * narrowed to call this setter.
     */
    public final static native void MattingTaskService_MattingTask_face_threshold_set(long cPtr, MattingTaskService.MattingTask mattingTask, float value);

    public final static native float MattingTaskService_MattingTask_face_threshold_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_isVOS_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_isVOS_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_isInteractive_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_isInteractive_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * interactiveTime is a 64-bit long with no unit conversion in this layer.
     */
    public final static native void MattingTaskService_MattingTask_interactiveTime_set(long cPtr, MattingTaskService.MattingTask mattingTask, long value);

    public final static native long MattingTaskService_MattingTask_interactiveTime_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_isInsertToFront_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_isInsertToFront_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_isRestore_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_isRestore_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_isReverse_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_isReverse_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_isKeepHandle_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_isKeepHandle_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * restore_mask_pts is an int while the trim fields are longs, so a value above
     * Integer.MAX_VALUE cannot be stored here.
     */
    public final static native void MattingTaskService_MattingTask_restore_mask_pts_set(long cPtr, MattingTaskService.MattingTask mattingTask, int value);

    public final static native int MattingTaskService_MattingTask_restore_mask_pts_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_backupMaskPath_set(long cPtr, MattingTaskService.MattingTask mattingTask, String value);

    public final static native String MattingTaskService_MattingTask_backupMaskPath_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_matting_tag_set(long cPtr, MattingTaskService.MattingTask mattingTask, String value);

    public final static native String MattingTaskService_MattingTask_matting_tag_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_matting_type_set(long cPtr, MattingTaskService.MattingTask mattingTask, int value);

    public final static native int MattingTaskService_MattingTask_matting_type_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_workspace_set(long cPtr, MattingTaskService.MattingTask mattingTask, String value);

    public final static native String MattingTaskService_MattingTask_workspace_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_algorithmConfigPath_set(long cPtr, MattingTaskService.MattingTask mattingTask, String value);

    public final static native String MattingTaskService_MattingTask_algorithmConfigPath_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_isPicture_set(long cPtr, MattingTaskService.MattingTask mattingTask, boolean value);

    public final static native boolean MattingTaskService_MattingTask_isPicture_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * trimIn, trimOut and trimAll are independent longs, and nothing in these bindings checks how
     * they relate to each other.
     */
    public final static native void MattingTaskService_MattingTask_trimIn_set(long cPtr, MattingTaskService.MattingTask mattingTask, long value);

    public final static native long MattingTaskService_MattingTask_trimIn_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_trimOut_set(long cPtr, MattingTaskService.MattingTask mattingTask, long value);

    public final static native long MattingTaskService_MattingTask_trimOut_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_archerStrategy_set(long cPtr, MattingTaskService.MattingTask mattingTask, int value);

    public final static native int MattingTaskService_MattingTask_archerStrategy_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * brushData is a native float vector. The setter takes the source vector's address plus its
     * VectorOfFloat proxy. The getter returns an address, not a copy; under SWIG's member-variable
     * accessors it points at the field inside this MattingTask, so it is usable only while the
     * task is alive.
     */
    public final static native void MattingTaskService_MattingTask_brushData_set(long cPtr, MattingTaskService.MattingTask mattingTask, long valuePtr, VectorOfFloat vectorOfFloat);

    public final static native long MattingTaskService_MattingTask_brushData_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_thickness_set(long cPtr, MattingTaskService.MattingTask mattingTask, int value);

    public final static native int MattingTaskService_MattingTask_thickness_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_pen_type_set(long cPtr, MattingTaskService.MattingTask mattingTask, int value);

    public final static native int MattingTaskService_MattingTask_pen_type_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_trimAll_set(long cPtr, MattingTaskService.MattingTask mattingTask, long value);

    public final static native long MattingTaskService_MattingTask_trimAll_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_avFilePath_set(long cPtr, MattingTaskService.MattingTask mattingTask, String value);

    public final static native String MattingTaskService_MattingTask_avFilePath_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_MattingTask_segmentCustomMattingId_set(long cPtr, MattingTaskService.MattingTask mattingTask, String value);

    public final static native String MattingTaskService_MattingTask_segmentCustomMattingId_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * relativeThickness is a float stored apart from the int thickness field, and neither setter
     * touches the other.
     */
    public final static native void MattingTaskService_MattingTask_relativeThickness_set(long cPtr, MattingTaskService.MattingTask mattingTask, float value);

    public final static native float MattingTaskService_MattingTask_relativeThickness_get(long cPtr, MattingTaskService.MattingTask mattingTask);

    /**
     * Allocation and freeing of a MattingTask follow the same single-owner address rule as the
     * snapshot.
     */
    public final static native long new_MattingTaskService_MattingTask();

    public final static native void delete_MattingTaskService_MattingTask(long cPtr);

    /**
     * MattingTaskCacheInfo accessors begin here. progress is a double, so it keeps more precision
     * than the float fields of MattingTask.
     */
    public final static native void MattingTaskService_MattingTaskCacheInfo_progress_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, double value);

    public final static native double MattingTaskService_MattingTaskCacheInfo_progress_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    public final static native void MattingTaskService_MattingTaskCacheInfo_segmentID_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, String value);

    public final static native String MattingTaskService_MattingTaskCacheInfo_segmentID_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    public final static native void MattingTaskService_MattingTaskCacheInfo_segmentCustomMattingId_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, String value);

    public final static native String MattingTaskService_MattingTaskCacheInfo_segmentCustomMattingId_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    public final static native void MattingTaskService_MattingTaskCacheInfo_bDone_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, boolean value);

    public final static native boolean MattingTaskService_MattingTaskCacheInfo_bDone_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    /**
     * frame_count is a 64-bit long, while veTaskID is an int.
     */
    public final static native void MattingTaskService_MattingTaskCacheInfo_frame_count_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, long value);

    public final static native long MattingTaskService_MattingTaskCacheInfo_frame_count_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    public final static native void MattingTaskService_MattingTaskCacheInfo_veTaskID_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, int value);

    public final static native int MattingTaskService_MattingTaskCacheInfo_veTaskID_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    /**
     * seg_scores uses the same vector convention as brushData: address plus VectorOfFloat on set,
     * and an address into this struct on get.
     */
    public final static native void MattingTaskService_MattingTaskCacheInfo_seg_scores_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, long valuePtr, VectorOfFloat vectorOfFloat);

    public final static native long MattingTaskService_MattingTaskCacheInfo_seg_scores_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    /**
     * lastTaskData is set from a MattingTask at valuePtr, with its proxy kept reachable during the
     * call. The getter returns only an address, so the Java side has to know it points at a
     * MattingTask.
     */
    public final static native void MattingTaskService_MattingTaskCacheInfo_lastTaskData_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, long valuePtr, MattingTaskService.MattingTask mattingTask);

    public final static native long MattingTaskService_MattingTaskCacheInfo_lastTaskData_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    /**
     * lastVeParam, like interactiveTask, is a plain long with no proxy.
     */
    public final static native void MattingTaskService_MattingTaskCacheInfo_lastVeParam_set(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo, long value);

    public final static native long MattingTaskService_MattingTaskCacheInfo_lastVeParam_get(long cPtr, MattingTaskService.MattingTaskCacheInfo mattingTaskCacheInfo);

    public final static native long new_MattingTaskService_MattingTaskCacheInfo();

    public final static native void delete_MattingTaskService_MattingTaskCacheInfo(long cPtr);

    /**
     * The service lifecycle starts here. create takes no pointer and returns the new service's
     * address. release and delete_MattingTaskService are separate entry points that both take that
     * address.
     */
    public final static native long MattingTaskService_create();

    public final static native void MattingTaskService_release(long cPtr, MattingTaskService mattingTaskService);

    public final static native void MattingTaskService_updateSID(long cPtr, MattingTaskService mattingTaskService, int number);

    /**
     * exist answers with a boolean, while both find overloads and findAll return native addresses.
     * These addresses carry no type information on the Java side.
     */
    public final static native boolean MattingTaskService_exist(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * The __SWIG_0 and __SWIG_1 suffixes give each C++ overload its own Java name. This find takes
     * a string only; the other adds an int.
     */
    public final static native long MattingTaskService_find__SWIG_0(long cPtr, MattingTaskService mattingTaskService, String text);

    public final static native long MattingTaskService_findAll(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * addMattingTask returns a long, whereas addInteractiveMattingTask and updateMattingTask
     * return booleans. All three take the task's address and its proxy, so the MattingTask object
     * stays reachable for the whole call.
     */
    public final static native long MattingTaskService_addMattingTask(long cPtr, MattingTaskService mattingTaskService, String text, long mattingTaskPtr, MattingTaskService.MattingTask mattingTask);

    public final static native void MattingTaskService_stopTaskBeforeAddInteractive(long cPtr, MattingTaskService mattingTaskService, String text);

    public final static native boolean MattingTaskService_addInteractiveMattingTask(long cPtr, MattingTaskService mattingTaskService, String text, long mattingTaskPtr, MattingTaskService.MattingTask mattingTask);

    public final static native boolean MattingTaskService_updateMattingTask(long cPtr, MattingTaskService mattingTaskService, String text, long mattingTaskPtr, MattingTaskService.MattingTask mattingTask);

    public final static native boolean MattingTaskService_isSegmentOnMatting(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * Progress getters return doubles. The segment variant is keyed by a string, and the total
     * variant takes no key.
     */
    public final static native double MattingTaskService_getMattingSegmentProgress(long cPtr, MattingTaskService mattingTaskService, String text);

    public final static native double MattingTaskService_getMattingTotalProgress(long cPtr, MattingTaskService mattingTaskService);

    /**
     * The not-done segment IDs come back as one native address rather than a Java collection.
     */
    public final static native long MattingTaskService_getNotDoneMattingSegmentIDs(long cPtr, MattingTaskService mattingTaskService);

    public final static native int MattingTaskService_getSegmentMattingRunningType(long cPtr, MattingTaskService mattingTaskService, String text);

    public final static native void MattingTaskService_removeAllTask(long cPtr, MattingTaskService mattingTaskService);

    public final static native void MattingTaskService_removeMattingTask(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * appendAiMattingPath and appendCustomMattingPath take no service pointer, so they can be
     * called without a live service. The same holds for getSegmentMaskPath, isSegmentMaskValid and
     * copySegmentMask.
     */
    public final static native String MattingTaskService_appendAiMattingPath(String text);

    public final static native String MattingTaskService_appendCustomMattingPath(String text, String text2);

    public final static native long MattingTaskService_getLastestTask(long cPtr, MattingTaskService mattingTaskService);

    public final static native int MattingTaskService_getLastestTaskType(long cPtr, MattingTaskService mattingTaskService);

    public final static native boolean MattingTaskService_checkMattingCacheTimeRangeValid(long cPtr, MattingTaskService mattingTaskService, long mattingTaskPtr, MattingTaskService.MattingTask mattingTask);

    public final static native boolean MattingTaskService_checkMattingNeedRestore(long cPtr, MattingTaskService mattingTaskService, String text, long mattingTaskPtr, MattingTaskService.MattingTask mattingTask);

    public final static native boolean MattingTaskService_reRunAiMattingTask(long cPtr, MattingTaskService mattingTaskService, String text);

    public final static native String MattingTaskService_getSegmentMaskPath(String text, String text2, int number, boolean flag);

    public final static native boolean MattingTaskService_isSegmentMaskValid(String text, String text2, int number);

    public final static native void MattingTaskService_copySegmentMask(String text, int number, String text2, String text3, boolean flag);

    public final static native void MattingTaskService_ensureMaskPathValid(long cPtr, MattingTaskService mattingTaskService, String text, String text2, int number);

    public final static native void MattingTaskService_pauseMattingTask(long cPtr, MattingTaskService mattingTaskService);

    public final static native void MattingTaskService_resumeMattingTask(long cPtr, MattingTaskService mattingTaskService);

    public final static native void MattingTaskService_setCachePath(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * There are three copyCustomMattingResult overloads. The first takes two handles and a flag,
     * the second drops the flag, and the third keeps only the first handle. The handles are raw
     * longs, not proxies.
     */
    public final static native boolean MattingTaskService_copyCustomMattingResult__SWIG_0(long cPtr, MattingTaskService mattingTaskService, String text, String text2, long handle, long handle2, boolean flag);

    public final static native boolean MattingTaskService_copyCustomMattingResult__SWIG_1(long cPtr, MattingTaskService mattingTaskService, String text, String text2, long handle, long handle2);

    public final static native boolean MattingTaskService_copyCustomMattingResult__SWIG_2(long cPtr, MattingTaskService mattingTaskService, String text, String text2, long handle);

    public final static native long MattingTaskService_find__SWIG_1(long cPtr, MattingTaskService mattingTaskService, String text, int number);

    /**
     * The seven listener handles are raw longs matched by position only, so argument order must
     * follow the native parameter order exactly.
     */
    public final static native void MattingTaskService_addMattingListener(long cPtr, MattingTaskService mattingTaskService, long handle, long handle2, long handle3, long handle4, long handle5, long handle6, long handle7);

    public final static native void MattingTaskService_removeListener(long cPtr, MattingTaskService mattingTaskService);

    /**
     * clearUndoRedo comes in two overloads: one with no key and one taking a string.
     */
    public final static native void MattingTaskService_clearUndoRedo__SWIG_0(long cPtr, MattingTaskService mattingTaskService);

    public final static native void MattingTaskService_clearUndoRedo__SWIG_1(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * undo and redo return native addresses, while canUndo and canRedo return booleans that can be
     * checked before calling them.
     */
    public final static native long MattingTaskService_undo(long cPtr, MattingTaskService mattingTaskService);

    public final static native long MattingTaskService_redo(long cPtr, MattingTaskService mattingTaskService);

    public final static native boolean MattingTaskService_canUndo(long cPtr, MattingTaskService mattingTaskService);

    public final static native boolean MattingTaskService_canRedo(long cPtr, MattingTaskService mattingTaskService);

    /**
     * restoreCustomMattingTask passes its VectorOfLongLong as address plus proxy, the same way
     * vector fields are set.
     */
    public final static native boolean MattingTaskService_restoreCustomMattingTask(long cPtr, MattingTaskService mattingTaskService, String text, String text2, String text3, String text4, int number, long vectorPtr, VectorOfLongLong vectorOfLongLong, String text5);

    public final static native String MattingTaskService_getBackupMaskPath(long cPtr, MattingTaskService mattingTaskService);

    /**
     * Both task counts come back as ints.
     */
    public final static native int MattingTaskService_getCacheRuningMattingTaskCount(long cPtr, MattingTaskService mattingTaskService);

    public final static native int MattingTaskService_getNotDoneMattingTaskCount(long cPtr, MattingTaskService mattingTaskService);

    public final static native void MattingTaskService_waitForCustomMatting(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * hasUsedQuickBrush and hasUsedQuickEraser each have a no-argument overload and one keyed by a
     * string.
     */
    public final static native boolean MattingTaskService_hasUsedQuickBrush__SWIG_0(long cPtr, MattingTaskService mattingTaskService);

    public final static native boolean MattingTaskService_hasUsedQuickBrush__SWIG_1(long cPtr, MattingTaskService mattingTaskService, String text);

    public final static native boolean MattingTaskService_hasUsedQuickEraser__SWIG_0(long cPtr, MattingTaskService mattingTaskService);

    public final static native boolean MattingTaskService_hasUsedQuickEraser__SWIG_1(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * activeUndoRedoStack takes two strings, while cancelUndoRedoStack takes one.
     */
    public final static native void MattingTaskService_activeUndoRedoStack(long cPtr, MattingTaskService mattingTaskService, String text, String text2);

    public final static native void MattingTaskService_cancelUndoRedoStack(long cPtr, MattingTaskService mattingTaskService, String text);

    /**
     * Frees the native service. After it, the address is no longer valid for any
     * MattingTaskService_ function.
     */
    public final static native void delete_MattingTaskService(long cPtr);

    static {
        // redirect has no initializer, and any outside write first waits for class initialization
        // to finish. So redirect is null here and the library load is always attempted.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 233419).a) {
            try {
                // On Android this resolves to libmiddle-bridge.so. A failed load is swallowed, so
                // class loading still succeeds, and the error surfaces instead as
                // UnsatisfiedLinkError on the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * The class holds only static members, so both paths through this constructor leave the
     * instance with nothing to initialize.
     */
    public MattingTaskServiceModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 233420).a) {
            return;
        }
    }
}
