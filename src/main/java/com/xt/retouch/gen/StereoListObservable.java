/*
 * An observable list of StereoEffect entries. get returns a list from native code, set sends a
 * whole list, and observe registers a StereoListObserver. The proxy forwards each call with the
 * pointer and keeps no Java-side copy, so each get asks native code again.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StereoListObservable {

    public abstract ArrayList<StereoEffect> get();

    public abstract void set(ArrayList<StereoEffect> value);

    public abstract void observe(StereoListObserver observer);

    public static final class CppProxy extends StereoListObservable
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused before registration, so no proxy wraps an empty pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public ArrayList<StereoEffect> get()
        {
            return native_get(this.nativeRef);
        }
        private native ArrayList<StereoEffect> native_get(long _nativeRef);

        /**
         * Sends the whole list in one call. An empty ArrayList is passed through like any other
         * list.
         */
        public void set(ArrayList<StereoEffect> value)
        {
            native_set(this.nativeRef, value);
        }
        private native void native_set(long _nativeRef, ArrayList<StereoEffect> value);

        public void observe(StereoListObserver observer)
        {
            native_observe(this.nativeRef, observer);
        }
        private native void native_observe(long _nativeRef, StereoListObserver observer);
    }
}
