/*
 * Empty abstract subclass of BadgerModuleBase; BadgerModuleRegistry.registerProvider accepts only
 * this type.
 */
package com.bytedance.badger.module;

public abstract class BadgerInternalModuleBase extends BadgerModuleBase {
}
