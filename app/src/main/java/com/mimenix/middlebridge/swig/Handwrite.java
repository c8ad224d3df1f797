/*
 * Holds two Java wrappers, HandwriteParam and TouchEvent, each holding a pointer to a native
 * object that is allocated and freed through AdapterParamModuleJNI. A wrapper built with ownership
 * creates a nested CustomCleanupWrapper that keeps its own copy of the pointer and the owning
 * flag. It then hands that cleanup object, with itself, to AdapterParamModuleJNI.setupCleanup. A
 * non-owning wrapper keeps no cleanup object. Running the cleanup frees the native object at most
 * once, because it clears the flag before deleting and zeroes its pointer afterward. TouchEvent
 * also offers getCPtr, which reads the pointer through the cleanup object when there is one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Handwrite {

    /**
     * The outer Handwrite class has no members of its own and only groups these two wrappers.
     */
    public static class HandwriteParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set once by the constructor; the cleanup zeroes its own copy, not this field.
         */
        private transient long nativePointer;
        /**
         * True when this wrapper is responsible for freeing the native object, as chosen by the
         * constructor argument.
         */
        protected transient boolean swigMemOwn;
        private transient CustomCleanupWrapper cleanupWrapper;

        /**
         * As a static nested class it keeps no reference to the enclosing HandwriteParam, only the
         * pointer and flag copied in.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            protected transient boolean swigMemOwn;
            public transient long nativePointer;

            public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
                ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222073).a) {
                    this.swigMemOwn = cMemoryOwn;
                    this.nativePointer = cPtr;
                }
            }

            @Override
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222074).a) {
                    long pointer = this.nativePointer;
                    // A zero pointer means nothing is left to free, so a second run does nothing.
                    if (pointer != 0) {
                        if (this.swigMemOwn) {
                            // The flag is cleared before the native delete, so no later run can
                            // reach the delete again for this pointer.
                            this.swigMemOwn = false;
                            HandwriteParam.delete(pointer);
                        }
                        this.nativePointer = 0;
                    }
                }
            }
        }

        /**
         * Frees the native object at cPtr unless the redirect check reports true; it changes no
         * Java wrapper's fields.
         */
        public static void delete(long cPtr) {
            ChangeQuickRedirect changeQuickRedirect = HandwriteParam.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222077).a) {
                AdapterParamModuleJNI.delete_Handwrite_HandwriteParam(cPtr);
            }
        }

        public HandwriteParam(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = HandwriteParam.changeQuickRedirect;
            // If the redirect check reports true, no field is assigned and they keep their
            // defaults: a zero pointer, false and null.
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222094).a) {
                this.nativePointer = cPtr;
                this.swigMemOwn = cMemoryOwn;
                // Only owning wrappers get a cleanup. With cMemoryOwn false, this class never
                // deletes the native object.
                if (cMemoryOwn) {
                    this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                    AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        public HandwriteParam() {
            // Allocates a fresh native object and takes ownership of it by passing true.
            this(AdapterParamModuleJNI.new_Handwrite_HandwriteParam(), true);
            // This check can only follow this(...), because an explicit constructor call must come
            // first, and its result is not used.
            ChangeQuickRedirect changeQuickRedirect = HandwriteParam.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxy.a(this, changeQuickRedirect, false, 222111);
            }
        }
    }

    /**
     * Uses the same ownership and cleanup scheme as HandwriteParam, and adds getCPtr to read the
     * current pointer.
     */
    public static class TouchEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private transient long nativePointer;
        protected transient boolean swigMemOwn;
        private transient CustomCleanupWrapper cleanupWrapper;

        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            protected transient boolean swigMemOwn;
            public transient long nativePointer;

            public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
                ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222112).a) {
                    this.swigMemOwn = cMemoryOwn;
                    this.nativePointer = cPtr;
                }
            }

            @Override
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222113).a) {
                    long pointer = this.nativePointer;
                    if (pointer != 0) {
                        if (this.swigMemOwn) {
                            this.swigMemOwn = false;
                            TouchEvent.delete(pointer);
                        }
                        // Zeroing this copy is what makes getCPtr return 0 after the native object
                        // is released.
                        this.nativePointer = 0;
                    }
                }
            }
        }

        // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is released.
        public static long getCPtr(TouchEvent touchEvent) {
            // A null wrapper maps to pointer 0.
            if (touchEvent == null) {
                return 0;
            }
            CustomCleanupWrapper wrapper = touchEvent.cleanupWrapper;
            // Example: an owning TouchEvent built on pointer 0x10 returns 0x10 until its cleanup
            // runs and 0 afterward, while a non-owning one has no wrapper and keeps returning
            // 0x10.
            return wrapper != null ? wrapper.nativePointer : touchEvent.nativePointer;
        }

        public static void delete(long cPtr) {
            ChangeQuickRedirect changeQuickRedirect = TouchEvent.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222120).a) {
                AdapterParamModuleJNI.delete_Handwrite_TouchEvent(cPtr);
            }
        }

        /**
         * Skipping the body under a true redirect leaves getCPtr reading the default zero pointer.
         */
        public TouchEvent(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = TouchEvent.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222114).a) {
                this.nativePointer = cPtr;
                this.swigMemOwn = cMemoryOwn;
                if (cMemoryOwn) {
                    this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                    AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        /**
         * Allocates a native TouchEvent and takes ownership, so a cleanup is created and
         * registered.
         */
        public TouchEvent() {
            this(AdapterParamModuleJNI.new_Handwrite_TouchEvent(), true);
            ChangeQuickRedirect changeQuickRedirect = TouchEvent.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxy.a(this, changeQuickRedirect, false, 222126);
            }
        }
    }
}
