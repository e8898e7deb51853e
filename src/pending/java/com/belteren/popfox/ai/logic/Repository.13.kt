package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.AnswerModel
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.logic.model.ExpandCourseModel
import com.belteren.popfox.ai.logic.model.ExpandTabModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.NameModel
import com.belteren.popfox.ai.logic.model.QuestionModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Singleton
class Repository constructor(private val popfoxNetwork: PopfoxNetwork) {
    /**
     * 获取轻课程内容
     */
    fun getLightCourseClassify(
        pageSize: Int,
        pageNum: Int,
        classifyId: String
    ) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getLightCourseClassify(pageSize, pageNum, classifyId))
    }

    /**
     * 轻课推荐
     */
    fun getLightCourseColumn(pageSize: Int, pageNum: Int): LiveData<Result<Model<CourseColumnModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getLightCourseColumn(pageSize, pageNum))
        }
    }

    fun getLightCourseDetail(courseId: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getLightCourseDetail(courseId))
    }

    fun getPracticeQuestion(courseId: String, lessonId: String) =
        fire(Dispatchers.IO) {
            // Each option gets its parent question's id and answer so one option carries what is
            // needed to check it. The cast assumes data is a List<QuestionModel>; any other type
            // throws ClassCastException.
            val model = popfoxNetwork.getPracticeQuestion(courseId, lessonId)
            (model.data as List<QuestionModel>).forEach { questionModel ->
                questionModel.options.forEach {
                    it.id = questionModel.id
                    it.answer = questionModel.answer
                }
            }
            Result.success(model)
        }

    fun submitAnswer(courseId: String, lessonId: String, body: HashMap<String, List<AnswerModel>>) =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.submitAnswer(courseId, lessonId, body))
        }

    fun playerComplete(courseId: String, lessonId: String, progressRate: Int) =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.playerComplete(courseId, lessonId, progressRate))
        }

    fun getExpandCourseHome() = fire(Dispatchers.IO) {
        //过滤数组
        val model = popfoxNetwork.getExpandCourseHome()
        (model.data as ExpandCourseModel).apply {
            //添加headerView
            item.add(ExpandCourseModel.Item<Any>().apply {
                type = "head"
                data = classifies.data
                backImg = backgroundImageConfiguration
            })
            // Rows are appended to the existing item list in this order: one "head" row, then a
            // "courseRecommendTitle" and "courseList" pair for each classify, then a trailing
            // "space" row.
            classifyCourses.data.forEach {
                // Classifies whose courses are null or empty add no rows, so a title never shows
                // without a list.
                if (!(it.courses.isNullOrEmpty())) {
                    item.add(ExpandCourseModel.Item<Any>().apply {
                        type = "courseRecommendTitle"
                        data = it
                    })
                    item.add(ExpandCourseModel.Item<Any>().apply {
                        type = "courseList"
                        data = it.courses
                    })
                }
            }
            item.add(ExpandCourseModel.Item<Any>().apply {
                type = "space"
            })
        }
        Result.success(model)
    }

    fun getExpandCourseClassifyLevels(classifyId: String) = fire(Dispatchers.IO) {
        val model =
            popfoxNetwork.getExpandCourseClassifyLevels(classifyId).data as ArrayList<NameModel>

        val items = ArrayList<ExpandTabModel>()
        // Only the names are kept, in server order, so an empty level list yields no tabs.
        model.forEach {
            items.add(ExpandTabModel(it.name))
        }

        Result.success(items)
    }

    fun getExpandCourseClassify(pageSize: Int, pageNum: Int, id: String, classifyLevel: String) =
        fire(Dispatchers.IO) {
            // The level must equal one of these exact labels. Any other value, including an empty
            // string, falls through to expandCourseClassify.
            when (classifyLevel) {
                "一级分类" -> Result.success(
                    popfoxNetwork.getExpandCourseClassifyLevel1(
                        pageSize = pageSize,
                        pageNum = pageNum,
                        id = id,
                    )
                )
                "二级分类" -> Result.success(
                    popfoxNetwork.getExpandCourseClassifyLevel2(
                        pageSize = pageSize,
                        pageNum = pageNum,
                        id = id,
                    )
                )
                else -> Result.success(
                    popfoxNetwork.expandCourseClassify(
                        pageSize = pageSize,
                        pageNum = pageNum,
                        id = id,
                    )
                )
            }
        }
}
