/*
 * Describes the Retrofit endpoints for light courses: home, paged special columns and classify
 * listings, course details, practice questions, answer submission and play completion. Every
 * method returns an unexecuted Call parsed as Model around its payload. Lesson-level calls address
 * a lesson by courseId, then lessonId.
 */
package com.belteren.popfox.ai.logic.network.api

import com.belteren.popfox.ai.logic.model.AnswerModel
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.logic.model.LightCourseDetailModel
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.QuestionModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LightCourseService {

    /**
     * 轻课程Home
     */
    @GET("app/light/home")
    fun getLightCourseHome(): Call<Model<LightCourseModel>>

    /**
     * 轻课程专栏
     */
    @GET("app/light/expansion-course/special-column/{pageSize}/{pageNum}")
    fun getLightCourseColumn(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNu: Int
    ): Call<Model<CourseColumnModel>>

    /**
     * 轻课程课程分类
     */
    @GET("app/light/expansion-course/{pageSize}/{pageNum}")
    fun getLightCourseClassify(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Query("classifyId") classifyId: String
    ): Call<Model<CourseColumnModel>>

    /**
     * 轻课程详情
     */
    @GET("app/light/expansion-course/{courseId}")
    fun getLightCourseDetail(@Path("courseId") courseId: String): Call<Model<LightCourseDetailModel>>

    /**
     * 练习题提交
     */
    @PUT("app/light/expansion-course/{courseId}/{lessonId}/answer")
    fun submitAnswer(
        @Path("courseId") courseId: String,
        @Path("lessonId") lessonId: String,
        @Body body: HashMap<String, List<AnswerModel>>
    ): Call<Model<Void>>

    /**
     * 播放完成
     */
    @PUT("app/light/expansion-course/{courseId}/{lessonId}/complete")
    fun playerComplete(
        @Path("courseId") courseId: String,
        @Path("lessonId") lessonId: String,
        @Query("progressRate") progressRate: Int
    ): Call<Model<Void>>

    /**
     * 获取练习题
     */
    @GET("app/light/expansion-course/{courseId}/{lessonId}/practiceQuestion")
    fun getPracticeQuestion(
        @Path("courseId") courseId: String,
        @Path("lessonId") lessonId: String
    ): Call<Model<List<QuestionModel>>>
}
