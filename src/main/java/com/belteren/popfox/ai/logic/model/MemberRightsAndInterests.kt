/*
 * Holds one member benefit as plain string fields, each defaulting to empty so partial data still
 * constructs.
 */
package com.belteren.popfox.ai.logic.model

data class MemberRightsAndInterests(
    val desc: String = "",
    val icon: String = "",
    val id: String = "",
    val name: String = "",
    val jumpButtonImage: String = "",
    val jumpTitle: String = "",
    val jumpType: String = "",
    val jumpValue: String = "",
)
