/*
 * Declares an abstract FrameLayout that a subclass fills by binding an ad object for one display
 * type. The ad object builds the main and fallback views, may supply a video view, always supplies
 * a logo view, and accepts nullable listeners; both listener interfaces declare no members.
 */
package com.lm.components.lynx.view.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class AdComponentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayout(context, attrs, defStyleAttr) {

    interface IAdObject {

        fun setVideoAdListener(listener: VideoAdListener?)

        fun setInteractionListener(listener: AdInteractionListener?)

        /**
         * By default this forwards to setInteractionListener, so either setter reaches the same
         * code unless an implementation overrides it.
         */
        fun setAdInteractionListener(listener: AdInteractionListener?) = setInteractionListener(listener)

        fun createView(context: Context): View
        fun createFallbackView(context: Context): View

        /**
         * The ad's video, shown for the VIDEO type; null when it has none.
         */
        fun getVideoView(context: Context): View?

        /**
         * The ad's logo, shown for the LOGO type.
         */
        fun getLogoView(context: Context): View
    }

    interface VideoAdListener {

    }

    interface AdInteractionListener {

    }

    abstract fun bindAd(adObject: IAdObject, type: Type)

    enum class Type(val type: String) {
        VIDEO("video") ,
        INTERACTION("interaction"),
        LOGO("logo")
    }
}
