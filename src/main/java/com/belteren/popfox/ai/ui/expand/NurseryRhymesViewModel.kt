/*
 * Loads nursery-rhyme detail: getNurseryRhymesDetail stores a course id, and switchMap replaces
 * the observed source with the repository query for that id.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class NurseryRhymesViewModel(repository: Repository) : ViewModel() {

    private val nurseryRhymesDetailLiveData = MutableLiveData<String>()

    fun getNurseryRhymesDetail(courseId: String) {
        nurseryRhymesDetailLiveData.value = courseId
    }

    /**
     * Although it is declared after the setter, this property is initialized at construction.
     */
    val nurseryRhymesDetail = Transformations.switchMap(nurseryRhymesDetailLiveData) {
        repository.getNurseryRhymesDetail(it)
    }

}
