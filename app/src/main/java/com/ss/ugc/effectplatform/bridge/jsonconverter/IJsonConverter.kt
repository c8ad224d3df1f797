/*
 * Wraps an IAndroidJsonConverter, exposing it through the iJsonConverter property.
 */
package com.ss.ugc.effectplatform.bridge.jsonconverter

class IJsonConverter(
    val iJsonConverter: IAndroidJsonConverter
)
