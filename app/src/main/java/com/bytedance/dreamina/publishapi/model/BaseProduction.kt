/*
 * Abstract serializable base type for production models, declaring no members.
 */
package com.bytedance.dreamina.publishapi.model

import java.io.Serializable

abstract class BaseProduction : Serializable
