package com.mimenix.gallery.materiallib.viewmodel

/**
 * The material panels observe the effect repositories' load states under this name.
 */
typealias RepoResult = com.mimenix.effectplatform.repository.RepoResult
