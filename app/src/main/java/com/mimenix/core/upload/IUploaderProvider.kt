/*
 * Declares an empty interface with no members for implementers to add.
 */
package com.mimenix.core.upload

interface IUploaderProvider
