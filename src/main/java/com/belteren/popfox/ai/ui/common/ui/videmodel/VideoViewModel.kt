/*
 * Fetches public and private video playback info and reports lesson playback completion. Each goes
 * through a trigger LiveData that switchMap maps onto a repository call. A new trigger value
 * replaces the previous repository LiveData, so an observer sees only the latest request's result,
 * and nothing is fetched until the result LiveData has an active observer.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CourseLesson
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.PrivateFilePlayerModel
import com.belteren.popfox.ai.logic.model.VideoInfoModel

/**
 * repository is a plain constructor parameter because only the property initializers below use it.
 */
class VideoViewModel(repository: Repository): ViewModel() {

    private val videoInfoLiveData = MutableLiveData<String>()

    private val privateFileLiveData = MutableLiveData<String>()

    private val playerCompleteLiveData = MutableLiveData<CourseLesson>()

    val videoInfo: LiveData<Result<Model<VideoInfoModel>>> = Transformations.switchMap(videoInfoLiveData) {  videoId ->
        repository.getVideoInfo(videoId)
    }

    val privateFile: LiveData<Result<PrivateFilePlayerModel>> = Transformations.switchMap(privateFileLiveData) {  fileId ->
        repository.getPrivateVideoInfo(fileId)
    }

    val playerComplete = Transformations.switchMap(playerCompleteLiveData) {  lesson ->
        repository.playerComplete(lesson.courseId, lesson.lessonId, lesson.progressRate)
    }

    fun getVideoInfo(videoId: String) {
        videoInfoLiveData.value = videoId
    }

    fun getPrivateFileInfo(fileId: String) {
        privateFileLiveData.value = fileId
    }

    fun playerComplete(courseId: String, lessonId: String, progressRate: Int) {
        // The three values are bundled so that one trigger carries them; the switchMap reads them
        // back by name from the lesson.
        playerCompleteLiveData.value = CourseLesson(courseId, lessonId, progressRate)
    }
}
