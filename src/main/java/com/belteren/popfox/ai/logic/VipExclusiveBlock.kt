/*
 * Builds the VIP home feed by adding display items to the server's own item list. It fetches
 * course and live VIP info, then the raw VIP page. It then appends a VIP card when any info
 * exists, a title and list for each course column with tiny knowledge before the second, and three
 * trailing dividers.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.HomeVipModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.NewCourseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class VipExclusiveBlock(private val repository: Repository) {

    suspend operator fun invoke(scope: CoroutineScope): Result<Model<HomeVipModel>> {
        // 依次请求课程会员信息和直播会员信息
        val courseVipInfo = scope.async {
            repository.popfoxNetwork.getMineVipInfo("1") // 课程会员信息
        }.await()
        val liveVipInfo = scope.async {
            repository.popfoxNetwork.getMineVipInfo("2") // 直播会员信息
        }.await()

        // 获取原始VIP数据
        val result = repository.popfoxNetwork.vipExclusive()
        // The cast requires data to be a HomeVipModel; any other type throws ClassCastException.
        val vipData = result.data as HomeVipModel

        // 创建分割线
        val divider = HomeVipModel.Item<Any>().apply {
            this.type = "space"
        }

        // 添加VIP信息到列表
        val vipItems = mutableListOf<Any>().apply {
            courseVipInfo.data?.let { add(it) }
            liveVipInfo.data?.let { add(it) }
        }

        // 如果有VIP信息，添加到项列表
        if (vipItems.isNotEmpty()) {
            val vipItem = HomeVipModel.Item<Any>().apply {
                this.type = "homeVipCard"
                this.data = vipItems
            }
            // The card goes after the items the server already returned.
            vipData.item.add(vipItem)
        }

        // 处理课程推荐
        if (vipData.courseColumns.isNotEmpty()) {
            vipData.courseColumns.forEachIndexed { index, section ->
                // 在第2个推荐位置添加小知识点（需要有小知识点数据）
                if (index == 1 && vipData.tinyKnowledgeSection.id.isNotEmpty()) {
                    vipData.item.add(HomeVipModel.Item<Any>().apply {
                        this.type = "tinyKnowledge"
                        this.data = vipData.tinyKnowledgeSection
                    })
                    // 添加分割线
                    vipData.item.add(divider)
                }

                // 添加课程推荐标题
                vipData.item.add(HomeVipModel.Item<Any>().apply {
                    this.type = "courseRecommendTitle"
                    this.data = section
                })

                // 添加课程列表
                vipData.item.add(HomeVipModel.Item<Any>().apply {
                    this.type = "courseList"
                    this.data = NewCourseModel(section.id, section.courseColumnCourses, section.style)
                })
            }
        }
        // 添加3次分割线
        repeat(3) { vipData.item.add(divider) }
        // vipData is the same object as result.data, so the returned response carries every added
        // item.
        return Result.success(result)
    }

}
