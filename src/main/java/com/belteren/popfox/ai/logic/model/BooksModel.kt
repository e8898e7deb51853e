/*
 * Holds a book and its lessons as immutable data. Every field has a default, so an instance and
 * its nested Lesson and AudioFile can be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

data class BooksModel(
    val chargingMethod: String = "",
    val collected: Boolean = false,
    val frontCover: String = "",
    val thumbnail: String = "",
    val have: Boolean = false,
    val id: String = "",
    val introduction: Any = Any(),
    val lessons: List<Lesson> = listOf(),
    val name: String = "",
    val offline: Boolean = false,
    val originalPrice: Any = Any(),
    val sellingPrice: Any = Any(),
    val suggestions: String = "",
    val systemCourseId: String = "",
    val type: String = "",
    val unlockGear: String = ""
) {
    /**
     * Each lesson reaches its audio only through the id held in a nested AudioFile.
     */
    data class Lesson(
        val audioFile: AudioFile = AudioFile(),
        val free: Boolean = false,
        val id: String = "",
        val introduction: String = "",
        val pictureBookFile: String = ""
    )

    data class AudioFile(
        val id: String = ""
    )
}
