/*
 * Marker interface with no members. The post methods of INetWorker take arrays of it.
 */
package com.lm.components.network.network

interface IRequestController
