/*
 * Empty parameter type for story publishing; it declares no members.
 */
package com.bytedance.dreamina.publishapi.storypublish

class PublishTaskParams
