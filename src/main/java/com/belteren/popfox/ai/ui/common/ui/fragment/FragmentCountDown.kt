/*
 * Shows a rest prompt with the minutes studied and a five-minute countdown, and posts an unlock
 * DataEvent to EventBus when the user confirms or the time runs out. onViewCreated builds the
 * highlighted message, wires the confirm button and starts MyCountDownTimer, whose ticks go
 * through changeTime to four single-digit views. onDestroyView cancels the timer before clearing
 * the binding, so no timer callback touches views afterwards.
 */
package com.belteren.popfox.ai.ui.common.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belteren.popfox.ai.databinding.LayoutCountDownDialogBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.util.Tool
import org.greenrobot.eventbus.EventBus

class FragmentCountDown : BaseFragment() {
    private var _binding: LayoutCountDownDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    var timer: MyCountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutCountDownDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogCountdownTv.text = getSpannableString()
        binding.dialogCountdownConfirm.setOnClickListener {
            binding.dialogCountdownBg.pauseAnimation()
            // Payload 1 marks an unlock by the confirm button, while onFinish posts 2 for a
            // timeout.
            EventBus.getDefault().post(DataEvent(DataEvent.UNLOCK, 1))
        }
        countTime()
    }

    private fun getSpannableString(): SpannableString {
        // Study time is divided by 60 and then by 1000 with integer division, which gives whole
        // minutes when it is in milliseconds; for example, 1,530,000 gives 25.
        val stringBuilder = SpannableString("小朋友，您已经学习了" + Tool.getStudyTime() / 60 / 1000 + "分钟，请休息一下吧")

        //持续时间和学习分钟钟字体加大
        val sizeSpan = RelativeSizeSpan(1.6f)
        // The span runs from just after 了 to just before 分, which is exactly the minute number,
        // for example 25.
        stringBuilder.setSpan(sizeSpan, stringBuilder.toString().indexOf("了") + 1, stringBuilder.toString().indexOf("分"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        //持续时间和学习分钟钟字体颜色修改
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#96C81E"))
        stringBuilder.setSpan(colorSpan3, stringBuilder.toString().indexOf("了") + 1, stringBuilder.toString().indexOf("分"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return stringBuilder
    }

    private fun countTime() {
        // Five minutes is 300,000 ms, with a tick every 1,000 ms.
        timer = MyCountDownTimer(1000L * 60 * 5, 1000)
        timer!!.start()
    }

    /**
     * 自定义的时间状态
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down; for example, 299,600 ms gives 299, shown as 04:59.
            val sec = millisUntilFinished / 1000
            if (sec < 1) {
                changeTime(0)
            } else {
                changeTime(sec)
            }
        }

        override fun onFinish() {
            changeTime(0)
            EventBus.getDefault().post(DataEvent(DataEvent.UNLOCK, 2))
        }
    }

    private fun changeTime(countDownTime: Long) {
        // Splits the seconds into two-digit minute and second fields; for example, 272 gives 4 and
        // 32, shown as 0 4 and 3 2. A field of 10 or more fills both of its digit views, and
        // anything smaller gets a leading 0.
        val min = countDownTime / 60
        val second = countDownTime % 60
        if (min >= 10) {
            val min1 = min / 10L
            val min2 = min % 10L
            binding.dialogCountdownMin1.text = "$min1"
            binding.dialogCountdownMin2.text = "$min2"
        } else {
            binding.dialogCountdownMin1.text = "0"
            binding.dialogCountdownMin2.text = "$min"
        }
        if (second >= 10) {
            val second1 = second / 10
            val second2 = second % 10
            binding.dialogCountdownSecond1.text = "$second1"
            binding.dialogCountdownSecond2.text = "$second2"
        } else {
            binding.dialogCountdownSecond1.text = "0"
            binding.dialogCountdownSecond2.text = "$second"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animation cleanup runs before _binding is nulled, because the binding getter needs it.
        binding.dialogCountdownBg.clearAnimation()
        binding.dialogCountdownBg.removeAllAnimatorListeners()
        // Cancelling stops further onTick and onFinish calls, which would otherwise reach the
        // nulled binding.
        timer?.cancel()
        timer = null
        _binding = null
    }

    companion object {
        fun newInstance(): FragmentCountDown {
            // No arguments are set, because the fragment builds everything when its view is
            // created.
            return FragmentCountDown().apply {

            }
        }
    }
}
