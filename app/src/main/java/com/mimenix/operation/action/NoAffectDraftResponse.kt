/*
 * Response subtype with an internal constructor, so only code in this module can create instances.
 */
package com.mimenix.operation.action

class NoAffectDraftResponse internal constructor() : Response()
