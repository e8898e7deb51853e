/*
 * Shows an addition puzzle and reports on the default EventBus when it is solved or closed.
 * onViewCreated picks two random numbers and shows them, and the ten digit buttons each add a
 * digit to `result`. After every tap, refreshResult compares `result` with the sum. A match posts
 * DataEvent UNLOCK with 2, and the close button posts UNLOCK with 3. The view binding is only
 * valid from onCreateView until onDestroyView.
 */
package com.belteren.popfox.ai.ui.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belteren.popfox.ai.databinding.LayoutUnlockDialogBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import org.greenrobot.eventbus.EventBus

class FragmentUnlock : BaseFragment() {

    private var _binding: LayoutUnlockDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null then.
     */
    private val binding get() = _binding!!
    companion object {
        fun newInstance() = FragmentUnlock()
    }
    /**
     * num1 comes from 1..9 and num2 from 10..29, so the sum is 11..38 and always has two digits.
     */
    private var num1 = 0
    private var num2 = 0
    private var result: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 使用ViewBinding加载布局
        _binding = LayoutUnlockDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        result = ""
        // Example: num1 = 4 and num2 = 17, so the expected answer is "21".
        num1 = (1..9).random()
        num2 = (10..29).random()
        binding.dialogUnlockNum1.text = "$num1"
        binding.dialogUnlockNum2.text = "$num2"

        if(result.trim().length < 2) {
            setOnClickListener(binding.number, binding.number1, binding.number2, binding.number3,
                binding.number4, binding.number5, binding.number6, binding.number7,
                binding.number8, binding.number9) {
                // The receiver is the tapped button. Each branch appends its digit, checks for a
                // match, then returns the new string for the result view. Any other view shows "".
                binding.dialogUnlockResult.text = when(this) {
                    binding.number -> {
                        result += "0"
                        refreshResult()
                        (result)
                    }
                    binding.number1 -> {
                        result += "1"
                        refreshResult()
                        (result)
                    }
                    binding.number2 -> {
                        result += "2"
                        refreshResult()
                        (result)
                    }
                    binding.number3 -> {
                        result += "3"
                        refreshResult()
                        (result)
                    }
                    binding.number4 -> {
                        result += "4"
                        refreshResult()
                        (result)
                    }
                    binding.number5 -> {
                        result += "5"
                        refreshResult()
                        (result)
                    }
                    binding.number6 -> {
                        result += "6"
                        refreshResult()
                        (result)
                    }
                    binding.number7 -> {
                        result += "7"
                        refreshResult()
                        (result)
                    }
                    binding.number8 -> {
                        result += "8"
                        refreshResult()
                        (result)
                    }
                    binding.number9 -> {
                        result += "9"
                        refreshResult()
                        (result)
                    }
                    else -> ("")
                }
            }
        }
        binding.dialogUnlockClose.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.UNLOCK, 3))
        }
        // Clears the whole answer, not just the last digit, and leaves the numbers unchanged.
        binding.delete.setOnClickListener {
            result = ""
            binding.dialogUnlockResult.text = ""
        }

    }

    private fun refreshResult() {
        // Compares exact strings, so "021" never matches 21. Taps after a wrong or complete answer
        // keep appending until delete clears it. With 4 + 17, tapping 2 and then 1 posts on the
        // second tap.
        if(result == "${num1 + num2}") {
            EventBus.getDefault().post(DataEvent(DataEvent.UNLOCK, 2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
