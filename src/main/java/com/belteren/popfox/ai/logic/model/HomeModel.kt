/*
 * Holds the data for a home screen as one HomeModel built from nested data classes, covering ad,
 * course, branding, classify, badge and live lesson sections. Every constructor parameter has a
 * default (empty strings, empty lists, zero or an empty nested instance), so any of these classes
 * can be created with no arguments. Item pairs a type string with a payload of any type, and
 * HomeModel keeps a mutable list of such items.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Kotlin evaluates a default expression on each construction, so every HomeModel() gets its own
 * new ArrayList for item. copy() passes the current item reference by default, so a copy shares
 * the same mutable list with the original.
 */
data class HomeModel(
    val bannerAds:BannerAds = BannerAds(),
    val courseNames:List<CourseName> = emptyList(),
    val coursesInfo:List<NewCoursesInfo> = emptyList(),
    val homeCapsuleAd: HomeCapsuleAd = HomeCapsuleAd(),
    val homeBranding:HomeBranding = HomeBranding(),
    val courseColumns:CourseColumns = CourseColumns(),
    val classifies:Classifies = Classifies(),
    val classifyLimit:Int = 0,
    val displayBadgesIndex:Int = 0,
    val displayBadges:BadgeModel = BadgeModel(),
    val homeLiveLessonConfiguration: HomeLiveLessonConfiguration = HomeLiveLessonConfiguration(),
    val item:MutableList<Item<*>> = ArrayList()
){
    /**
     * Items are stored as Item<*>, so code reading data gets it as Any? and must cast it to use
     * it.
     */
    data class Item<T>(
        var type:String = "",
        var data:T? = null
    )

    data class BannerAds(
        val data: List<Data> = emptyList(),
        val type: String = ""
    )

    data class CoursesInfo(
        val systemCourses: SystemCourses = SystemCourses()
    )

    data class NewCoursesInfo(
        val id: String = "",
        val jumpType: String = "",
        val systemCourseId: String = "",
        val name: String = "",
        val thumbnail: String = "",
        val frontCover: String = "",
        val bigCardImage: String = "",
        val smallCardImage: String = ""
    )

    /**
     * Because checked is a var in a data class, toggling it changes equals and hashCode for that
     * CourseName.
     */
    data class CourseName(
        val name: String = "",
        val type: String = "",
        var checked: Boolean = false
    )

    data class HomeCapsuleAd(
        val capsuleName: String = "",
        val columnInsertionPosition: Int = 0,
        val id: String = "",
        val image: String = "",
        val jumpType: String = "",
        val value: String = ""
    )

    data class HomeBranding(
        val title: String = "",
        val brandings: List<Brand> = emptyList()
    )

    data class Brand(
        val title: String = "",
        val frontCover: String = "",
        val videoFile: VideoFile = VideoFile()
    )

    data class Data(
        val adName: String = "",
        val id: String = "",
        val image: String = "",
        val jumpType: String = "",
        val value: String = ""
    )

    data class CourseColumns(
        val data: List<DataX> = emptyList(),
        val type: String = ""
    )

    data class SystemCourses(
        val data: DataXX = DataXX(),
        val type: String = ""
    )

    data class DataX(
        val courseColumnCourses: List<CourseModel> = emptyList(),
        val id: String = "",
        val plate: String = "",
        val title: String = "",
        val style: String = ""
    )

    data class DataXX(
        val classify: String = "",
        val classifyName: String = "",
        val list: List<SystemCourseModel> = emptyList()
    )

    data class SystemCourseHome(
        val titles: List<String> = emptyList(),
        val types: List<String> = emptyList(),
        val items: ArrayList<ArrayList<Item<*>>> = ArrayList()
    )

    data class Classifies(
        val data: List<Classify> = emptyList(),
        val type: String = ""
    )
}
