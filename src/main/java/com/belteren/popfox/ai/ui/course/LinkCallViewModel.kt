/*
 * Exposes only the repository it is given and keeps no state of its own.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository

class LinkCallViewModel(val repository: Repository) :
    ViewModel() {

}
