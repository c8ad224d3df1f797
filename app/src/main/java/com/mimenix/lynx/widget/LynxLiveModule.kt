/*
 * Gives the app one replaceable live-preview object. ILivePreview gives every operation a default
 * body that does nothing, reports state 0 and creates no view. The preview property starts as an
 * object that only forwards each call to those defaults. Because preview is a var, other code can
 * assign a working implementation in its place.
 */
package com.mimenix.lynx.widget

import android.content.Context
import android.view.View

object LynxLiveModule {

    interface ILivePreview {
        interface IPreviewListener

        fun getState(): Int {
            return 0
        }

        /** The live SDK's version; 0 when no live SDK is linked. */
        val version: Int
            get() = 0

        fun setPreviewListener(listener: IPreviewListener) {
        }

        fun open() {

        }

        fun enterRoom(roomStr: String) {
        }

        fun release() {

        }

        fun close() {

        }

        /**
         * By default no view is made, so callers must handle null.
         */
        fun createView(context: Context, enterFromMerge: String, enterMethod: String): View? {
            return null
        }
    }

    /**
     * Each override only calls super, and version is not overridden, so this object behaves
     * exactly like the interface defaults, with version 0.
     */
    var preview: ILivePreview = object : ILivePreview {
        override fun release() {
            super.release()
        }

        override fun getState(): Int {
            return super.getState()
        }

        override fun close() {
            super.close()
        }

        override fun createView(context: Context, enterFromMerge: String, enterMethod: String): View? {
            return super.createView(context, enterFromMerge, enterMethod)
        }

        override fun setPreviewListener(listener: ILivePreview.IPreviewListener) {
            super.setPreviewListener(listener)
        }

        override fun enterRoom(roomStr: String) {
            super.enterRoom(roomStr)
        }

        override fun open() {
            super.open()
        }
    }
}
