/*
 * Models UI events as a sealed hierarchy implementing MviUiEvent: Pause as a singleton, plus
 * Operate, Click and SeekTo, which carry a shot with an operation type, a clickable item, or a
 * time. Each subclass has its own static redirect. The base init consults the base redirect first,
 * and then the subclass init may let PatchProxy.a take over field assignment. equals, hashCode and
 * toString are written by hand so the three data-carrying events compare by value, and each first
 * offers the call to its redirect, except SeekTo.equals, which has no redirect check.
 */
package com.ralmedor.edit.shots.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.component.shots.IShotClickableItem
import com.ralmedor.edit.component.shots.Shot
import com.ralmedor.edit.component.shots.ShotOperationType
import com.mimenix.ui.mvi.MviUiEvent

sealed class ShotsDraftUiEvent : MviUiEvent {

    /**
     * This static redirect serves the base class only; each subclass holds its own, so patching
     * one subclass leaves the others on their plain paths.
     */
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Kotlin runs this before every subclass init, Pause included, and its result is ignored.
     */
    init {
        if(changeQuickRedirect != null){
            PatchProxy.a(this, changeQuickRedirect, false, 107417)
        }
    }

    /**
     * Pause carries no data and overrides no equality, so the inherited identity equals suffices
     * because only one instance exists.
     */
    object Pause : ShotsDraftUiEvent() {

        @JvmField
        var changeQuickRedirect404: ChangeQuickRedirect? = null

        init {
            if(changeQuickRedirect404 != null){
                PatchProxy.a(this, changeQuickRedirect404, false, 107412)
            }
        }

    }

    /**
     * The constructor parameters are plain parameters, not properties, so init must copy them into
     * the lateinit fields.
     */
    class Operate(shot: Shot, type: ShotOperationType) : ShotsDraftUiEvent(){

        companion object{
            @JvmField
            var changeQuickRedirect403: ChangeQuickRedirect? = null
        }

        /**
         * If the redirect handles construction, shot and type stay unassigned, and reading them
         * through the getters or the unredirected paths of equals, hashCode and toString throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var shot: Shot
        private lateinit var type: ShotOperationType

        init {
            if(changeQuickRedirect403 == null || !PatchProxy.a(shot, type, this, changeQuickRedirect403, false, 107410).a){
                this.shot = shot
                this.type = type
            }
        }

        fun getShot(): Shot {
            return shot
        }

        fun getType(): ShotOperationType {
            return type
        }

        /**
         * Two Operate events are equal when both shot and type are equal, which matches hashCode
         * combining the same two fields.
         */
        override fun equals(other: Any?): Boolean {
            if(changeQuickRedirect403 != null){
                val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect403, false, 107407)
                if(patchProxyResult.a){
                    return patchProxyResult.e
                }
            }
            if (this === other) return true
            if (other !is Operate) return false
            if (shot != other.shot) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            if(changeQuickRedirect403 != null){
                val patchProxyResult = PatchProxy.a(this, changeQuickRedirect403, false, 107406)
                if(patchProxyResult.a){
                    return patchProxyResult.g
                }
            }
            // This uses the 31-multiplier combine: with a shot hash of 2 and a type hash of 5, the
            // result is 31*2+5 = 67, so field order matters.
            var result = shot.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            if(changeQuickRedirect403 != null){
                val patchProxyResult = PatchProxy.a(this, changeQuickRedirect403, false, 107409)
                if(patchProxyResult.a){
                    return patchProxyResult.b as String
                }
            }
            return "Operate(shot=$shot, type=$type)"
        }

    }

    /**
     * Click has the same shape as Operate but a single item field, and equality and hash both rest
     * on item alone.
     */
    class Click(item: IShotClickableItem) : ShotsDraftUiEvent(){

        companion object{
            @JvmField
            var changeQuickRedirect402: ChangeQuickRedirect? = null
        }

        private lateinit var item: IShotClickableItem

        init {
            if(changeQuickRedirect402 == null || !PatchProxy.a(item, this, changeQuickRedirect402, false, 107404).a){
                this.item = item
            }
        }

        fun getItem(): IShotClickableItem {
            return item
        }

        override fun equals(other: Any?): Boolean {
            if(changeQuickRedirect402 != null){
                val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect402, false, 107402)
                if(patchProxyResult.a){
                    return patchProxyResult.e
                }
            }
            if (this === other) return true
            if (other !is Click) return false
            if (item != other.item) return false
            return true
        }

        override fun hashCode(): Int {
            if(changeQuickRedirect402 != null){
                val patchProxyResult = PatchProxy.a(this, changeQuickRedirect402, false, 107401)
                if(patchProxyResult.a){
                    return patchProxyResult.g
                }
            }
            return item.hashCode()
        }

        override fun toString(): String {
            if(changeQuickRedirect402 != null){
                val patchProxyResult = PatchProxy.a(this, changeQuickRedirect402, false, 107403)
                if(patchProxyResult.a){
                    return patchProxyResult.b as String
                }
            }
            return "Click(item=$item)"
        }

    }

    /**
     * time is a plain Long starting at 0, so a handled constructor leaves it at 0 instead of
     * unassigned.
     */
    class SeekTo(time: Long) : ShotsDraftUiEvent(){

        companion object{
            @JvmField
            var changeQuickRedirect405: ChangeQuickRedirect? = null
        }

        private var time: Long = 0

        init {
            if(changeQuickRedirect405 == null || !PatchProxy.a(time, this, changeQuickRedirect405, false, 107415).a){
                this.time = time
            }
        }

        fun getTime(): Long {
            return time
        }

        /**
         * This compares time directly with no redirect check, so a patch cannot alter SeekTo
         * equality, although hashCode and toString can still be redirected.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SeekTo) return false

            if (time != other.time) return false

            return true
        }

        override fun hashCode(): Int {
            if(changeQuickRedirect405 != null){
                val patchProxyResult = PatchProxy.a(this, changeQuickRedirect405, false, 107413)
                if(patchProxyResult.a){
                    return patchProxyResult.g
                }
            }
            // Long.hashCode xors the upper and lower 32-bit halves, so a time of 5 hashes to 5,
            // and equal times always give equal hashes, as equals requires.
            return time.hashCode()
        }

        override fun toString(): String {
            if(changeQuickRedirect405 != null){
                val patchProxyResult = PatchProxy.a(this, changeQuickRedirect405, false, 107416)
                if(patchProxyResult.a){
                    return patchProxyResult.b as String
                }
            }
            // For example, a time of 1500 prints as SeekTo(time=1500).
            return "SeekTo(time=$time)"
        }

    }

}
