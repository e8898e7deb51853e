/*
 * Loads book detail through the same repository.getExpandBooksDetail call as the other books
 * screen: booksDetail(courseId) sets the trigger, and switchMap exposes the resulting query on
 * booksDetail.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.BooksModel

class ChineseBooksDetailViewModel(repository: Repository) : ViewModel() {
    private val booksDetailLiveData = MutableLiveData<String>()
    /**
     * This class never touches dataList.
     */
    val dataList = ArrayList<BooksModel.Lesson>()
    val booksDetail = Transformations.switchMap(booksDetailLiveData) { repository.getExpandBooksDetail(it) }
    fun booksDetail(courseId: String) {
        booksDetailLiveData.value = courseId
    }
}
