/*
 * Declares an empty interface, held in SpaceContext's companion object.
 */
package cn.lorriren.domain.di

interface SpaceContextFactory
