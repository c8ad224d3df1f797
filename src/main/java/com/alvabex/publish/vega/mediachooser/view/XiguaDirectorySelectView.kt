/*
 * Shows a clickable header row with a title and an arrow, and tracks whether it is expanded. Each
 * accepted tap flips the expanded flag, runs the matching arrow animation through setExpanded and
 * then reports the new state to the listener. setDisableArrow hides the arrow and also stops
 * setExpanded from animating or storing the flag.
 */
package com.alvabex.publish.vega.mediachooser.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmedor.and.R
import com.alvabex.publish.common.util.OnSingleTapUtils

class XiguaDirectorySelectView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    
    /**
     * Public state that the click handler toggles; setExpanded writes it only while the arrow is
     * enabled.
     */
    @JvmField
    var expanded = false
    private lateinit var arrowImage: ImageView
    private lateinit var directoryText: TextView
    @JvmField
    var onSelectViewClickListener: OnSelectViewClickListener? = null
    /**
     * When true, setExpanded skips both the animation and the assignment to expanded.
     */
    private var arrowDisabled = false
    
    init {
        initView(context)
    }
    
    fun setOnSelectViewClickListener(onSelectViewClickListener: OnSelectViewClickListener) {
        this.onSelectViewClickListener = onSelectViewClickListener
    }

    fun setDisableArrow(disable: Boolean) {
        this.arrowDisabled = disable
        if (disable) {
            this.arrowImage.visibility = View.GONE
        } else {
            this.arrowImage.visibility = View.VISIBLE
        }
    }
    
    fun setTitle(title:String) {
        directoryText.text = title
    }
    
    private fun initView(context: Context) {
        setBackgroundResource(R.drawable.v_)
        // The layout is inflated with this view as its root, so the findViewById calls below
        // search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.`in`, this)
        arrowImage = findViewById<ImageView>(R.id.arrow_image)
        directoryText = findViewById<TextView>(R.id.directory_text)
        // Taps that OnSingleTapUtils rejects are ignored. For an accepted tap the flag is flipped
        // first, so the animation and the listener both get the new value: false becomes true, the
        // bt animation runs and onExpandedChanged(true) is called.
        setOnClickListener {
            if (OnSingleTapUtils.isSingleTap()) {
                expanded = !expanded
                setExpanded(expanded)
                onSelectViewClickListener?.onExpandedChanged(expanded)
            }
        }
    }
    
    /**
     * Plays bt when expanding and bs when collapsing. Callers can use this to set the state
     * without a tap, and the listener is not notified here.
     */
    fun setExpanded(expanded:Boolean) {
        if (!arrowDisabled) {
            if (expanded) {
                arrowImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bt))
            } else {
                arrowImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bs))
            }
            this.expanded = expanded
        }
    }
    
    interface OnSelectViewClickListener {
        fun onExpandedChanged(expanded: Boolean)
    }
}
