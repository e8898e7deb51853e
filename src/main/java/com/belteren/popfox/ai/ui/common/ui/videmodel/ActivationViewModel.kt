/*
 * Passes an activation body straight to the repository and gives callers nothing to observe.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class ActivationViewModel(private val repository: Repository) : ViewModel() {

    fun asyncAppActivation(body: HashMap<String, Any>) {
        repository.asyncAppActivation(body)
    }

}
