/*
 * Declares an IUploaderProvider implementation that defines no members of its own.
 */
package com.mimenix.upload

import com.mimenix.core.upload.IUploaderProvider

class UploaderProviderImpl : IUploaderProvider {
}
