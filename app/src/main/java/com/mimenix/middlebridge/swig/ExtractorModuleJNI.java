/*
 * Declares the native entry points of an audio extractor object and loads the "middle-bridge"
 * library when the class is first initialised. Extractor_create returns the address of a new
 * native extractor, and delete_Extractor frees one. The instance functions take that address
 * together with the Java Extractor wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExtractorModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native boolean enableLensVideoAntiShake();

    public final static native long Extractor_create();

    public final static native int Extractor_transCodeAudioFile(long addr, Extractor obj, String inputPath, int time, int realDuration, String audioFadePath, int channelLayout, int sampleRate, int sampleFormat);

    /**
     * Each vector argument is passed twice: first as its native address, then as its Java wrapper.
     * This is the same address-plus-object pairing used for the Extractor itself.
     */
    public final static native int Extractor_detachAudioStreamFile(long addr, Extractor obj, String srcPath, long outPathsAddr, VectorOfString outPaths, long startsAddr, VectorOfLongLong starts, long endsAddr, VectorOfLongLong ends, long startTime, long endTime, long volumesAddr, VectorOfFloat volumes, int writeDurationMillis, int useOriginSound, int outputFps);

    public final static native boolean Extractor_hasAudioStream(long addr, Extractor obj, String fileName);

    public final static native void delete_Extractor(long addr);

    static {
        // The library loads only when no patch is installed, or when the installed patch does not
        // take over this initialiser. A failed load is swallowed, so the native functions instead
        // throw UnsatisfiedLinkError when they are first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 211878).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ExtractorModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 211879).a) {
        }
    }
}
