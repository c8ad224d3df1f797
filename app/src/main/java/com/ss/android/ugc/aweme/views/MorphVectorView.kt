/*
 * Toggles an image view between two animated vector drawables. Setting animatorId builds the
 * forward drawable and shows it; setting reverseAnimatorId only builds the backward one. start()
 * plays forward and reverse() plays backward: each stops any running animated drawable, swaps its
 * own drawable in, plays it and flips currentState. Each returns at once if currentState already
 * matches, so morph() only has to pick one by state. reset() stops playback and shows the forward
 * drawable in the starting state without playing it.
 */
package com.ss.android.ugc.aweme.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class MorphVectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    protected var animationDrawable: AnimatedVectorDrawableCompat? = null

    protected var reverseAnimationDrawable: AnimatedVectorDrawableCompat? = null

    var currentState: Boolean = false //current state, false represents the starting state, true represents the end state

    var animatorId: Int = 0
        set(animResId) {
            field = animResId
            animationDrawable = AnimatedVectorDrawableCompat.create(context, animResId)
            setImageDrawable(animationDrawable)
        }

    var reverseAnimatorId: Int = 0
        set(reverseAnimResId) {
            field = reverseAnimResId
            // Not displayed until reverse() swaps it in.
            reverseAnimationDrawable = AnimatedVectorDrawableCompat.create(context, reverseAnimResId)
        }

    fun morph() {
        if (!currentState) {
            start()
        } else {
            reverse()
        }
    }

    fun reset() {
        // Only an animated drawable can be mid-play, and stopping it keeps the old animation from
        // running on after the drawable is replaced.
        if (drawable is AnimatedVectorDrawableCompat && (drawable as AnimatedVectorDrawableCompat).isRunning) {
            (drawable as AnimatedVectorDrawableCompat).stop()
        }

        setImageDrawable(animationDrawable)
        currentState = false
    }

    fun reverse() {
        if (!currentState) return

        if (drawable is AnimatedVectorDrawableCompat && (drawable as AnimatedVectorDrawableCompat).isRunning) {
            (drawable as AnimatedVectorDrawableCompat).stop()
        }
        setImageDrawable(reverseAnimationDrawable)
        reverseAnimationDrawable?.start()
        currentState = !currentState
    }

    fun start() {
        if (currentState) return

        if (drawable is AnimatedVectorDrawableCompat && (drawable as AnimatedVectorDrawableCompat).isRunning) {
            (drawable as AnimatedVectorDrawableCompat).stop()
        }
        setImageDrawable(animationDrawable)
        animationDrawable?.start()
        currentState = !currentState
    }
}
