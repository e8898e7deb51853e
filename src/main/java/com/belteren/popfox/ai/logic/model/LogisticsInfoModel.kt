/*
 * Pairs a list of Logistics records with a total count.
 */
package com.belteren.popfox.ai.logic.model

data class LogisticsInfoModel(
    val list: List<Logistics> = listOf(),
    val total: Int = 0
)
