/*
 * Animation settings as mutable properties: nullable strings and non-null numeric values.
 */
package com.branevan.relaxreact

interface AnimationOptions {
    var name: String?
    var duration: Double
    var easing: String?
    var iterations: Double
    var delay: Double
    var direction: String?
    var fill: String?
    var playState: String?
}
