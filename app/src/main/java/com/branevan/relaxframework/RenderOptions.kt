/*
 * Groups four optional render settings, each initialised to null.
 */
package com.branevan.relaxframework

public class RenderOptions {
    public val renderCallback: (() -> Unit)? = null
    public val enabled: Boolean? = null
    public val visible: Boolean? = null
    public val payload: Any? = null
}
