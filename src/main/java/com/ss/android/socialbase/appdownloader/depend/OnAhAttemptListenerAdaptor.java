/*
 * Keeps one shared instance that registers attempt listeners in a common adaptor and forwards each
 * attempt result to a listener chosen for the download.
 */
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.appdownloader.AhAttempt;
import com.ss.android.socialbase.appdownloader.AhUtils;
import com.ss.android.socialbase.downloader.depend.BaseDownloadListenerAdaptor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * 用于获取处理AhAttempt的回调内容
 */
public class OnAhAttemptListenerAdaptor extends AbsOnAhAttemptListener {

    private BaseDownloadListenerAdaptor<AhUtils.OnAhAttemptListener, AbsOnAhAttemptListener> mBaseAdapter = new BaseDownloadListenerAdaptor<>();

    /**
     * Holder idiom: INSTANCE is built lazily on the first getInstance call, once per class loader.
     */
    private static class SingletonInstance {
        public static final OnAhAttemptListenerAdaptor INSTANCE = new OnAhAttemptListenerAdaptor();
    }

    private OnAhAttemptListenerAdaptor() {

    }

    public static OnAhAttemptListenerAdaptor getInstance(){
        return SingletonInstance.INSTANCE;
    }

    /**
     * Returns this adaptor rather than the argument, so callers pass the adaptor on as their
     * listener.
     */
    public AhUtils.OnAhAttemptListener addListener(AhUtils.OnAhAttemptListener adapterListener){
        if (adapterListener instanceof AbsOnAhAttemptListener) {
            // When the subclass overload returns false, the listener is added again through the
            // interface overload.
            if (!mBaseAdapter.addListener((AbsOnAhAttemptListener) adapterListener)) {
                mBaseAdapter.addListener(adapterListener);
            }
        }else {
            mBaseAdapter.addListener(adapterListener);
        }
        return this;
    }

    @Override
    public void onAhAttemptResult(DownloadInfo downloadInfo, AhAttempt attempt) {
        // A listener matched to this download wins; otherwise the default listener is used, and
        // nothing runs if both are null.
        AhUtils.OnAhAttemptListener onAhAttemptListener = mBaseAdapter.getBizListener(downloadInfo);
        if (onAhAttemptListener != null) {
            onAhAttemptListener.onAhAttemptResult(downloadInfo, attempt);
        } else {
            onAhAttemptListener = mBaseAdapter.getDefaultListener();
            if (onAhAttemptListener != null) {
                onAhAttemptListener.onAhAttemptResult(downloadInfo, attempt);
            }

        }
    }
}
