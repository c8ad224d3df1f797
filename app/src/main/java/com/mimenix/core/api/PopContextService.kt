/*
 * An empty interface with no members, so declaring it places no obligations on an implementer.
 */
package com.mimenix.core.api

interface PopContextService
