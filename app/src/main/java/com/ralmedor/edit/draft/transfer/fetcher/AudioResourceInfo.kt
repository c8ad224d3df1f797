/*
 * Pairs a music id with the local path its audio resolved to.
 */
package com.ralmedor.edit.draft.transfer.fetcher

data class AudioResourceInfo(var musicId: String, var path: String)
