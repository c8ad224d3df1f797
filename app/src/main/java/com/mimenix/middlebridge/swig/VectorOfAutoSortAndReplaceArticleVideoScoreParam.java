/*
 * Exposes a native vector of AutoSortAndReplaceArticleVideoScoreParam elements through the
 * java.util.List interface. The storage lives on the native side behind swigPtr, and every
 * operation is sent through AutoSortAndReplaceArticleVideoAllVideosModuleJNI. List calls funnel
 * into getAt, removeAt, addItem, addAt and setAt, which reach private helpers that make the native
 * call. Most methods can be short-circuited by the static redirect through PatchProxy, whose
 * result's a flag decides whether the body runs. Ownership of the native vector is tracked by a
 * CustomCleanupWrapper that frees it at most once, and getCPtr reads the live address from that
 * wrapper whenever one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public class VectorOfAutoSortAndReplaceArticleVideoScoreParam extends AbstractList<AutoSortAndReplaceArticleVideoScoreParam> implements RandomAccess {
    /**
     * When non-null, each guarded method asks PatchProxy first and returns the patched value
     * whenever the result's a flag is set.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Holds every element wrapper handed to add, addAt or setAt so the Java objects stay reachable
     * alongside this list. The code in this class only adds entries and never takes them out.
     */
    private transient ArrayList references;
    protected transient boolean cMemOwn;
    /**
     * Null for non-owning lists. For owning lists it is the holder whose address getCPtr reports
     * and run clears.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Raw address used by every module call; it is assigned in the constructor and not reset when
     * the cleanup frees the memory.
     */
    private transient long swigPtr;

    /**
     * Static, so it keeps no hidden link to the list; it needs only an address and an ownership
     * flag to free the native vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long address;
        protected transient boolean owned;

        /**
         * Zeroes owned before calling deleteNative and zeroes address afterwards, so repeated
         * calls free nothing more. Example: with (q, true), the first run deletes q and leaves (0,
         * false); the next run sees 0 and returns at once.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279333).a) {
                long pointer = this.address;
                if (pointer != 0) {
                    // If the wrapper does not own the memory, only the address is cleared and
                    // deleteNative is skipped.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAutoSortAndReplaceArticleVideoScoreParam.deleteNative(pointer);
                    }
                    this.address = 0;
                }
            }
        }

        /**
         * A redirected construction leaves address 0 and owned false, which turns run into a
         * no-op.
         */
        public CustomCleanupWrapper(long address, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(address, owned, this, changeQuickRedirect, false, 279332).a) {
                this.owned = owned;
                this.address = address;
            }
        }
    }

    /**
     * Creates a new native vector and passes true, which makes the delegated constructor build and
     * register a cleanup wrapper; the trailing redirect check has an empty body.
     */
    public VectorOfAutoSortAndReplaceArticleVideoScoreParam() {
        this(AutoSortAndReplaceArticleVideoAllVideosModuleJNI.new_VectorOfAutoSortAndReplaceArticleVideoScoreParam(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279359).a) {
        }
    }

    /**
     * A patched result is taken from the dispatch's integer slot g; otherwise the count comes from
     * the native vector.
     */
    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279350);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_doSize(this.swigPtr, this);
    }

    /**
     * Clears only the native storage; modCount and the references list are not touched.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279342).a) {
            AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_clear(this.swigPtr, this);
        }
    }

    /**
     * The index reaches the native get through getAt without any Java-side range check.
     */
    @Override // java.util.AbstractList, java.util.List
    public AutoSortAndReplaceArticleVideoScoreParam get(int i) {
        return getAt(i);
    }

    /**
     * Answers from the native side rather than from size(); a patched answer is read from slot e.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279344);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_isEmpty(this.swigPtr, this);
    }

    /**
     * Either this method's redirect check or the one in sizeNative may supply the result.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279355);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return sizeNative();
    }

    @Override // java.util.AbstractList, java.util.List
    public AutoSortAndReplaceArticleVideoScoreParam remove(int i) {
        return removeAt(i);
    }

    /**
     * Gives the native address for passing to other native calls, with null mapping to 0. An
     * owning list reports its cleanup's address, which becomes 0 once run has freed the memory,
     * while swigPtr still holds the old value. Example: an owning list at address p gives p; after
     * run it gives 0. A non-owning list always reports swigPtr.
     */
    public static long getCPtr(VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam) {
        if (vectorOfAutoSortAndReplaceArticleVideoScoreParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfAutoSortAndReplaceArticleVideoScoreParam.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.address : vectorOfAutoSortAndReplaceArticleVideoScoreParam.swigPtr;
    }

    /**
     * Returns whatever addItem returns; that is true unless the redirect supplies another value.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public boolean add(AutoSortAndReplaceArticleVideoScoreParam obj) {
        return addItem((AutoSortAndReplaceArticleVideoScoreParam) obj);
    }

    /**
     * Appends at the end natively, passing the element's address from its getCPtr along with the
     * wrapper object.
     */
    private void addNative(AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(autoSortAndReplaceArticleVideoScoreParam, this, changeQuickRedirect, false, 279346).a) {
            AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_doAdd__SWIG_0(this.swigPtr, this, AutoSortAndReplaceArticleVideoScoreParam.getCPtr(autoSortAndReplaceArticleVideoScoreParam), autoSortAndReplaceArticleVideoScoreParam);
        }
    }

    /**
     * Static, so CustomCleanupWrapper.run can free the vector by address alone; the redirect call
     * passes null as the instance and true for the static flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 279341).a) {
            AutoSortAndReplaceArticleVideoAllVideosModuleJNI.delete_VectorOfAutoSortAndReplaceArticleVideoScoreParam(cPtr);
        }
    }

    /**
     * The removed element's address is wrapped with true as the second argument, unlike
     * getNative's false; in this class's own constructor that flag marks ownership of native
     * memory.
     */
    private AutoSortAndReplaceArticleVideoScoreParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279343);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoScoreParam) dispatch.b;
            }
        }
        return new AutoSortAndReplaceArticleVideoScoreParam(AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_doRemove(this.swigPtr, this, i), true);
    }

    /**
     * Each call makes a fresh wrapper built with false, so by that same convention it does not own
     * the element; repeated gets at one index give different Java objects.
     */
    private AutoSortAndReplaceArticleVideoScoreParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279338);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoScoreParam) dispatch.b;
            }
        }
        return new AutoSortAndReplaceArticleVideoScoreParam(AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_doGet(this.swigPtr, this, i), false);
    }

    public AutoSortAndReplaceArticleVideoScoreParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279339);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoScoreParam) dispatch.b;
            }
        }
        // The increment happens before the native removal, so iterators taken earlier detect the
        // change through AbstractList's modCount check.
        this.modCount++;
        return removeNative(i);
    }

    public AutoSortAndReplaceArticleVideoScoreParam getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279335);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoScoreParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * The steps run in order: modCount is bumped, the element is inserted natively, and only then
     * is the wrapper held in references; an exception from the insert leaves references unchanged.
     */
    public boolean addItem(AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(autoSortAndReplaceArticleVideoScoreParam, this, changeQuickRedirect, false, 279347);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(autoSortAndReplaceArticleVideoScoreParam);
        this.references.add(autoSortAndReplaceArticleVideoScoreParam);
        return true;
    }

    /**
     * Adopts the native vector at cPtr. When cMemoryOwn is true, it creates a CustomCleanupWrapper
     * holding the same address and hands it, with this list, to the module's registerCleaner. When
     * it is false, cleanup is null and getCPtr falls back to swigPtr.
     */
    public VectorOfAutoSortAndReplaceArticleVideoScoreParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 279345).a) {
            this.references = new ArrayList();
            this.swigPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                AutoSortAndReplaceArticleVideoAllVideosModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Positional form of addNative, using the module's second doAdd overload with i ahead of the
     * element's address and wrapper.
     */
    private void addNativeAt(int i, AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, autoSortAndReplaceArticleVideoScoreParam, this, changeQuickRedirect, false, 279357).a) {
            AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_doAdd__SWIG_1(this.swigPtr, this, i, AutoSortAndReplaceArticleVideoScoreParam.getCPtr(autoSortAndReplaceArticleVideoScoreParam), autoSortAndReplaceArticleVideoScoreParam);
        }
    }

    /**
     * The address returned by the native set is wrapped with true, matching removeNative.
     */
    private AutoSortAndReplaceArticleVideoScoreParam setNative(int i, AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, autoSortAndReplaceArticleVideoScoreParam, this, changeQuickRedirect, false, 279348);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoScoreParam) dispatch.b;
            }
        }
        return new AutoSortAndReplaceArticleVideoScoreParam(AutoSortAndReplaceArticleVideoAllVideosModuleJNI.VectorOfAutoSortAndReplaceArticleVideoScoreParam_doSet(this.swigPtr, this, i, AutoSortAndReplaceArticleVideoScoreParam.getCPtr(autoSortAndReplaceArticleVideoScoreParam), autoSortAndReplaceArticleVideoScoreParam), true);
    }

    /**
     * The wrapper goes into references before the native insert runs, the reverse of addItem's
     * order, and nothing is returned.
     */
    public void addAt(int i, AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, autoSortAndReplaceArticleVideoScoreParam, this, changeQuickRedirect, false, 279352).a) {
            this.modCount++;
            this.references.add(autoSortAndReplaceArticleVideoScoreParam);
            addNativeAt(i, autoSortAndReplaceArticleVideoScoreParam);
        }
    }

    public AutoSortAndReplaceArticleVideoScoreParam setAt(int i, AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, autoSortAndReplaceArticleVideoScoreParam, this, changeQuickRedirect, false, 279337);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoScoreParam) dispatch.b;
            }
        }
        // Each call adds the new wrapper to references without dropping earlier entries. modCount
        // stays unchanged because a set leaves the size as it was.
        this.references.add(autoSortAndReplaceArticleVideoScoreParam);
        return setNative(i, autoSortAndReplaceArticleVideoScoreParam);
    }

    /**
     * Sends List's positional insert to addAt, where the modCount and references updates are made.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AutoSortAndReplaceArticleVideoScoreParam obj) {
        addAt(i, (AutoSortAndReplaceArticleVideoScoreParam) obj);
    }

    /**
     * Sends List's replace to setAt, returning the wrapper that setNative builds from the native
     * result.
     */
    @Override // java.util.AbstractList, java.util.List
    public AutoSortAndReplaceArticleVideoScoreParam set(int i, AutoSortAndReplaceArticleVideoScoreParam obj) {
        return setAt(i, (AutoSortAndReplaceArticleVideoScoreParam) obj);
    }
}
