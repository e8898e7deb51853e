/*
 * Describes the Retrofit endpoints under "app/expand-supporting-course": a home feed, paged
 * classify listings and their level list, course details, picture-book details and downloads,
 * recording submission, follow-up completion, bedtime stories and nursery rhymes. Every method
 * returns an unexecuted Call whose reply is parsed as Model around the named payload. Paths
 * resolve against the owning Retrofit instance's base URL.
 */
package com.belteren.popfox.ai.logic.network.api

import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.logic.model.BooksModel
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.logic.model.ExpandCourseDetailModel
import com.belteren.popfox.ai.logic.model.ExpandCourseModel
import com.belteren.popfox.ai.logic.model.FollowUp
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.NameModel
import com.belteren.popfox.ai.logic.model.NurseryRhymesModel
import com.belteren.popfox.ai.logic.model.RecordingFileModel
import com.belteren.popfox.ai.logic.model.RecordingRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Path segments bind by annotation name, not by parameter order, so
 * getExpandCourseClassify(pageSize = 10, pageNum = 2, id = "abc") requests
 * "app/expand-supporting-course/classify/abc/10/2". The second overload requests the same path and
 * adds a classifyLevel query. getExpandCourseClassifyLevels returns a NameModel list for a
 * classifyId query. getExpandCourseDetail and getBedTimeStoryDetail both parse into
 * ExpandCourseDetailModel. completeFollowUp is a PUT with an untyped map body, so the compiler
 * does not check its keys.
 */
interface ExpandCourseService {

    /**
     * 伴学课程Home
     */
    @GET("app/expand-supporting-course/home")
    fun getExpandCourseHome(): Call<Model<ExpandCourseModel>>

    /**
     * 伴学课程课程分类
     */
    @GET("app/expand-supporting-course/classify/{id}/{pageSize}/{pageNum}")
    fun getExpandCourseClassify(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Path("id") id: String
    ): Call<Model<CourseColumnModel>>

    /**
     * 伴学课程按层级分类
     */
    @GET("app/expand-supporting-course/classify/{id}/{pageSize}/{pageNum}")
    fun getExpandCourseClassify(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Path("id") id: String,
        @Query("classifyLevel") classifyLevel: String
    ): Call<Model<CourseColumnModel>>

    /**
     * 伴学课程课程分类层级
     */
    @GET("app/expand-supporting-course/course-classify-levels")
    fun getExpandCourseClassifyLevels(
        @Query("classifyId") classifyId: String
    ): Call<Model<ArrayList<NameModel>>>

    /**
     * 伴学课程详情
     */
    @GET("app/expand-supporting-course/light-lesson/{courseId}")
    fun getExpandCourseDetail(
        @Path("courseId") courseId: String
    ): Call<Model<ExpandCourseDetailModel>>

    /**
     * 提交录音
     */
    @POST("app/expand-supporting-course/electronic-picture-book/submit-recording")
    fun submitRecording(
        @Body body: RecordingRequest
    ): Call<Model<RecordingFileModel>>

    /**
     * 完成跟读
     */
    @PUT("app/expand-supporting-course/complete-follow-up")
    fun completeFollowUp(
        @Body body: HashMap<String, Any>
    ): Call<Model<FollowUp>>

    /**
     * 电子绘本下载
     */
    @GET("app/expand-supporting-course/electronic-picture-book/{id}/download")
    fun downloadBooks(
        @Path("id") id: String
    ): Call<Model<BooksDownloadModel>>

    /**
     * 电子绘本详情
     */
    @GET("app/expand-supporting-course/electronic-picture-book/{courseId}")
    fun getExpandBooksDetail(
        @Path("courseId") courseId: String
    ): Call<Model<BooksModel>>

    /**
     * 睡前故事详情
     */
    @GET("app/expand-supporting-course/bed-time-story/{courseId}")
    fun getBedTimeStoryDetail(
        @Path("courseId") courseId: String
    ): Call<Model<ExpandCourseDetailModel>>


    /**
     * 儿歌详情
     */
    @GET("app/expand-supporting-course/nursery-rhymes/{courseId}")
    fun getNurseryRhymesDetail(
        @Path("courseId") courseId: String
    ): Call<Model<NurseryRhymesModel>>
}
