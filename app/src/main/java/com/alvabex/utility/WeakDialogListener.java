/*
 * Lets dialogs reach their listeners only through weak references. Each static wrap method first
 * passes the real listener to an IStrongRefContainer's retain and wraps whatever retain returns in
 * a matching Weak* class, which forwards calls only while its target is still reachable. A
 * listener that is already wrapped comes back unchanged. Without a container the listener comes
 * back unwrapped, and when Logger.debug() is true an IllegalArgumentException is passed to
 * Logger.throwException. The instance methods apply the same null-checked forwarding for the
 * combined IDialogListener.
 */
package com.alvabex.utility;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.DialogInterface.OnShowListener;
import android.view.KeyEvent;

import com.bytedance.common.utility.Logger;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有dialog监听器，防止内存泄露
 */

public class WeakDialogListener implements IDialogListener {

    /**
     * Starts as a reference to null, and nothing in this class reassigns it, so each callback
     * below finds no target unless the referent is set elsewhere.
     */
    private WeakReference<IDialogListener> listenerRef = new WeakReference<>(null);

    @Override
    public void onCancel(DialogInterface dialog) {
        // The referent is read fresh on every call and skipped when it is null, so a collected
        // listener is simply not called.
        IDialogListener listener = listenerRef.get();
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        IDialogListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        IDialogListener listener = listenerRef.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IDialogListener listener = listenerRef.get();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }

    /**
     * The container parameter is typed Object so that any caller can pass itself; only an
     * IStrongRefContainer is used. The value returned by retain is what the wrapper refers to
     * weakly.
     */
    public static OnCancelListener wrapCancelListener(Object refConatiner,
            OnCancelListener listener) {
        // This check prevents double wrapping: passing a WeakDialogOnCancelListener returns that
        // same object.
        if (listener instanceof WeakDialogOnCancelListener) {
            return listener; // 已处理过的对象直接返回
        }

        if (refConatiner instanceof IStrongRefContainer) {
            return new WeakDialogOnCancelListener(
                    ((IStrongRefContainer) refConatiner).retain(listener));
        } else if (Logger.debug()) {
            Logger.throwException(
                    new IllegalArgumentException(
                            "Please use IStrongRefContainer to wrap Dialog Listener."));
        }

        // Reached only without a container; the dialog then holds the original listener strongly.
        return listener;
    }

    /**
     * Same steps as wrapCancelListener, applied to dismiss listeners.
     */
    public static OnDismissListener wrapDismissListener(Object refConatiner,
            OnDismissListener listener) {
        if (listener instanceof WeakDialogOnDismissListener) {
            return listener; // 已处理过的对象直接返回
        }

        if (refConatiner instanceof IStrongRefContainer) {
            return new WeakDialogOnDismissListener(
                    ((IStrongRefContainer) refConatiner).retain(listener));
        } else if (Logger.debug()) {
            Logger.throwException(
                    new IllegalArgumentException(
                            "Please use IStrongRefContainer to wrap Dialog Listener."));
        }

        return listener;
    }

    /**
     * Same steps as wrapCancelListener, applied to key listeners.
     */
    public static OnKeyListener wrapKeyListener(Object refConatiner, OnKeyListener listener) {
        if (listener instanceof WeakDialogOnKeyListener) {
            return listener; // 已处理过的对象直接返回
        }

        if (refConatiner instanceof IStrongRefContainer) {
            return new WeakDialogOnKeyListener(
                    ((IStrongRefContainer) refConatiner).retain(listener));
        } else if (Logger.debug()) {
            Logger.throwException(
                    new IllegalArgumentException(
                            "Please use IStrongRefContainer to wrap Dialog Listener."));
        }

        return listener;
    }

    /**
     * Same steps as wrapCancelListener, applied to show listeners.
     */
    public static OnShowListener wrapShowListener(Object refConatiner, OnShowListener listener) {
        if (listener instanceof WeakDialogOnShowListener) {
            return listener; // 已处理过的对象直接返回
        }

        if (refConatiner instanceof IStrongRefContainer) {
            return new WeakDialogOnShowListener(
                    ((IStrongRefContainer) refConatiner).retain(listener));
        } else if (Logger.debug()) {
            Logger.throwException(
                    new IllegalArgumentException(
                            "Please use IStrongRefContainer to wrap Dialog Listener."));
        }

        return listener;
    }

    /**
     * 弱引用监听器
     */
    public static class WeakDialogOnShowListener implements OnShowListener {
        private final WeakReference<OnShowListener> listenerRef;

        /**
         * Despite its name, the parameter is the listener itself; only the WeakReference to it is
         * stored.
         */
        public WeakDialogOnShowListener(OnShowListener listenerRef) {
            this.listenerRef = new WeakReference<>(listenerRef);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // The listener is fetched once into a local, so a collection between the check and the
            // call cannot leave a null target.
            OnShowListener onShowListener = listenerRef.get();
            if (onShowListener != null) {
                onShowListener.onShow(dialog);
            }
        }
    }

    public static class WeakDialogOnDismissListener implements OnDismissListener {

        private final WeakReference<OnDismissListener> listenerRef;

        public WeakDialogOnDismissListener(OnDismissListener listenerRef) {
            this.listenerRef = new WeakReference<>(listenerRef);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Forwards only while the wrapped dismiss listener is still reachable.
            OnDismissListener onDismissListener = listenerRef.get();
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        }
    }


    public static class WeakDialogOnCancelListener implements OnCancelListener {

        private final WeakReference<OnCancelListener> listenerRef;

        public WeakDialogOnCancelListener(OnCancelListener listenerRef) {
            this.listenerRef = new WeakReference<>(listenerRef);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Forwards only while the wrapped cancel listener is still reachable.
            OnCancelListener onCancelListener = listenerRef.get();
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
        }

    }

    public static class WeakDialogOnKeyListener implements OnKeyListener {

        private final WeakReference<OnKeyListener> listenerRef;

        public WeakDialogOnKeyListener(OnKeyListener listenerRef) {
            this.listenerRef = new WeakReference<>(listenerRef);
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returns the target's result while it is reachable; after it is collected, false is
            // returned, which reports the key event as not handled.
            OnKeyListener onKeyListener = listenerRef.get();
            if (onKeyListener != null) {
                return onKeyListener.onKey(dialog, keyCode, event);
            }

            return false;
        }
    }

}
