/*
 * Maps animation progress to the step response of a mass-spring-damper system. The constructor
 * computes the natural frequency, damped frequency and decay rate once. getInterpolation then uses
 * the damping ratio to choose the critically damped, overdamped or underdamped closed form.
 */
package com.bytedance.ralmedor.inspiration.view

import android.animation.TimeInterpolator
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class SpringInterpolator : TimeInterpolator {
    constructor(dampingRatio: Float, stiffness: Float, mass: Float) {
        this.dampingRatio = dampingRatio
        this.stiffness = stiffness
        this.mass = mass

        // Example: stiffness 100 and mass 1 give a natural frequency of 10, while a mass of 0
        // makes this division infinite.
        this.naturalFrequency = sqrt(stiffness / mass)
        // This value only means something below a damping ratio of 1, where ratio 0.5 and natural
        // frequency 10 give about 8.66. Above 1 the square root yields NaN, but only the final
        // underdamped branch reads this value.
        this.dampedFrequency =
            sqrt(1 - dampingRatio * dampingRatio) * naturalFrequency
        this.decayRate = dampingRatio * naturalFrequency
    }

    @Suppress("CanBeParameter")
    private var dampingRatio: Float = 0f

    private var mass: Float = 0f
    private var stiffness: Float = 0f

    private var naturalFrequency: Float = 0f
    private var dampedFrequency: Float = 0f
    private var decayRate: Float = 0f

    override fun getInterpolation(input: Float): Float {
        // All branches return 0 at input 0 and tend towards 1.
        if (dampingRatio == 1f) {
            // Critically damped spring
            return 1f - exp(-decayRate * input) * (1f + decayRate * input)
        }
        if (dampingRatio > 1f) {
            // Overdamped spring: combination of a slow and a fast decaying exponential
            val root = sqrt(dampingRatio * dampingRatio - 1)
            // With ratio 2 and natural frequency 10, root is about 1.732, so slowRate is about
            // 2.68 and fastRate about 37.32. The slow term dominates the late part of the curve.
            val slowRate = decayRate - naturalFrequency * root
            val fastRate = decayRate + naturalFrequency * root
            return 1f - 0.5f / root *
                (exp(-slowRate * input) * fastRate - slowRate * exp(-fastRate * input)) / naturalFrequency
        }
        // A ratio of 0 also lands here, and since decayRate is then 0 the result oscillates
        // between 0 and 2 without settling.
        return 1f - exp(-decayRate * input) * (cos(
            dampedFrequency * input
        ) + decayRate / dampedFrequency * sin(dampedFrequency * input))
    }
}
