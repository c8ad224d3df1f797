/*
 * Exposes a native server as static methods: the static initializer binds the native side once at
 * class load, and each native call takes a long library handle, plus session, request or vector
 * handles or a Java callback object where needed. getStackTrace and jniExceptionCallBack are plain
 * Java helpers, the latter forwarding a Throwable to the one registered IJniExceptionCallback.
 * Every Java-side body except registerJniExceptionCallback first consults the static
 * changeQuickRedirect hook.
 */
package com.mimenix.middlebridge.lyrasession;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * Lyra Server Java contract
 *
 */
public class LyraServer {
    /**
     * While this is null, every hook check in this class is skipped and the plain Java code runs;
     * each method copies it to a local before testing it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds only the latest registration, shared by the whole process because it is static.
     */
    private static IJniExceptionCallback jniExceptionCallback;
    public transient volatile Object robustFieldMap;

    static {
        ChangeQuickRedirect changeQuickRedirect = LyraServer.changeQuickRedirect;
        // Native init runs unless the hook is set and the returned object's a flag is true;
        // catching Throwable also absorbs UnsatisfiedLinkError when no native implementation is
        // linked, so loading the class does not fail here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183021).a) {
            try {
                lyraServerJniInit();
            } catch (Throwable e) {
                // native init failure is ignored
            }
        }
    }

    public LyraServer() {
        // hotfix patch may redirect this constructor
        ChangeQuickRedirect changeQuickRedirect = LyraServer.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183022).a) {
        }
    }

    /**
     * Returns the current thread's stack frames below this method.
     */
    public static String[] getStackTrace() {
        ChangeQuickRedirect changeQuickRedirect = LyraServer.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(null, changeQuickRedirect, true, 183023);
            if (proxyResult.a) {
                return (String[]) proxyResult.b;
            }
        }
        ArrayList<String> allSTs = new ArrayList<>();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // cnt stays 0 until the first frame whose text contains this method's name, and that frame
        // is dropped too; frames [Thread.getStackTrace, LyraServer.getStackTrace, A.run, B.main]
        // give [A.run, B.main], while no match gives an empty array.
        int cnt = 0;
        for (StackTraceElement e : stackTrace) {
            String pureString = e.toString();
            if (cnt == 0) {
                if (pureString.contains("com.mimenix.middlebridge.lyrasession.LyraServer.getStackTrace")) {
                    cnt = 1;
                }
            } else {
                allSTs.add(pureString);
            }
        }
        return allSTs.toArray(new String[0]);
    }

    /**
     * Replaces any earlier callback; passing null makes jniExceptionCallBack do nothing.
     */
    public static void registerJniExceptionCallback(IJniExceptionCallback jniExceptionCallback) {
        LyraServer.jniExceptionCallback = jniExceptionCallback;
    }

    public static final void jniExceptionCallBack(Throwable throwble) {
        ChangeQuickRedirect changeQuickRedirect = LyraServer.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(throwble, null, changeQuickRedirect, true, 183020).a) {
            return;
        }
        // Reading the field once keeps the null test and the call on the same reference even if a
        // new registration lands in between.
        IJniExceptionCallback callback = LyraServer.jniExceptionCallback;
        if (callback != null) {
            callback.onCallback(throwble);
        }
    }

    private static final native void lyraServerJniInit();

    public static final native void startup(long libHandle);

    public static final native long openSession(long libHandle, String path);

    public static final native void initVeWrapper(long libHandle, long sessionHandle);

    public static final native void draftTransaction(long libHandle, IDraftTransaction iDraftTransactionObject);

    public static final native long getWorkingDraft(long libHandle);

    public static final native long draftCombo(long libHandle, long vecHandle, IDraftComboCollection iDraftComboCollectionObject);

    public static final native long getLogAsyncFunction(long libHandle, long requestHandle);

    public static final native void setLogFunction(long libHandle, long requestHandle);

    /**
     * invoke returns a long, while invokeAsync and invokeSync return nothing and take instead an
     * ILyraCallback whose onCallback accepts a long.
     */
    public static final native long invoke(long libHandle, long requestHandle);

    public static final native void invokeAsync(long libHandle, long requestHandle, ILyraCallback iLyraCallbackObject);

    public static final native void invokeSync(long libHandle, long requestHandle, ILyraCallback iLyraCallbackObject);

    public static final native void openService(long libHandle, String name);

    public static final native void closeService(long libHandle, String name);

    public static final native boolean changeSession(long libHandle);

    public static final native void closeSession(long libHandle);
}
