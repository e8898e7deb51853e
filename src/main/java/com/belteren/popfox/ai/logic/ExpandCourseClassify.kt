/*
 * Loads one page of a category's courses and picks the network overload by whether classifyLevel
 * is blank. The response is wrapped in Result.success without its contents being checked.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.logic.model.Model

/**
 * 发现页更多课程以分类作为索引进行列表查询：
 *     classifyLevel 为空时只使用分类ID 查询课程列表
 *     否则使用分类ID 与 classifyLevel 一起查询
 */
suspend fun Repository.getExpandCourseClassifyResult(
    classifyLevel: String,
    pageSize: Int,
    pageNum: Int,
    id: String,
): Result<Model<CourseColumnModel>> {
    // Whitespace-only values such as " " count as blank, so they also take the ID-only call.
    val result =
        if (classifyLevel.isBlank()) popfoxNetwork.getExpandCourseClassify(
            pageSize,
            pageNum,
            id
        )
        else popfoxNetwork.getExpandCourseClassify(pageSize, pageNum, id, classifyLevel)
    return Result.success(result)
}
