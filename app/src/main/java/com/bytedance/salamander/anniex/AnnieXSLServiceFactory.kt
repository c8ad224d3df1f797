/*
 * Base service factory whose lookup returns null for every id, so subclasses must override
 * getService to supply services.
 */
package com.bytedance.salamander.anniex

open class AnnieXSLServiceFactory {
    open fun <T : IAnnieXService> getService(serviceId: String): T? {
        return null
    }
}
