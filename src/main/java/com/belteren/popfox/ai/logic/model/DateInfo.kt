/*
 * Holds one date entry's flag, serial number and status as plain data.
 */
package com.belteren.popfox.ai.logic.model

data class DateInfo(
    val currentDate: Boolean = false,
    val serialNumber: String = "",
    val status: String = ""
)
