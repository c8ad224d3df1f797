/*
 * Marker interface with no members, implemented by PublishDrillServiceImpl.
 */
package com.mimenix.drill

interface IPublishDrillService
