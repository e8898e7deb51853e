package com.belteren.popfox.ai.logic

/**
 * 解锁下一课程段落
 *
 * @param repository 数据仓库
 * @param linkId 课程段落ID
 * @param lessonId 课程ID
 * @param levelId 课程等级
 * @param noId noId
 */
suspend fun asyncUnlockNextLinkWork(
    repository: Repository,
    linkId: String,
    lessonId: String,
    levelId: String,
    noId: String
) {
    // Arguments are passed by position, so their order must match unlockNextLink's parameters.
    repository.popfoxNetwork.unlockNextLink(linkId, lessonId, levelId, noId)
}
