/*
 * Presents a native vector of touch events as a Java List. Each List operation is forwarded
 * through a JNI call on nativeHandle, and the events list keeps the Java wrappers of added
 * elements reachable. The List overrides delegate to addEvent, getEvent and similar public
 * methods, which bump modCount for structural changes and then call private native helpers. Apart
 * from those one-line overrides, methods first consult the static changeQuickRedirect through
 * PatchProxy and return the dispatched value instead of running their own body when the dispatch
 * reports the call handled. When the vector owns its native memory, a CustomCleanupWrapper
 * registered with a cleaner frees it once this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess because AbstractList's default iterator walks the list through size() and
 * get(i), and each of those is a single indexed native call.
 */
public class VectorOfTouchEvent extends AbstractList<Handwrite.TouchEvent> implements RandomAccess {
    /**
     * Static patch hook shared by all instances; while it is null, every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this instance owns the native vector; otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds the Java wrappers handed to the native vector so they stay reachable
    private transient ArrayList events;
    /**
     * Address of the native vector that every JNI call in this class operates on.
     */
    private transient long nativeHandle;
    /**
     * True when this instance is responsible for deleting the native vector; the no-argument
     * constructor always sets it to true.
     */
    protected transient boolean nativeOwned;

    /**
     * Static and holding only the handle, not the list: a cleaner action that referenced the list
     * would keep the list reachable, and the cleanup would then never run.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero handle marks the action as already run, so a second run does nothing; owned
            // is cleared before the delete so the native vector is freed at most once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286051).a) && this.nativeHandle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfTouchEvent.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        /**
         * Copies the handle and ownership flag at registration, and run later works only from
         * these copies.
         */
        public CustomCleanupWrapper(long handle, boolean variantPtr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, variantPtr, this, changeQuickRedirect, false, 286050).a) {
                this.owned = variantPtr;
                this.nativeHandle = handle;
            }
        }
    }

    /**
     * Reads the element count straight from native code; size() routes through here, which gives a
     * second patch point for the same value.
     */
    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286065);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_doSize(this.nativeHandle, this);
    }

    /**
     * Empties the native vector in a single JNI call instead of using AbstractList's
     * element-by-element removal.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286056).a) {
            HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286059);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks native code directly rather than comparing size() with zero.
        return HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286072);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return computeSize();
    }

    /**
     * Every call builds a new wrapper, so two reads of the same index return distinct Java
     * objects.
     */
    @Override
    public Handwrite.TouchEvent get(int i) {
        return getEvent(i);
    }

    @Override
    public Handwrite.TouchEvent remove(int i) {
        return removeEvent(i);
    }

    /**
     * Routed through addEvent so that modCount and the retained-wrapper list are both updated.
     */
    @Override
    public boolean add(Handwrite.TouchEvent obj) {
        return addEvent((Handwrite.TouchEvent) obj);
    }

    /**
     * Passes both the raw pointer from getCPtr and the wrapper object itself to the native append.
     */
    private void addNativeEvent(Handwrite.TouchEvent touchEvent) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(touchEvent, this, changeQuickRedirect, false, 286053).a) {
            HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_doAdd__SWIG_0(this.nativeHandle, this, Handwrite.TouchEvent.getCPtr(touchEvent), touchEvent);
        }
    }

    /**
     * Static so the cleanup action can free the memory without holding a VectorOfTouchEvent
     * instance.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if ((changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 286055).a)) {
            HandwriteDrawBatchModuleJNI.delete_VectorOfTouchEvent(handle);
        }
    }

    private Handwrite.TouchEvent removeNativeEvent(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286077);
            if (dispatch.a) {
                return (Handwrite.TouchEvent) dispatch.b;
            }
        }
        // The removed element comes back as a new wrapper built with true as its second argument,
        // whereas getNativeEvent passes false.
        return new Handwrite.TouchEvent(HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_doRemove(this.nativeHandle, this, i), true);
    }

    private Handwrite.TouchEvent getNativeEvent(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286060);
            if (dispatch.a) {
                return (Handwrite.TouchEvent) dispatch.b;
            }
        }
        // Builds the wrapper with false, the non-owning value by this class's own constructor
        // convention, while remove and set pass true.
        return new Handwrite.TouchEvent(HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_doGet(this.nativeHandle, this, i), false);
    }

    public Handwrite.TouchEvent removeEvent(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286067);
            if (dispatch.a) {
                return (Handwrite.TouchEvent) dispatch.b;
            }
        }
        // A structural change: an iterator already open over this list fails fast with
        // ConcurrentModificationException on its next step.
        this.modCount++;
        return removeNativeEvent(i);
    }

    public Handwrite.TouchEvent getEvent(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286058);
            if (dispatch.a) {
                return (Handwrite.TouchEvent) dispatch.b;
            }
        }
        return getNativeEvent(i);
    }

    public boolean addEvent(Handwrite.TouchEvent touchEvent) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(touchEvent, this, changeQuickRedirect, false, 286066);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append runs before the wrapper is recorded; the result is ArrayList.add's
        // return value, which is always true.
        this.modCount++;
        addNativeEvent(touchEvent);
        return this.events.add(touchEvent);
    }

    @Override
    public void add(int i, Handwrite.TouchEvent obj) {
        insertEvent(i, (Handwrite.TouchEvent) obj);
    }

    @Override
    public Handwrite.TouchEvent set(int i, Handwrite.TouchEvent obj) {
        return setEvent(i, (Handwrite.TouchEvent) obj);
    }

    /**
     * Allocates a fresh native vector and delegates with ownership true, so the cleaner is already
     * registered before the patch check below runs.
     */
    public VectorOfTouchEvent() {
        this(HandwriteDrawBatchModuleJNI.new_VectorOfTouchEvent(), true);
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286076).a) {
        }
    }

    /**
     * Wraps an existing native vector. With variantPtr true, this object takes over deletion
     * through a registered cleaner; with false, it only borrows the handle and never frees it.
     */
    public VectorOfTouchEvent(long handle, boolean variantPtr) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, variantPtr, this, changeQuickRedirect, false, 286062).a) {
            this.events = new ArrayList();
            this.nativeHandle = handle;
            this.nativeOwned = variantPtr;
            if (variantPtr) {
                this.cleanupWrapper = new CustomCleanupWrapper(handle, variantPtr);
                // Ties the cleanup action to this object's reachability; the return keeps
                // cleanupWrapper from being reset to null below.
                HandwriteDrawBatchModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void insertNativeEvent(int i, Handwrite.TouchEvent touchEvent) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, touchEvent, this, changeQuickRedirect, false, 286061).a) {
            HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_doAdd__SWIG_1(this.nativeHandle, this, i, Handwrite.TouchEvent.getCPtr(touchEvent), touchEvent);
        }
    }

    private Handwrite.TouchEvent setNativeEvent(int i, Handwrite.TouchEvent touchEvent) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, touchEvent, this, changeQuickRedirect, false, 286057);
            if (dispatch.a) {
                return (Handwrite.TouchEvent) dispatch.b;
            }
        }
        return new Handwrite.TouchEvent(HandwriteDrawBatchModuleJNI.VectorOfTouchEvent_doSet(this.nativeHandle, this, i, Handwrite.TouchEvent.getCPtr(touchEvent), touchEvent), true);
    }

    /**
     * Unlike addEvent, this records the wrapper before the native insert. The wrapper goes at the
     * end of events whatever i is, and nothing in this class reads events by position.
     */
    public void insertEvent(int i, Handwrite.TouchEvent touchEvent) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, touchEvent, this, changeQuickRedirect, false, 286069).a) {
            this.modCount++;
            this.events.add(touchEvent);
            insertNativeEvent(i, touchEvent);
        }
    }

    /**
     * Not counted as a structural change, matching AbstractList's treatment of set, so modCount is
     * left alone. The new element is appended to events and nothing is removed from it; the
     * replaced element is returned as a new wrapper.
     */
    public Handwrite.TouchEvent setEvent(int i, Handwrite.TouchEvent touchEvent) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTouchEvent.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, touchEvent, this, changeQuickRedirect, false, 286063);
            if (dispatch.a) {
                return (Handwrite.TouchEvent) dispatch.b;
            }
        }
        this.events.add(touchEvent);
        return setNativeEvent(i, touchEvent);
    }
}
