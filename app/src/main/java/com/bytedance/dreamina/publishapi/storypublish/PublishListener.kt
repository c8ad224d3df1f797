/*
 * Declares an empty listener type with no members to implement.
 */
package com.bytedance.dreamina.publishapi.storypublish

interface PublishListener
