/*
 * Contact, tariff, schedule and transport details of a place; every field, and the transport as a
 * whole, may be null.
 */
package com.torrito.vlcturismo.domain.entity

data class VTInterestData(
    val contact: String?,
    val mail: String?,
    val website: String?,
    val services: String?,
    val tariff: String?,
    val schedule: String?,
    val transport: VTTransport?
)

data class VTTransport(val metro: String?, val bus: String?, val train: String?)
