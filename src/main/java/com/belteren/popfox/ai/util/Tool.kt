/*
 * Stores session, profile, membership, progress and screen flag values in three key-value stores
 * through matching put, get and remove methods, and holds in-memory model objects for the current
 * lesson, books and tasks. The three stores are mmkv for general keys, mmkvLesson for lesson and
 * task data, and mmkvBook for book data. Several keys embed getUserId(), so putUserId has to run
 * before those methods if their values are to land under the right user. Setting an in-memory
 * property writes nothing to disk, while clearAll both nulls selected fields and wipes the lesson
 * and book stores.
 */
package com.belteren.popfox.ai.util

import com.belteren.popfox.ai.extension.mmkv
import com.belteren.popfox.ai.extension.mmkvBook
import com.belteren.popfox.ai.extension.mmkvLesson
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.ExamModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.TaskListModel
import com.belteren.popfox.ai.logic.model.UploadTaskModel

/**
 * As an object, its in-memory fields are shared by every caller for the life of the process and
 * start over at their initial values in a new process, while values written to the stores persist.
 */
object Tool {

    /**
     * Key names in the general store; changing a value here leaves anything saved under the old
     * name unreachable on existing installs.
     */
    private const val AVATAR = "avatar"
    private const val BIND_WE_CHAT = "bind_we_chat"
    private const val BIRTHDAY = "birthday"
    private const val CONFIG = "config"
    private const val COURSE_VIP_DAY = "course_vip_day"
    private const val COURSE_VIP_STATUS = "course_vip_status"
    private const val EXAM_INFO = "exam_info"
    private const val EYE_PROTECTION_MODE = "eye_protection_mode"
    private const val GAME_PROGRESS = "game_progress"
    private const val GAME_REMIND = "game_remind"
    private const val IS_COURSE_REFRESH = "is_course_refresh"
    private const val IS_EXPAND_REFRESH = "is_expand_refresh"
    private const val IS_HOME_REFRESH = "is_home_refresh"
    private const val IS_IMPROVE_USER_INFO = "is_improve_user_info"
    private const val IS_LIGHT_REFRESH = "is_light_refresh"
    private const val IS_MINE_REFRESH = "is_mine_refresh"
    private const val IS_UPDATE_PLAYER = "is_update_player"
    private const val LIVE_VIP_DAY = "live_vip_day"
    private const val LIVE_VIP_STATUS = "live_vip_status"
    private const val LOGIN_STATE = "login_state"
    private const val NICK_NAME = "nick_name"
    private const val PHONE = "phone"
    private const val PUSH_DEVICE_TOKEN = "push_device_token"
    private const val SEX = "sex"
    private const val SHOW_RECORD_HD = "show_record_hd"
    private const val STUDY_PROGRESS = "study_progress"
    private const val STUDY_REMIND = "remind"
    private const val STUDY_TIME = "study_time"
    private const val TOKEN = "token"
    private const val TOTAL_GAME_TIME = "total_game_time"
    private const val USER_ID = "user_id"

    /**
     * The getter is renamed on the JVM so the property's generated isTitlePlayer() does not clash
     * with the explicit fun isTitlePlayer() below; the setter keeps its default name because no
     * function shares it.
     */
    @get:JvmName("titlePlayer")
    var isTitlePlayer = false
    var checkInRefresh = false

    /**
     * lessonId, levelId and noId live only in memory, unlike the persisted ability values below;
     * both accessors are renamed so they do not collide with getLessonId/setLessonId and the
     * matching functions for the other two.
     */
    @get:JvmName("lessonIdValue") @set:JvmName("lessonIdValue")
    var lessonId = ""
    @get:JvmName("levelIdValue") @set:JvmName("levelIdValue")
    var levelId = ""
    @get:JvmName("noIdValue") @set:JvmName("noIdValue")
    var noId = ""

    // Function forms of the properties above and below, as most callers call them
    fun isTitlePlayer() = isTitlePlayer
    fun getLessonId() = lessonId
    fun setLessonId(id: String) { lessonId = id }
    fun getLevelId() = levelId
    fun setLevelId(id: String) { levelId = id }
    fun getNoId() = noId
    fun setNoId(id: String) { noId = id }
    fun getLink() = link
    fun setLink(value: Link?) { link = value }
    fun getQuestion() = question
    fun setQuestion(value: Question?) { question = value }
    fun getConfigModel() = configModel
    fun setConfigModel(value: ConfigModel?) { configModel = value }
    fun getLinks() = links
    fun setLinks(value: LinksModel?) { links = value }
    fun setQuestions(value: List<Question>?) { questions = value }

    /**
     * The ability lesson, level, number and name values each use a literal key with put, get and
     * remove; get returns null if nothing was put or after remove.
     */
    fun putAbilityLessonId(abilityLessonId: String) {
        mmkv.encode("abilityLessonId", abilityLessonId)
    }

    fun getAbilityLessonIdData(): String? {
        return mmkv.decodeString("abilityLessonId")
    }

    fun removeAbilityLessonId() {
        mmkv.removeValueForKey("abilityLessonId")
    }

    fun putAbilityLevelId(abilityLevelId: String) {
        mmkv.encode("abilityLevelId", abilityLevelId)
    }

    fun getAbilityLevelIdData(): String? {
        return mmkv.decodeString("abilityLevelId")
    }

    fun removeAbilityLevelId() {
        mmkv.removeValueForKey("abilityLevelId")
    }

    fun putAbilityNoId(abilityNoId: String) {
        mmkv.encode("abilityNoId", abilityNoId)
    }

    fun getAbilityNoIdData(): String? {
        return mmkv.decodeString("abilityNoId")
    }

    fun removeAbilityNoId() {
        mmkv.removeValueForKey("abilityNoId")
    }

    fun putAbilityName(abilityName: String) {
        mmkv.encode("abilityName", abilityName)
    }

    fun getAbilityNameData(): String? {
        return mmkv.decodeString("abilityName")
    }

    fun removeAbilityName() {
        mmkv.removeValueForKey("abilityName")
    }

    // 保存 token
    fun putToken(token: String?) {
        mmkv.encode(TOKEN, token)
    }

    // 移除 token
    fun removeToken() {
        mmkv.removeValueForKey(TOKEN)
    }

    // 获取 token
    fun getToken(): String? {
        return mmkv.decodeString(TOKEN)
    }

    /**
     * A null state leaves any saved login state untouched rather than clearing it;
     * removeLoginState is the way to reset it.
     */
    fun putLoginState(state: Boolean?) {
        state?.let {
            mmkv.encode(LOGIN_STATE, it)
        }
    }

    fun putTeachingCount(count: Int) {
        mmkv.encode("TeachingCount", count)
    }

    /**
     * Reads 0 when no count has been stored.
     */
    fun getTeachingCount(): Int {
        return mmkv.decodeInt("TeachingCount")
    }

    fun putShowTeaching(flag:Boolean) {
        mmkv.encode("ShowTeaching", flag)
    }

    /**
     * This and getInviteTeaching read false until a value has been put.
     */
    fun getShowTeaching(): Boolean {
        return mmkv.decodeBool("ShowTeaching")
    }

    fun putInviteTeaching(flag:Boolean) {
        mmkv.encode("InviteTeaching", flag)
    }

    fun getInviteTeaching(): Boolean {
        return mmkv.decodeBool("InviteTeaching")
    }

    fun removeLoginState() {
        mmkv.removeValueForKey(LOGIN_STATE)
    }

    /**
     * An absent key reads as false, so both a fresh install and removeLoginState report not logged
     * in.
     */
    fun isLogin(): Boolean {
        return mmkv.decodeBool(LOGIN_STATE)
    }

    fun putPushDeviceToken(deviceToken: String?) {
        mmkv.encode(PUSH_DEVICE_TOKEN, deviceToken)
    }

    fun getPushDeviceToken(): String? {
        return mmkv.decodeString(PUSH_DEVICE_TOKEN)
    }

    // 保存 userId
    fun putUserId(userId: String?) {
        mmkv.encode(USER_ID, userId)
    }

    // 移除 userId
    fun removeUserId() {
        mmkv.removeValueForKey(USER_ID)
    }

    // 获取 userId
    fun getUserId(): String? {
        return mmkv.decodeString(USER_ID)
    }

    /**
     * The key is per user: user id "42" gives "42_bind_we_chat". With no stored user id,
     * getUserId() is null and string concatenation gives "null_bind_we_chat", so put, get and
     * remove still agree on one key.
     */
    fun putBindToWeChatState(flag: Boolean) {
        mmkv.encode(getUserId() + "_" + BIND_WE_CHAT, flag)
    }

    fun removeBindToWeChatState() {
        mmkv.removeValueForKey(getUserId() + "_" + BIND_WE_CHAT)
    }

    fun getBindToWeChatState(): Boolean {
        return mmkv.decodeBool(getUserId() + "_" + BIND_WE_CHAT)
    }

    // 保存 phone
    fun putPhone(phone: String?) {
        mmkv.encode(PHONE, phone)
    }

    // 移除 phone
    fun removePhone() {
        mmkv.removeValueForKey(PHONE)
    }

    // 获取 phone
    fun getPhone(): String? {
        return mmkv.decodeString(PHONE)
    }

    // 保存 nickName
    fun putName(name: String?) {
        mmkv.encode(NICK_NAME, name)
    }

    // 移除 nickName
    fun removeName() {
        mmkv.removeValueForKey(NICK_NAME)
    }

    // 获取 nickName
    fun getNickName(): String? {
        return mmkv.decodeString(NICK_NAME)
    }

    /**
     * The caller's id is the key itself in the general store, so it shares a namespace with the
     * constants above, and an id equal to one of them reads or overwrites that value.
     */
    fun putSystemTitle(id: String, data: String) {
        mmkv.encode(id, data)
    }

    fun removeSystemTitle(id: String) {
        mmkv.removeValueForKey(id)
    }

    fun getSystemTitle(id: String): String? {
        return mmkv.decodeString(id)
    }

    /**
     * Both VIP statuses read false when absent or removed.
     */
    fun putCourseVipStatus(status: Boolean) {
        mmkv.encode(COURSE_VIP_STATUS, status)
    }

    fun removeCourseVipStatus() {
        mmkv.removeValueForKey(COURSE_VIP_STATUS)
    }

    fun getCourseVipStatus(): Boolean {
        return mmkv.decodeBool(COURSE_VIP_STATUS)
    }

    fun putLiveVipStatus(status: Boolean) {
        mmkv.encode(LIVE_VIP_STATUS, status)
    }

    fun removeLiveVipStatus() {
        mmkv.removeValueForKey(LIVE_VIP_STATUS)
    }

    fun getLiveVipStatus(): Boolean {
        return mmkv.decodeBool(LIVE_VIP_STATUS)
    }

    /**
     * Both VIP day counts read 0 when absent or removed.
     */
    fun putCourseVipDay(day: Int) {
        mmkv.encode(COURSE_VIP_DAY, day)
    }

    fun removeCourseVipDay() {
        mmkv.removeValueForKey(COURSE_VIP_DAY)
    }

    fun getCourseVipDay(): Int {
        return mmkv.decodeInt(COURSE_VIP_DAY)
    }

    fun putLiveVipDay(day: Int) {
        mmkv.encode(LIVE_VIP_DAY, day)
    }

    fun removeLiveVipDay() {
        mmkv.removeValueForKey(LIVE_VIP_DAY)
    }

    fun getLiveVipDay(): Int {
        return mmkv.decodeInt(LIVE_VIP_DAY)
    }

    // 保存 sex
    fun putSex(sex: String?) {
        mmkv.encode(SEX, sex)
    }

    // 移除 sex
    fun removeSex() {
        mmkv.removeValueForKey(SEX)
    }

    // 获取 sex
    fun getSex(): String? {
        return mmkv.decodeString(SEX)
    }

    // 保存 isImproveUserInfo
    fun putImproveUserInfo(iui: Boolean?) {
        // A null flag leaves the saved value unchanged, as in putLoginState.
        iui?.let {
            mmkv.encode(IS_IMPROVE_USER_INFO, iui)
        }
    }

    // 移除 isImproveUserInfo
    fun removeImproveUserInfo() {
        mmkv.removeValueForKey(IS_IMPROVE_USER_INFO)
    }

    // 获取 isImproveUserInfo
    fun isImproveUserInfo(): Boolean {
        return mmkv.decodeBool(IS_IMPROVE_USER_INFO)
    }

    // 保存 Birthday
    fun putBirthday(birthday: String?) {
        mmkv.encode(BIRTHDAY, birthday)
    }

    // 移除 birthday
    fun removeBirthday() {
        mmkv.removeValueForKey(BIRTHDAY)
    }

    // 获取 Birthday
    fun getBirthday(): String? {
        return mmkv.decodeString(BIRTHDAY)
    }

    // 保存 avatar
    fun putAvatar(avatar: String?) {
        mmkv.encode(AVATAR, avatar)
    }

    // 移除 avatar
    fun removeAvatar() {
        mmkv.removeValueForKey(AVATAR)
    }

    // 获取 avatar
    fun getAvatar(): String? {
        return mmkv.decodeString(AVATAR)
    }

    // 保存 config
    fun putConfig(config: String?) {
        mmkv.encode(CONFIG, config)
    }

    // 移除 config
    fun removeConfig() {
        mmkv.removeValueForKey(CONFIG)
    }

    // 获取 config
    fun getConfig(): String? {
        return mmkv.decodeString(CONFIG)
    }

    // 保存 ExamInfo
    fun putExamInfo(examInfo: String?) {
        mmkv.encode(EXAM_INFO, examInfo)
    }

    // 移除 ExamInfo
    fun removeExamInfo() {
        mmkv.removeValueForKey(EXAM_INFO)
    }

    // 获取 ExamInfo
    fun getExamInfo(): String? {
        return mmkv.decodeString(EXAM_INFO)
    }

    /**
     * This and the game remind flag are persisted booleans that read false until first put;
     * neither has a remove method.
     */
    fun putStudyRemind(flag: Boolean) {
        mmkv.encode(STUDY_REMIND, flag)
    }

    fun getStudyRemind(): Boolean {
        return mmkv.decodeBool(STUDY_REMIND)
    }

    /**
     * Study time is a Long and reads 0 when absent.
     */
    fun putStudyTime(studyTime: Long) {
        mmkv.encode(STUDY_TIME, studyTime)
    }

    fun removeStudyTime() {
        mmkv.removeValueForKey(STUDY_TIME)
    }

    fun getStudyTime(): Long {
        return mmkv.decodeLong(STUDY_TIME)
    }

    /**
     * Progress values read 0 until first put.
     */
    fun putStudyProgress(progress: Int) {
        mmkv.encode(STUDY_PROGRESS, progress)
    }

    fun getStudyProgress(): Int {
        return mmkv.decodeInt(STUDY_PROGRESS)
    }

    fun putGameRemind(flag: Boolean) {
        mmkv.encode(GAME_REMIND, flag)
    }

    fun getGameRemind(): Boolean {
        return mmkv.decodeBool(GAME_REMIND)
    }

    fun putGameProgress(progress: Int) {
        mmkv.encode(GAME_PROGRESS, progress)
    }

    fun getGameProgress(): Int {
        return mmkv.decodeInt(GAME_PROGRESS)
    }

    /**
     * The key is per user and per game key: user "42" and key "7" give "42_game_7"; a missing
     * entry reads 0.
     */
    fun putGameTime(key: String, gameTime: Long) {
        mmkv.encode(getUserId() + "_game_$key", gameTime)
    }

    fun getGameTime(key: String): Long {
        return mmkv.decodeLong(getUserId() + "_game_$key")
    }

    /**
     * The total is a single value shared across users, unlike putGameTime.
     */
    fun putTotalGameTime(gameTime: Long) {
        mmkv.encode(TOTAL_GAME_TIME, gameTime)
    }

    fun getTotalGameTime(): Long {
        return mmkv.decodeLong(TOTAL_GAME_TIME)
    }

    /**
     * This and the record HD flag read false until first put.
     */
    fun putEyeProtectionMode(state: Boolean) {
        mmkv.encode(EYE_PROTECTION_MODE, state)
    }

    fun getEyeProtectionMode(): Boolean {
        return mmkv.decodeBool(EYE_PROTECTION_MODE)
    }

    fun putShowRecordHD(state: Boolean) {
        mmkv.encode(SHOW_RECORD_HD, state)
    }

    fun getShowRecordHD(): Boolean {
        return mmkv.decodeBool(SHOW_RECORD_HD)
    }

    /**
     * Each refresh flag is persisted, reads false until first put, and keeps its value across
     * restarts until it is put again.
     */
    fun putHomeRefresh(flag: Boolean) {
        mmkv.encode(IS_HOME_REFRESH, flag)
    }

    fun getHomeRefresh(): Boolean {
        return mmkv.decodeBool(IS_HOME_REFRESH)
    }

    fun putLightRefresh(flag: Boolean) {
        mmkv.encode(IS_LIGHT_REFRESH, flag)
    }

    fun getLightRefresh(): Boolean {
        return mmkv.decodeBool(IS_LIGHT_REFRESH)
    }

    fun putExpandRefresh(flag: Boolean) {
        mmkv.encode(IS_EXPAND_REFRESH, flag)
    }

    fun getExpandRefresh(): Boolean {
        return mmkv.decodeBool(IS_EXPAND_REFRESH)
    }

    fun putCourseRefresh(flag: Boolean) {
        mmkv.encode(IS_COURSE_REFRESH, flag)
    }

    fun getCourseRefresh(): Boolean {
        return mmkv.decodeBool(IS_COURSE_REFRESH)
    }

    fun putMineRefresh(flag: Boolean) {
        mmkv.encode(IS_MINE_REFRESH, flag)
    }

    fun getMineRefresh(): Boolean {
        return mmkv.decodeBool(IS_MINE_REFRESH)
    }

    fun putUpdatePlayer(flag: Boolean) {
        mmkv.encode(IS_UPDATE_PLAYER, flag)
    }

    fun getUpdatePlayer(): Boolean {
        return mmkv.decodeBool(IS_UPDATE_PLAYER)
    }

    /**
     * The caller's id alone is the key in mmkvLesson, so removeLinks() wiping that store also
     * drops everything put here.
     */
    fun putLinks(id: String, links: String?) {
        mmkvLesson.encode(id, links)
    }

    /**
     * This String overload reads the store, while the no-argument getLinks() returns the in-memory
     * LinksModel.
     */
    fun getLinks(id: String): String? {
        return mmkvLesson.decodeString(id)
    }

    fun removeLink(id: String) {
        mmkvLesson.removeValueForKey(id)
    }

    /**
     * Held in memory only; removeBooks() nulls both.
     */
    var books: BooksDownloadModel? = null
    var cnBooks: BooksDownloadModel? = null

    /**
     * The key is the user id plus an underscore and the caller's key, for example user "42" and
     * key "k1" give "42_k1".
     */
    fun putBooks(key: String, data: String) {
        mmkvBook.encode(getUserId() + "_$key", data)
    }

    fun getBooksInfo(key: String): String? {
        return mmkvBook.decodeString(getUserId() + "_$key")
    }

    /**
     * The prefix, user id and key are joined with no separator: user "42" and key "7" give
     * "play_427". The follow-up and book download flags below use the same form.
     */
    fun putPlayState(key: String, data: Boolean) {
        mmkvBook.encode("play_${Tool.getUserId()}$key", data)
    }

    fun getPlayState(key: String): Boolean {
        return mmkvBook.decodeBool("play_${Tool.getUserId()}$key")
    }

    fun putFollowUpCompleted(key: String, data: Boolean) {
        mmkvBook.encode("followUp_${Tool.getUserId()}$key", data)
    }

    fun getFollowUpCompleted(key: String): Boolean {
        return mmkvBook.decodeBool("followUp_${Tool.getUserId()}$key")
    }

    fun putBooksDownloadState(key: String, data: Boolean) {
        mmkvBook.encode("books_${Tool.getUserId()}$key", data)
    }

    fun getBooksDownloadState(key: String): Boolean {
        return mmkvBook.decodeBool("books_${Tool.getUserId()}$key")
    }

    /**
     * The course download state lives in mmkvLesson, not mmkvBook, so removeLinks() clears it and
     * removeBooks() does not.
     */
    fun putCourseDownloadState(key: String, data: Boolean) {
        mmkvLesson.encode("course_${Tool.getUserId()}$key", data)
    }

    fun getCourseDownloadState(key: String): Boolean {
        return mmkvLesson.decodeBool("course_${Tool.getUserId()}$key")
    }

    /**
     * There is one date per user under "task_" plus the user id, also in mmkvLesson.
     */
    fun putTaskDownloadDate(date: String) {
        mmkvLesson.encode("task_${Tool.getUserId()}", date)
    }

    fun getTaskDownloadDate(): String? {
        return mmkvLesson.decodeString("task_${Tool.getUserId()}")
    }

    /**
     * The accessors are renamed so they do not clash with getLinks()/setLinks(); questions needs
     * only its setter renamed because no getQuestions function exists.
     */
    @get:JvmName("linksValue") @set:JvmName("linksValue")
    var links: LinksModel? = null
    @set:JvmName("questionsValue")
    var questions: List<Question>? = null
    @get:JvmName("linkValue") @set:JvmName("linkValue")
    var link: Link? = null
    /**
     * Both accessors are renamed to avoid getQuestion()/setQuestion() and getLink()/setLink().
     */
    @get:JvmName("questionValue") @set:JvmName("questionValue")
    var question: Question? = null

    /**
     * Renamed for the same reason, next to getConfigModel()/setConfigModel(); examModel and
     * courses have no explicit functions and keep their default accessors.
     */
    @get:JvmName("configModelValue") @set:JvmName("configModelValue")
    var configModel: ConfigModel? = null
    var examModel: ExamModel? = null

    var courses: HomeModel.SystemCourseHome? = null

    /**
     * Nulls the four lesson fields and clears every key in mmkvLesson, which includes the course
     * download states, the task download date and the task list as well as link data.
     */
    fun removeLinks() {
        links = null
        questions = null
        link = null
        question = null
        mmkvLesson.clearAll()
    }

    /**
     * Private, reachable only through clearAll; clears every key in mmkvBook, including the play,
     * follow-up and book download flags of all users.
     */
    private fun removeBooks() {
        books = null
        cnBooks = null
        mmkvBook.clearAll()
    }

    /**
     * Resets only the popup date, the lesson store and the book store. The token, user id,
     * profile, VIP and other general-store keys stay, as do examModel, courses, tasks, uploadTask,
     * mapTask and taskCallBackCount; those keys have their own remove methods where one exists.
     */
    fun clearAll() {
        removePopUpDate()
        removeLinks()
        removeBooks()
    }

    /**
     * The base URL and WSS URI read null until first put and have no remove method.
     */
    fun putBaseUrl(data: String) {
        mmkv.encode("BASE_URL", data)
    }

    fun getBaseUrl(): String? {
        return mmkv.decodeString("BASE_URL")
    }

    fun putWssUri(data: String) {
        mmkv.encode("WSS_URI", data)
    }

    fun getWssUri(): String? {
        return mmkv.decodeString("WSS_URI")
    }

    /**
     * The popup date is a caller-formatted String; clearAll removes it through the private
     * removePopUpDate.
     */
    fun putPopUpDate(date: String) {
        mmkv.encode("popup_date", date)
    }

    fun getPopUpDate(): String? {
        return mmkv.decodeString("popup_date")
    }

    private fun removePopUpDate() {
        mmkv.removeValueForKey("popup_date")
    }

    /**
     * The ad path reads null after removeAdPath or before first put.
     */
    fun putAdPath(path: String) {
        mmkv.encode("adPath", path)
    }

    fun getAdPath(): String? {
        return mmkv.decodeString("adPath")
    }

    fun removeAdPath() {
        mmkv.removeValueForKey("adPath")
    }

    /**
     * Keyed by id only, not by user, so every account on the device shares the flag for a given
     * id.
     */
    fun putCashBack(id: String, flag: Boolean) {
        mmkv.encode("cashBack_$id", flag)
    }

    fun getCashBack(id: String): Boolean {
        return mmkv.decodeBool("cashBack_$id")
    }

    /**
     * A Long per id, not per user, that reads 0 when absent.
     */
    fun putLinkVideoProgress(id: String, date: Long) {
        mmkv.encode("video_$id", date)
    }

    fun getLinkVideoProgress(id: String): Long {
        return mmkv.decodeLong("video_$id")
    }

    /**
     * Like the other refresh flags, this is persisted and reads false until first put.
     */
    fun putLinkRefresh(flag: Boolean) {
        mmkv.encode("link_refresh", flag)
    }

    fun getLinkRefresh(): Boolean {
        return mmkv.decodeBool("link_refresh")
    }

    /**
     * An Int per user and key, under keys such as "link_record_42_k"; it reads 0 when absent.
     */
    fun putLinkRecord(key: String, position: Int) {
        mmkv.encode("link_record_${Tool.getUserId()}_$key", position)
    }

    fun getLinkRecord(key: String): Int {
        return mmkv.decodeInt("link_record_${Tool.getUserId()}_$key")
    }

    /**
     * Held in memory only and never reset by clearAll.
     */
    var tasks: ArrayList<TaskListModel>? = null

    /**
     * Both start empty, are mutable, and clearAll never resets them, so their entries last for the
     * process unless a caller clears them.
     */
    var uploadTask = arrayListOf<UploadTaskModel>()
    var mapTask = hashMapOf<String, Int>()

    /**
     * The task list String is kept in mmkvLesson, so removeLinks() and clearAll() erase it.
     */
    fun putTaskList(tasks: String) {
        mmkvLesson.encode("taskList", tasks)
    }

    fun getTaskList(): String? {
        return mmkvLesson.decodeString("taskList")
    }

    /**
     * Persisted in the general store, so clearAll leaves it set.
     */
    fun putTaskRefresh(flag: Boolean) {
        mmkv.encode("task_refresh", flag)
    }

    fun getTaskRefresh(): Boolean {
        return mmkv.decodeBool("task_refresh")
    }

    /**
     * The order info is a nullable String in the general store with no remove method.
     */
    fun putOrderInfo(orderInfo: String?) {
        mmkv.encode("orderInfo", orderInfo)
    }

    fun getOrderInfo(): String? {
        return mmkv.decodeString("orderInfo")
    }

    /**
     * The icon version reads 0 before first put; the icon URL beside it reads null.
     */
    fun putHomeIconVersion(version: Long) {
        mmkv.encode("homeIconVersion", version)
    }

    fun getHomeIconVersion(): Long {
        return mmkv.decodeLong("homeIconVersion")
    }

    fun putHomeIcon(url: String) {
        mmkv.encode("homeIcon", url)
    }

    fun getHomeIcon(): String? {
        return mmkv.decodeString("homeIcon")
    }

    /**
     * An in-memory counter that starts at 0, is not persisted, and is not reset by clearAll.
     */
    var taskCallBackCount = 0

}
