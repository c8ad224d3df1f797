/*
 * An empty marker interface; it adds no members, so implementing it only tags a class.
 */
package com.mimenix.core.annotation

interface ITransientLifecycleActivity
