/*
 * Connects the course-link screen to Repository in two ways. Each trigger method wraps its
 * arguments in a request object and sets it on a private MutableLiveData, and a matching public
 * LiveData built with Transformations.switchMap turns every new value into a repository call,
 * forwarding only the newest call's result to observers. The direct methods skip that path and
 * call the repository at once, so their outcomes are not published here. Trigger methods assign
 * LiveData.value, so they must run on the main thread.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CheckUpdate
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksRequest
import com.belteren.popfox.ai.logic.model.SubmitInteractiveModel
import com.belteren.popfox.ai.logic.model.UnlockLinkRequest

import okhttp3.MultipartBody

class LinksViewModel(val repository: Repository) : ViewModel() {
    /**
     * The ViewModel never reads or writes this list itself, so whoever fills it decides its
     * content, and it lives as long as the ViewModel does.
     */
    val dataList = ArrayList<Link>()

    /**
     * Each private trigger holds the latest request for one operation and is written only by its
     * matching public method below.
     */
    private val lessonInfoLiveData = MutableLiveData<LinksRequest>()
    private val linksInfoLiveData = MutableLiveData<LinksRequest>()
    private val checkUpdateLiveData = MutableLiveData<CheckUpdate>()
    private val updateLatestVersionLiveData = MutableLiveData<LinksRequest>()
    private val submitInteractiveLiveData = MutableLiveData<SubmitInteractiveModel>()
    private val unlockNextLinkLiveData = MutableLiveData<UnlockLinkRequest>()
    private val reportMainVideoProgressLiveData = MutableLiveData<HashMap<String, Any>>()

    /**
     * switchMap calls the repository only while this result is observed, and a new request
     * detaches the previous call's LiveData, so an older response cannot reach observers after a
     * newer request.
     */
    val lessonInfo = Transformations.switchMap(lessonInfoLiveData) { request ->
        repository.getLessonInfo(request.lessonId, request.levelId, request.noId)
    }
    val linksInfo = Transformations.switchMap(linksInfoLiveData) { request ->
        repository.getLinksInfo(request.lessonId, request.levelId, request.noId)
    }
    val checkUpdate = Transformations.switchMap(checkUpdateLiveData) { update ->
        repository.getLinksCheckUpdate(update.lessonId, update.versionCode)
    }
    val updateLatestVersion = Transformations.switchMap(updateLatestVersionLiveData) { request ->
        repository.updateLatestVersion(request.lessonId, request.levelId, request.noId)
    }
    /**
     * Both submit overloads feed this one trigger. A null file selects the call that carries the
     * answer index, and a present file selects the upload call without it. A later submit of
     * either kind replaces the observed result of an earlier one.
     */
    val submitInteractive = Transformations.switchMap(submitInteractiveLiveData) { model ->
        if (model.file == null)
            repository.submitInteractive(model.lessonId, model.linkId, model.questionId, model.body, model.index)
        else
            repository.submitInteractive(model.file, model.lessonId, model.linkId, model.questionId, model.body)
    }
    val unlockNextLink = Transformations.switchMap(unlockNextLinkLiveData) { request ->
        repository.unlockNextLink(request.linkId, request.lessonId, request.levelId, request.noId)
    }
    val reportMainVideoProgress = Transformations.switchMap(reportMainVideoProgressLiveData) { request ->
        repository.reportMainVideoProgress(request)
    }


    fun cancelAll() {
        repository.cancelAll()
    }

    /**
     * Each assignment runs the switchMap function again, even when the same ids are sent twice.
     */
    fun getLessonInfo(lessonId: String, levelId: String, noId: String) {
        lessonInfoLiveData.value = LinksRequest(lessonId, levelId, noId)
    }

    fun getLinksInfo(lessonId: String, levelId: String, noId: String) {
        linksInfoLiveData.value = LinksRequest(lessonId, levelId, noId)
    }

    fun getCheckUpdate(lessonId: String, versionCode: Long) {
        checkUpdateLiveData.value = CheckUpdate(lessonId, versionCode)
    }

    fun updateLatestVersion(lessonId: String, levelId: String, noId: String) {
        updateLatestVersionLiveData.value = LinksRequest(lessonId, levelId, noId)
    }

    /**
     * The levelId argument is stored as the model's linkId, and isAnswerIndex travels as index.
     * The null file routes the request to the non-upload branch.
     */
    fun submitInteractive(lessonId: String, levelId: String, questionId: String, body: InteractiveRecordRequest, isAnswerIndex: String) {
        submitInteractiveLiveData.value =
            SubmitInteractiveModel(file = null, lessonId = lessonId, linkId = levelId, questionId = questionId, body = body, index = isAnswerIndex)
    }

    fun unlockNextLink(linkId: String, lessonId: String, levelId: String, noId: String) {
        unlockNextLinkLiveData.value = UnlockLinkRequest(linkId, lessonId, levelId, noId)
    }

    /**
     * No index is passed here, so the model keeps its constructor default. The non-null file
     * routes the request to the upload branch.
     */
    fun submitInteractive(file: MultipartBody.Part, lessonId: String, levelId: String, questionId: String, body: InteractiveRecordRequest) {
        submitInteractiveLiveData.value =
            SubmitInteractiveModel(file, lessonId = lessonId, linkId = levelId, questionId = questionId, body = body)
    }

    /**
     * The caller's map instance itself becomes the trigger value.
     */
    fun reportMainVideoProgress(body: HashMap<String, Any>) {
        reportMainVideoProgressLiveData.value = body
    }

    /**
     * From here on, methods bypass LiveData: they call the repository immediately, need no
     * observer and return nothing.
     */
    fun asyncReportMainVideoProgress(body: HashMap<String, Any>) {
        repository.asyncReportMainVideoProgress(body)
    }

    fun asyncLinkLearningHistory(body: HashMap<String, Any>) {
        repository.linkLearningHistory(body)
    }

    fun asyncUnlockNextLink(linkId: String, lessonId: String, levelId: String, noId: String) {
        repository.asyncUnlockNextLink(linkId, lessonId, levelId, noId)
    }

    fun asyncSubmitInteractive(
        lessonId: String,
        levelId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        isAnswerIndex: String
    ) {
        repository.asyncSubmitInteractive(lessonId, levelId, questionId, body, isAnswerIndex)
    }

    /**
     * Unlike the overload above, this one suspends, so it must be called from a coroutine or
     * another suspend function.
     */
    suspend fun asyncSubmitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        levelId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) {
        repository.asyncSubmitInteractive(file, lessonId, levelId, questionId, body)
    }

    suspend fun asyncStateSubmitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        levelId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) {
        repository.asyncStateSubmitInteractive(file, lessonId, levelId, questionId, body)
    }

    /**
     * The upload source is given as a local path plus an extra map, both passed straight to the
     * repository.
     */
    fun asyncSubmitLocalPathInteractive(
        lessonId: String,
        levelId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        path: String,
        map: HashMap<String, Any>
    ) {
        repository.asyncSubmitLocalPathInteractive(lessonId, levelId, questionId, body, path, map)
    }

}
