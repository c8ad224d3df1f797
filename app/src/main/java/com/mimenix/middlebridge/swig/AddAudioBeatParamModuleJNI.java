/*
 * Declares native accessors for every member of the audio-beat parameter struct, plus its
 * creation, freeing and upcast to the ActionParam base. Each getter and setter takes the struct's
 * raw address and its proxy. List members cross as addresses, while strings, booleans, ints and
 * doubles cross as Java values. The static block loads "middle-bridge" so these bind, and
 * registerCleaner lets AddAudioBeatParam register its cleanup task.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAudioBeatParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Beat lists are native vectors of 64-bit integers. The getter returns the vector's address,
     * and the setter takes an address plus a VectorOfLongLong proxy.
     */
    public static final native long AddAudioBeatParam_added_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_added_beats_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);

    /**
     * Six more lists share this shape: one for each gear number 0 to 4, plus the gear0 melody
     * list.
     */
    public static final native long AddAudioBeatParam_gear1_delete_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear1_delete_beats_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);

    public static final native long AddAudioBeatParam_gear2_delete_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear2_delete_beats_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);

    public static final native long AddAudioBeatParam_gear3_delete_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear3_delete_beats_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);

    public static final native long AddAudioBeatParam_gear4_delete_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear4_delete_beats_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);

    public static final native long AddAudioBeatParam_gear0_delete_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear0_delete_beats_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);

    public static final native long AddAudioBeatParam_gear0_delete_melody_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear0_delete_melody_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);

    /**
     * Same address-plus-proxy pattern, with a vector of BeatSpeedInfoParam elements.
     */
    public static final native long AddAudioBeatParam_beat_speed_infos_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_beat_speed_infos_set(long jarg1, AddAudioBeatParam jarg1_, long jarg2, VectorOfBeatSpeedInfoParam jarg2_);

    /**
     * String members cross as Java String values, with no proxy object for the value.
     */
    public static final native String AddAudioBeatParam_beat_path_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_beat_path_set(long jarg1, AddAudioBeatParam jarg1_, String jarg2);

    public static final native boolean AddAudioBeatParam_is_include_delete_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_is_include_delete_beats_set(long jarg1, AddAudioBeatParam jarg1_, boolean jarg2);

    public static final native String AddAudioBeatParam_segment_id_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_segment_id_set(long jarg1, AddAudioBeatParam jarg1_, String jarg2);

    /**
     * Passed as a Java double, with no range check on this side.
     */
    public static final native double AddAudioBeatParam_music_beat_percent_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_music_beat_percent_set(long jarg1, AddAudioBeatParam jarg1_, double jarg2);

    /**
     * The count, gear and mode ints pass straight through as Java int, with no range check on this
     * side.
     */
    public static final native int AddAudioBeatParam_gear_count_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear_count_set(long jarg1, AddAudioBeatParam jarg1_, int jarg2);

    public static final native int AddAudioBeatParam_gear_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_gear_set(long jarg1, AddAudioBeatParam jarg1_, int jarg2);

    public static final native int AddAudioBeatParam_mode_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_mode_set(long jarg1, AddAudioBeatParam jarg1_, int jarg2);

    public static final native String AddAudioBeatParam_beat_url_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_beat_url_set(long jarg1, AddAudioBeatParam jarg1_, String jarg2);

    public static final native String AddAudioBeatParam_melody_path_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_melody_path_set(long jarg1, AddAudioBeatParam jarg1_, String jarg2);

    public static final native String AddAudioBeatParam_melody_url_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_melody_url_set(long jarg1, AddAudioBeatParam jarg1_, String jarg2);

    public static final native boolean AddAudioBeatParam_enable_ai_beats_get(long jarg1, AddAudioBeatParam jarg1_);

    public static final native void AddAudioBeatParam_enable_ai_beats_set(long jarg1, AddAudioBeatParam jarg1_, boolean jarg2);

    /**
     * new returns the address of a fresh struct, and delete frees one. AddAudioBeatParam pairs
     * them through its owning constructor and its cleanup task.
     */
    public static final native long new_AddAudioBeatParam();

    public static final native void delete_AddAudioBeatParam(long jarg1);

    /**
     * A plain upcast rather than the smart-pointer upcast used by the request structs. Its result
     * is the address handed to the ActionParam base.
     */
    public static final native long AddAudioBeatParam_SWIGUpcast(long jarg1);

    static {
        // A hotfix patch may take over loading of the native library
        if ((patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 184058).a)) {
            // If loading fails the error is swallowed, and each native declared above throws
            // UnsatisfiedLinkError on first use.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddAudioBeatParamModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 184059);
        }
    }

    // Runs the given cleanup once the object becomes unreachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 184057).a) {
            // The cleaner holds runnable strongly and obj only through a phantom reference. It
            // runs the task once after obj becomes phantom reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
