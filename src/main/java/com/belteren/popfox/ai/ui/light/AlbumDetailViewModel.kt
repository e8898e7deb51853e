/*
 * Loads an album's detail on demand: getAlbumDetail puts an id into a private trigger, and
 * albumDetail runs the repository request for that id through switchMap, so observers get one
 * result for each id requested.
 */
package com.belteren.popfox.ai.ui.light

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.AlbumModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.Model

class AlbumDetailViewModel(repository: Repository) : ViewModel() {

    val dataList = ArrayList<CourseModel>()

    private val albumDetailLiveData = MutableLiveData<String>()

    val albumDetail: LiveData<Result<Model<AlbumModel>>> =
        Transformations.switchMap(albumDetailLiveData) { repository.getAlbumDetail(it) }

    fun getAlbumDetail(albumId: String) {
        albumDetailLiveData.value = albumId
    }
}
