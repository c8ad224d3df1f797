/*
 * Native entry points for a loudness-unify request and response pair. Both structs have
 * constructor and destructor calls and a smart-pointer upcast, and the request exposes one params
 * field holding a VideoLoudnessUnifyParam. Library loading and register follow the same pattern as
 * the other module classes here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoLoudnessUnifyModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long VideoLoudnessUnifyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * params crosses as an address. The setter takes the new value's address plus its
     * VideoLoudnessUnifyParam wrapper, and getCPtr on that class can supply the address.
     */
    public static final native long VideoLoudnessUnifyReqStruct_params_get(long cPtr, VideoLoudnessUnifyReqStruct videoLoudnessUnifyReqStruct);

    public static final native void VideoLoudnessUnifyReqStruct_params_set(long cPtr, VideoLoudnessUnifyReqStruct videoLoudnessUnifyReqStruct, long valuePtr, VideoLoudnessUnifyParam videoLoudnessUnifyParam);

    public static final native long VideoLoudnessUnifyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoLoudnessUnifyReqStruct(long cPtr);

    public static final native void delete_VideoLoudnessUnifyRespStruct(long cPtr);

    /**
     * Takes no address, so it reads one native String value rather than a field of any object.
     */
    public static final native String kVideoLoudnessUnify_get();

    public static final native long new_VideoLoudnessUnifyReqStruct();

    public static final native long new_VideoLoudnessUnifyRespStruct();

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 288704).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoLoudnessUnifyModuleJNI() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 288705).a) {
        }
    }

    public static void register(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 288703).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
