/*
 * Forwards error reports to the repository as a new HashMap copied from the caller's map.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class ErrorViewModel(private val repository: Repository) : ViewModel() {

    fun asyncReportError(body: HashMap<String, out Any>) {
        repository.asyncReportError(HashMap(body))
    }
}
