package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.BrandingModel
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.NewCardModel
import com.belteren.popfox.ai.logic.model.NewClassifyModel
import com.belteren.popfox.ai.logic.model.NewCourseModel
import com.belteren.popfox.ai.logic.model.ParticipationRecordModel
import com.belteren.popfox.ai.logic.model.SearchColumnModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import com.belteren.popfox.ai.util.Tool
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Singleton

/**
 * 单例
 */
@Singleton
class Repository(
    /**
     * popfox 的 网络对象
     */
    val popfoxNetwork: PopfoxNetwork
) {

    /**
     * 首页
     */
    fun getHome(): LiveData<Result<Model<HomeModel>>> = fire(Dispatchers.IO) {
        popfoxNetwork.getHome().apply {
            (data as HomeModel).apply {
                // 空白占位，同一个对象会被多次添加
                val spaceItem = HomeModel.Item<Any>().apply {
                    type = "space"
                }

                // 获取 config 配置
                if (Tool.configModel == null) {
                    // Parsed at most once per process: once Tool.configModel is set, later calls
                    // skip this. A blank Tool.config leaves it null, and then the badge row is
                    // never added.
                    val config = Tool.config
                    if (!config.isNullOrBlank()) {
                        Tool.configModel = gson.fromJson<ConfigModel>(config, ConfigModel::class.java)
                    }
                }

                // 首页 head
                if (bannerAds.data.isNotEmpty()) {
                    // Exactly one of "head" or "empty_banner" is always the first row, so the
                    // classify row never leads the list.
                    HomeModel.Item<Any>().apply {
                        type = "head"
                        data = bannerAds
                    }.run {
                        item.add(this)
                    }
                } else {
                    HomeModel.Item<Any>().apply {
                        type = "empty_banner"
                    }.run {
                        item.add(this)
                    }
                }

                // 分类数据
                val classifyModel = NewClassifyModel(
                    limit = classifyLimit,
                    data = classifies.data
                )
                HomeModel.Item<Any>().apply {
                    type = "course"
                    data = classifyModel
                }.run {
                    item.add(this)
                }

                // system_course_home
                HomeModel.Item<Any>().apply {
                    // Added on every call with empty lists, whatever the response holds. It always
                    // sits right after the classify row.
                    type = "tabLayout"
                    data = HomeModel.SystemCourseHome(
                        type = mutableListOf(),
                        typeColor = mutableListOf(),
                        data = mutableListOf()
                    )
                }.run {
                    item.add(this)
                }

                // 公开课程预告
                if (homeBranding.brandings.isNotEmpty()) {
                    HomeModel.Item<Any>().apply {
                        type = "homePublicity"
                        data = homeBranding
                    }.run {
                        item.add(this)
                    }

                    // 添加空的 tab 位置
                    item.add(spaceItem)
                }

                // 课程数据
                if (courseColumns.data.isNotEmpty()) {
                    courseColumns.data.forEachIndexed { index, data ->

                        // 勋章
                        val configModel = Tool.configModel
                        // The badge row goes just before the column at displayBadgesIndex.
                        // Example: three columns and displayBadgesIndex = 1 give title0, list0,
                        // badge, title1, list1, title2, list2. An index outside 0 until the column
                        // count never matches, so no badge is added.
                        if (configModel != null && configModel.badgeFeatureUrl.isNotBlank() && index == displayBadgesIndex) {
                            HomeModel.Item<Any>().apply {
                                type = "homeBadge"
                                this.data = displayBadges
                            }.run {
                                item.add(this)
                            }
                        }

                        // 胶囊评估
                        if (homeCapsuleAd.id.isNotBlank() && index == homeCapsuleAd.columnInsertionPosition) {
                            // The capsule ad uses the same rule with columnInsertionPosition. When
                            // both rows target the same index, the badge comes first.
                            HomeModel.Item<Any>().apply {
                                type = "homeEvaluation"
                                this.data = homeCapsuleAd
                            }.run {
                                item.add(this)
                            }
                        }

                        // 课程标题
                        HomeModel.Item<Any>().apply {
                            // Each column always adds a title row followed by its course list row,
                            // in that order.
                            type = "courseRecommendTitle"
                            this.data = data
                        }.run {
                            item.add(this)
                        }
                        // 课程推荐
                        HomeModel.Item<Any>().apply {
                            type = "courseList"
                            this.data = NewCourseModel(
                                id = data.id,
                                data = data.courseColumnCourses,
                                style = data.style
                            )
                        }.run {
                            item.add(this)
                        }
                    }
                }

                // 添加空的 tab 位置
                item.add(spaceItem)
                // These add the same spaceItem instance, so the list holds repeated references to
                // one object. A change to it shows in every space row. With a non-empty
                // homeBranding there are four of them.
                item.add(spaceItem)
                item.add(spaceItem)
            }
        }.run {
            Result.success(this)
        }
    }

    /**
     * 首页 v3
     */
    fun getHomeV3(): LiveData<Result<Model<HomeModel>>> = fire(Dispatchers.IO) {
        // Builds the same rows as getHome, except the tabLayout row is replaced by a "homeNewCard"
        // row. That row is added only when courseNames has entries.
        popfoxNetwork.getHomeV3().apply {
            (data as HomeModel).apply {
                // 空白占位，同一个对象会被多次添加
                val spaceItem = HomeModel.Item<Any>().apply {
                    type = "space"
                }

                // 获取 config 配置
                if (Tool.configModel == null) {
                    val config = Tool.config
                    if (!config.isNullOrBlank()) {
                        Tool.configModel = gson.fromJson<ConfigModel>(config, ConfigModel::class.java)
                    }
                }

                // 首页 head
                if (bannerAds.data.isNotEmpty()) {
                    HomeModel.Item<Any>().apply {
                        type = "head"
                        data = bannerAds
                    }.run {
                        item.add(this)
                    }
                } else {
                    HomeModel.Item<Any>().apply {
                        type = "empty_banner"
                    }.run {
                        item.add(this)
                    }
                }

                // 分类数据
                val classifyModel = NewClassifyModel(
                    limit = classifyLimit,
                    data = classifies.data
                )
                HomeModel.Item<Any>().apply {
                    type = "course"
                    data = classifyModel
                }.run {
                    item.add(this)
                }

                // 直播数据
                if (courseNames.isNotEmpty()) {
                    // The first tab is preselected. The isNotEmpty check keeps index 0 from
                    // failing on an empty list.
                    courseNames[0].checked = true

                    HomeModel.Item<Any>().apply {
                        type = "homeNewCard"
                        data = NewCardModel(
                            checkout = courseNames,
                            data = coursesInfo,
                            homeLiveLessonConfiguration = homeLiveLessonConfiguration
                        )
                    }.run {
                        item.add(this)
                    }
                }

                // 公开课程预告
                if (homeBranding.brandings.isNotEmpty()) {
                    HomeModel.Item<Any>().apply {
                        type = "homePublicity"
                        data = homeBranding
                    }.run {
                        item.add(this)
                    }

                    // 添加空的 tab 位置
                    item.add(spaceItem)
                }

                // 课程数据
                if (courseColumns.data.isNotEmpty()) {
                    courseColumns.data.forEachIndexed { index, data ->

                        // 勋章
                        val configModel = Tool.configModel
                        // Same badge and capsule placement rules as in getHome. Example: two
                        // columns and columnInsertionPosition = 0 give evaluation, title0, list0,
                        // title1, list1.
                        if (configModel != null && configModel.badgeFeatureUrl.isNotBlank() && index == displayBadgesIndex) {
                            HomeModel.Item<Any>().apply {
                                type = "homeBadge"
                                this.data = displayBadges
                            }.run {
                                item.add(this)
                            }
                        }

                        // 胶囊评估
                        if (homeCapsuleAd.id.isNotBlank() && index == homeCapsuleAd.columnInsertionPosition) {
                            HomeModel.Item<Any>().apply {
                                type = "homeEvaluation"
                                this.data = homeCapsuleAd
                            }.run {
                                item.add(this)
                            }
                        }

                        // 课程标题
                        HomeModel.Item<Any>().apply {
                            type = "courseRecommendTitle"
                            this.data = data
                        }.run {
                            item.add(this)
                        }
                        // 课程推荐
                        HomeModel.Item<Any>().apply {
                            type = "courseList"
                            this.data = NewCourseModel(
                                id = data.id,
                                data = data.courseColumnCourses,
                                style = data.style
                            )
                        }.run {
                            item.add(this)
                        }
                    }
                }

                // 添加空的 tab 位置
                item.add(spaceItem)
                item.add(spaceItem)
                item.add(spaceItem)
            }
        }.run {
            Result.success(this)
        }
    }

    /**
     * 课程系列
     */
    fun getCourseColumn(): LiveData<Result<Model<ArrayList<SearchColumnModel>>>> = fire(Dispatchers.IO) {
        popfoxNetwork.getCourseColumn().apply {
            // 合并各系列的课程
            val courses = ArrayList<Any?>()
            for (column in data as ArrayList<SearchColumnModel>) {
                courses.addAll(column.courseColumnCourses)
            }
        }.run {
            Result.success(this)
        }
    }

    /**
     * 公开课
     */
    fun getHomeBranding(pageSize: Int, pageNum: Int): LiveData<Result<Model<BrandingModel>>> = fire(Dispatchers.IO) {
        // The requested page is passed through unchanged and wrapped as a success.
        popfoxNetwork.getHomeBranding(pageSize, pageNum).run {
            Result.success(this)
        }
    }

    /**
     * 参与记录
     */
    fun getParticipationRecord(id: String): LiveData<Result<Model<ParticipationRecordModel>>> = fire(Dispatchers.IO) {
        popfoxNetwork.getParticipationRecord(id).run {
            Result.success(this)
        }
    }

    /**
     * 签到奖励
     */
    fun issueCheckInRewards(participationRecordId: String): Job = GlobalScope.launch {
        // Launched in GlobalScope, so it keeps running after the calling screen closes. Only the
        // returned Job can cancel it, and the network result is discarded.
        withContext(Dispatchers.IO) {
            popfoxNetwork.issueCheckInRewards(participationRecordId)
        }
    }
}
