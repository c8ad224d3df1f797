/*
 * Holds a snapshot of the gallery screen's state: the shown page, every registered page, and
 * values taken from the launch parameters. The context and parameters arrive as weak references.
 * The parameters are read only once, in the constructor, to derive the entry source, their hash
 * code and a cache key, and are not kept. Paired property and method accessors reach the same two
 * fields, so a page set through selectedPage or setCurrentPage is what getCurrentPage returns.
 */
package com.mimenix.gallery.state

import android.content.Context
import com.facebook.common.util.HashCodeUtil
import com.mimenix.gallery.opt.common.buildCacheKey
import com.mimenix.gallery.opt.common.getParamsKey
import com.mimenix.gallery.ui.GalleryParams
import java.lang.ref.WeakReference

class GalleryUIState(
    contextRef: WeakReference<Context>,
    paramsRef: WeakReference<GalleryParams>,
    currentPage: GalleryPage,
    registeredPages: Set<GalleryPage>,
) {

    // 当前界面的 Context，注意不要持有外部引用，防止内存泄露
    private var contextRef: WeakReference<Context> = contextRef

    // UI 当前显示的状态
    @JvmField
    var currentPage: GalleryPage = currentPage

    // UI 所有注册过的 Page Set
    private var registeredPages: Set<GalleryPage> = registeredPages

    // 入口来源
    private var enterFrom: String = paramsRef.get()?.getParamsKey() ?: ""

    /**
     * If the parameters were already collected, the hash falls back to -1 and the key to an empty
     * string, as enterFrom does.
     */
    private var paramsHashCode = paramsRef.get()?.hashCode() ?: -1
    private var paramsKey = paramsRef.get()?.buildCacheKey() ?: ""

    fun getCurrentPage(): GalleryPage {
        return currentPage
    }

    fun getRegisteredPages(): Set<GalleryPage> {
        return registeredPages
    }

    val pages: Set<GalleryPage>
        get() = registeredPages

    var selectedPage: GalleryPage
        get() = currentPage
        set(value) {
            currentPage = value
        }

    fun getEnterFrom(): String {
        return enterFrom
    }

    fun getParamsKey(): String {
        return paramsKey
    }

    fun getContext(): Context? {
        return contextRef.get()
    }

    override fun hashCode(): Int {
        return HashCodeUtil.hashCode(getContext(), currentPage, paramsHashCode, registeredPages)
    }

    override fun toString(): String {
        return "GalleryUIState(\n" +
                "context=${contextRef.get()?.javaClass?.name}, \n" +
                "enterFrom=$enterFrom, \n" +
                "currentPage=$currentPage, \n" +
                "registeredPages=${registeredPages.joinToString(",\n", "[", "]")}\n)"
    }

    fun setCurrentPage(page: GalleryPage) {
        currentPage = page
    }

    /**
     * Compares the page, the parameters' hash, the page set and the context as it reads now, while
     * enterFrom and paramsKey are left out. Two states whose contexts have both been collected
     * match on the context term, since both read null.
     */
    override fun equals(other: Any?): Boolean {
        return other is GalleryUIState &&
                other.currentPage == this.currentPage &&
                other.paramsHashCode == this.paramsHashCode &&
                other.registeredPages == this.registeredPages &&
                other.getContext() == this.getContext()
    }

}
