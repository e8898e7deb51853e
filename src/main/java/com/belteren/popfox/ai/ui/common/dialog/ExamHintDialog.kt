/*
 * Shows a fixed-width hint dialog for an exam flow, whose text and buttons depend on a numeric
 * state: 1 for a re-record hint, 2 for a submit confirmation, 3 for a resubmit hint and 4 for a
 * finished exam. showDialog stores total, count, state and the listener in fields, then adds the
 * fragment. onCreate replaces those fields from arguments when arguments are present, and
 * onViewCreated then builds the text and wires the two buttons. Each button reports the choice to
 * the listener as an optional string, then dismisses. The binding is released in onDestroyView.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogExamHiltBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.Tool

class ExamHintDialog : DialogFragment() {

    private var _binding: LayoutDialogExamHiltBinding? = null
    private val binding get() = _binding!!

    private var dialogClickListener: OnDialogClickListener? = null

    /**
     * mTotal appears only in the state 1 text; mCount decides which state 1 branch runs.
     */
    private var mTotal: Int = 3  // 总次数
    private var mCount: Int = 0  // 剩余次数
    private var mState: Int = 0  // 弹窗状态

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after showDialog has set the fields, so any arguments Bundle overrides
        // them; missing keys fall back to 3, 0 and 0.
        arguments?.let {
            mTotal = it.getInt("total", 3)
            mCount = it.getInt("count", 0)
            mState = it.getInt("state", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置弹窗样式
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 隐藏标题栏
            isCancelable = false // 设置弹窗是否可以被取消
            dialog.setCanceledOnTouchOutside(false) // 禁止点击空白区域取消弹窗

            dialog.window?.apply {
                // 设置窗口背景透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // 动画
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        // 初始化绑定
        _binding = LayoutDialogExamHiltBinding.inflate(inflater, container, false)
        // 沉浸式状态栏
        ImmersionBar.with(this).apply {
            this.hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content: String
        // Any unlisted state leaves the content empty and the buttons with their layout defaults.
        when (mState) {
            1 -> {  // 重录提示
                // A count of 0 means no re-records are left, so only the left button remains; for
                // example total 3 and count 2 give the three-chance hint and "剩余2次".
                content = if (mCount == 0) {
                    binding.btLeft.text = "知道了"
                    // 隐藏确认按钮
                    gone(binding.btRight)

                    "重录机会已用完，请选择最佳视频进行上传哦～"
                } else {
                    val hint = "考试仅提供${mTotal}次重录机会，可挑选最佳视频进行上传～"
                    binding.btLeft.text = "取消"
                    binding.btRight.text = "重录"

                    visible(binding.btRight)
                    binding.remainingCount.text = "剩余${mCount}次"
                    visible(binding.remainingCount)

                    hint
                }
            }

            2 -> {  // 确认提交
                val model = Tool.examModel
                // The notice appears only when Tool.examModel is non-null and its examType is the
                // string "1".
                if (model?.examType == "1") visible(binding.notice)
                content = "提交后不能撤回或更改，确认提交本视频作为考级答案？"
                binding.btLeft.text = "再看看"
                binding.btRight.text = "确认提交"

            }

            3 -> {  // 重新提交提示
                content = "考生视频已保存手机相册，您可通过手机相册分享给带课老师或尝试重新提交。"
                binding.btLeft.text = "重新提交"
                binding.btRight.text = "退出考试"
            }

            4 -> {  // 考试结束
                binding.btLeft.text = "退出考场"
                // 隐藏确认按钮
                gone(binding.btRight)

                content = "恭喜你完成本次考级，后续事宜及成绩查询请咨询带班老师！"
            }

            else -> content = ""
        }
        binding.content.text = content

        // 取消按钮监听器
        binding.btLeft.setOnClickListener {
            // In state 4 the listener is called with no argument, and in state 3 with "again"; in
            // states 1 and 2 the left button only dismisses.
            when (mState) {
                4 -> dialogClickListener?.onDialogClickListener()
                3 -> dialogClickListener?.onDialogClickListener("again")
            }
            dismissAllowingStateLoss()
        }
        // 确定按钮监听器
        binding.btRight.setOnClickListener {
            // State 3 sends "exit", and every other state sends its own number as text; for
            // example state 2 sends "2".
            when (mState) {
                3 -> dialogClickListener?.onDialogClickListener("exit")
                else -> dialogClickListener?.onDialogClickListener(mState.toString())
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置弹窗的宽度
            val params = attributes

            // The width is fixed at 276 dp converted to pixels, and the height is left to the
            // layout.
            params.width = dp2px(276f) // 注意单位
            params.gravity = Gravity.CENTER

            attributes = params
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone; the binding accessor would throw if used
        // after this.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Commits even after the activity has saved state, instead of throwing.
        ft.commitAllowingStateLoss()
    }

    /**
     * total and count default to 0, so calling with state 1 and no count shows the
     * no-re-records-left message.
     */
    fun showDialog(
        activity: FragmentActivity,
        total: Int = 0,
        count: Int = 0,
        state: Int,
        dialogClickListener: OnDialogClickListener? = null
    ) {
        mTotal = total
        mCount = count
        mState = state

        this.dialogClickListener = dialogClickListener
        // 显示弹窗
        show(activity.supportFragmentManager, "exam_hint_dialog")
    }
}
