/*
 * Holds the state of a practice screen and turns two calls into repository requests.
 * getPracticeQuestion and submitAnswer each wrap their arguments in a value object and set it on a
 * private trigger. The matching public LiveData then reruns the repository call through switchMap
 * for every value set. The question list and the chosen answers live here, so the screen keeps
 * them when it is recreated.
 */
package com.belteren.popfox.ai.ui.light

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.AnswerModel
import com.belteren.popfox.ai.logic.model.CourseLesson
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.QuestionModel
import com.belteren.popfox.ai.logic.model.SubmitAnswerModel

class HomeWorkViewModel(repository: Repository) : ViewModel() {

    val dataList = ArrayList<QuestionModel>()
    // 备注：题目 tag，选项位置
    val dataAnswers = HashMap<String, Int>()

    private val practiceQuestionLiveData = MutableLiveData<CourseLesson>()

    val practiceQuestion: LiveData<Result<Model<List<QuestionModel>>>> =
        Transformations.switchMap(practiceQuestionLiveData) {
            repository.getPracticeQuestion(
                it.courseId,
                it.lessonId
            )
        }

    private val submitAnswerLiveData = MutableLiveData<SubmitAnswerModel>()

    val submitAnswer: LiveData<Result<Model<Void>>> =
        Transformations.switchMap(submitAnswerLiveData) {
            repository.submitAnswer(
                it.courseId,
                it.lessonId,
                it.answers
            )
        }

    fun getPracticeQuestion(courseId: String, lessonId: String) {
        // setValue must run on the main thread, and setting an equal CourseLesson again still
        // makes switchMap run the repository call again.
        practiceQuestionLiveData.value = CourseLesson(courseId, lessonId)
    }

    fun submitAnswer(
        courseId: String,
        lessonId: String,
        body: HashMap<String, List<AnswerModel>>
    ) {
        submitAnswerLiveData.value = SubmitAnswerModel(courseId, lessonId, body)
    }
}
