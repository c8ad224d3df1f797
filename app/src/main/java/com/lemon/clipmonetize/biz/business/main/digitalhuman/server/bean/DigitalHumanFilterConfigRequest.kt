/*
 * Declares a serializable request type with no properties, so it carries no data when serialized.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.Serializable

@Serializable
class DigitalHumanFilterConfigRequest
