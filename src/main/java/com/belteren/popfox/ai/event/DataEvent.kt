/*
 * DataEvent carries an integer `code` plus a positional payload `any` of nullable values, and
 * extends MessageEvent so it travels wherever message events are posted. The companion groups the
 * codes into numeric bands (1000s, 2000, 3000, 4000s, 5000s, 6000s, 7001, 8001, 9000s), though the
 * constants are not declared in numeric order. Each constant shown has a distinct value, and
 * matching is by value alone, so a new code must take an unused number. Nothing here ties a code
 * to the count or types of values in `any`.
 */
package com.belteren.popfox.ai.event

/**
 * `any` is an Array<out Any?>, and an existing array must be passed with the spread operator `*`,
 * or it arrives as a single element at index 0.
 */
class DataEvent(val code: Int, vararg val any: Any?) : MessageEvent() {
    /**
     * All codes are `const val` Ints, so they are inlined at compile time and can serve as `when`
     * branch labels against `code`.
     */
    companion object {
        /**
         * 答题状态
         */
        const val ANSWER_STATE = 1000

        /**
         * 更新跳过
         */
        const val UPDATE_SKIP = 1001

        /**
         * 轮盘活动
         */
        const val ROULETTE_ACTIVITY = 1002
        /**
         * 转学介绍
         */
        const val TRANSFER_INTRODUCE = 1003
        /**
         * 课程任务弹窗课程购买
         */
        const val HOME_COURSE_CLICK = 1004
        /**
         * 胶囊页面广告点击
         */
        const val HOME_CAPSULE_AD = 1005
        /**
         * 点击直播回访
         */
        const val HOME_LIVE_CLICK = 1006

        /**
         * 兑换优惠券成功
         */
        const val ORDER_SUCCESS = 3000


        /**
         * 超链接解锁
         */
        const val LINK_UNLOCK = 4000
        /**
         * 刷新昨日小测录播是播放完成 每日电话沟通音频播放完成
         */
        const val AGAIN_PLAYER_VIDEO = 4001
        /**
         * 刷新昨日小测lottie中间界面的隐藏
         */
        const val LOTTIE_PLAY_COMPLETE = 4002
        /**
         * 静态课程任务打开答题页
         */
        const val BG_QUESTION_FINISH = 4003
        /**
         * 我的上课解锁后变为我的上课,我的上课完成后刷新唯一页面UI
         */
        const val MY_TYPE_MY_SHOW_FINISH = 4004
        /**
         * 名著强化在讲练页面声音视频播放完成刷新ui
         */
        const val SHOW_TEACHING_VIDEO_PLAY_COMPLETE = 4005
        /**
         * 点击课程任务解锁直接跳转购买(竖屏)
         */
        const val COURSE_GO_TO_UN_LOCK = 4006
        /**
         * 点击课程任务解锁直接跳转购买(横屏)
         */
        const val LAND_COURSE_GO_TO_UN_LOCK = 4007
        /**
         * 完成名著强化、课程任务子任务 --任务完成
         */
        const val TASK_COMPLETE = 4008
        /**
         * 上传图片成功
         */
        const val UPLOAD_IMAGE_SUCCESS = 4009
        /**
         * 课程任务弹窗开通vip
         */
        const val VIP_DIALOG = 4010
        /**
         * 点击专栏直接开通vip
         */
        const val COLUMN_VIP_DIALOG = 4011
        /**
         * 升级vip成功
         */
        const val VIP_PAY_SUCCESS = 4012
        /**
         * 打卡领取奖励成功
         */
        const val STUDY_CHECK_IN_RECEIVE_AWARD_SUCCESS = 4013

        /**
         * 领取微信分享优惠券
         */
        const val WE_CHAT_SHARE_SUCCESS = 5003

        /**
         * 使用优惠券->刷新之前优惠券选择列表数据
         */
        const val SELECT_COUPON = 5002
        /**
         * 完成考试 --任务完成
         */
        const val EXAM_SUCCESS = 5014

        /**
         * 微信登录成功
         */
        const val WE_CHAT_LOGIN_SUCCESS = 5000
        /**
         * 微信支付成功
         */
        const val WE_CHAT_PAY_SUCCESS = 5001

        /**
         * 登陆成功
         */
        const val LOGIN_SUCCESS = 5007
        /**
         * 用户未登录跳回登陆页
         */
        const val UN_LOGIN = 5008

        /**
         * 竖屏-用户未登录跳登陆页弹窗
         */
        const val UN_LOGIN_DIALOG = 5009
        /**
         * 横屏-用户未登录跳登陆页弹窗
         */
        const val LAND_UN_LOGIN_DIALOG = 5010
        /**
         * 刷新页面数据源
         */
        const val REFRESH_DATA = 5011
        /**
         * 父母解锁弹窗
         */
        const val PARENT_UNLOCK_DIALOG = 5012
        /**
         * 退出登录
         */
        const val LOGOUT = 5013

        /**
         * 考试播放结束--任务完成
         */
        const val EXAM_VIDEO_COMPLETE = 5015

        /**
         * 订单异常关闭
         */
        const val ORDER_CLOSE = 5006
        /**
         * 微信登录失败
         */
        const val WE_CHAT_LOGIN_FAILED = 5004

        /**
         * 发现页，完结
         */
        const val FINISH = 5005

        /**
         * Opens the 6000 band, which it shares with BOOK_RECORDING_COMPLETE at 6001.
         */
        const val BOOK_PLAY_COMPLETE = 6000

        /**
         * 录音完成
         */
        const val BOOK_RECORDING_COMPLETE = 6001

        /**
         * 解锁
         */
        const val UNLOCK = 8001

        /**
         * 配置文件解锁滚动
         */
        const val CONFIG_SCROLL = 7001

        /**
         * 提现验证
         */
        const val WITHDRAW_VERIFY = 9001

        /**
         * 去学习
         */
        const val GO_STUDY = 9002

        /**
         * 去泡泡小屋
         */
        const val GO_BUBBLE_HUT = 9003

        /**
         * VIP
         */
        const val VIP_FRAGMENT = 9004

        /**
         * 地址信息
         */
        const val ADDRESS_INFO = 2000
    }
}
