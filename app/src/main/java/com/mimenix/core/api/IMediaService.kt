/*
 * Declares media import and export, each taking a path string and returning nothing.
 */
package com.mimenix.core.api

interface IMediaService {
    fun importMedia(path: String)
    fun exportMedia(path: String)
}
