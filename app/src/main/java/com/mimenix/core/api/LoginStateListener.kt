/*
 * An empty interface that declares no callbacks and serves only as the listener type LoginService
 * accepts.
 */
package com.mimenix.core.api

interface LoginStateListener
