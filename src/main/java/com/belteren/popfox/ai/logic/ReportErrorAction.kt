/*
 * Sends the given error map as a report through the repository's network client.
 */
package com.belteren.popfox.ai.logic

internal class ReportErrorAction(
    private val repository: Repository,
    private val body: HashMap<String, Any>
) {
    suspend operator fun invoke() {
        repository.popfoxNetwork.asyncReportError(body)
    }
}
