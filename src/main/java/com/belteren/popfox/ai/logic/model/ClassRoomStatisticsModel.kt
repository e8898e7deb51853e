/*
 * Holds one lesson's classroom statistics, with nested types for the lesson's details and its
 * interaction records. Every field has a default, so an empty instance can be built with no
 * arguments.
 */
package com.belteren.popfox.ai.logic.model

/**
 * With no arguments this gives zero counts, false flags, empty strings and empty lists. The
 * generated copy() is shallow, so leftItem and rightItem, being MutableLists, stay shared between
 * an instance and its copies, and a change through one shows in all of them.
 */
data class ClassRoomStatisticsModel(
    /**分享口香糖数量*/
    val bubbleGumShareRewards: Int = 0,
    /**课前打卡*/
    val clockedIn: Boolean = false,
    /**参与课前复习*/
    val participated: Boolean = false,
    /**累计上课次数*/
    val cumulativeClass: Int = 0,
    /**记录本次课所有互动记录*/
    val interactionRecords: List<InteractionRecord> = emptyList(),
    /**记录所有课程学习目标*/
    val learningTargets: List<LearningTarget> = emptyList(),
    /**本次课程信息*/
    val lessonInfo: LessonInfo = LessonInfo(),
    /**累计互动次数*/
    val numberOfInteractions: Int = 0,
    /**累计开口次数*/
    val numberOfOpenings: Int = 0,
    /**用户头像*/
    val userHeadPortrait: String = "",
    /**课前复习数据*/
    val reviews: Reviews = Reviews(),
    /**左侧标签*/
    val leftItem: MutableList<ItemModel<*>> = arrayListOf(),
    /**右侧标签*/
    val rightItem: MutableList<ItemModel<*>> = arrayListOf(),

    /**下课后又进行课堂打卡*/
    val checkedInAfterLessonCompleted: Boolean = false,

    /**是否参加课堂打卡*/
    val whetherToAttendTheClassPunchCard: Boolean = false
) {


    /**
     * completeTime is kept as a plain String and is not parsed here.
     */
    data class LessonInfo(
        /**课程完成时间*/
        val completeTime: String = "",
        /**课程名称*/
        val courseName: String = "",
        /**课程封面*/
        val frontCover: String = "",
        /**学习目标*/
        val name: String = "",
        /**知识点*/
        val knowledgePoints: List<String> = emptyList()
    )


    /**互动记录*/
    data class InteractionRecord(
        val answer: Answer = Answer(),
        val id: String = "",
        val linkId: String = "",
        var questionId: String = "",
        val question: Question = Question()
    )


}
