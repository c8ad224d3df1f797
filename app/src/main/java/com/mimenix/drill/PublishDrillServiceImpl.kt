/*
 * Empty implementation of IPublishDrillService that adds no members of its own.
 */
package com.mimenix.drill

class PublishDrillServiceImpl: IPublishDrillService {
}
