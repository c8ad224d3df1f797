/*
 * Pairs a Scene with a name; ISession exposes one as sessionScene.
 */
package com.mimenix.container.session.core

interface ISessionScene {
    val scene: Scene
    val name: String
}
