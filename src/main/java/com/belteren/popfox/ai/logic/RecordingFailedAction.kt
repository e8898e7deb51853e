/*
 * Tells the repository's network client that recording with the given id failed.
 */
package com.belteren.popfox.ai.logic

internal class RecordingFailedAction(
    private val repository: Repository,
    private val id: String,
) {
    suspend operator fun invoke() {
        repository.popfoxNetwork.asyncRecordingFailed(id)
    }
}
