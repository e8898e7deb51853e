/*
 * Lists eight purchasable props, each a group view paired with a name label and a price label.
 * Tapping a group copies both labels into the name and money fields and opens BuyNumberDialog with
 * them. The quantity that dialog reports decides the next step: more than one opens
 * BuyFailedDialog, otherwise a toast echoes the number. System bars stay hidden through
 * ImmersionBar.
 */
package com.belteren.popfox.ai.ui.game

import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityBuyPropsBinding
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.BuyFailedDialog
import com.belteren.popfox.ai.ui.common.dialog.BuyNumberDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity

class BuyPropsActivity : BaseActivity() {

    /**
     * Name label of the most recently tapped group; it persists between clicks, so a tap matching
     * no branch would pass on the previous selection.
     */
    private var name: String = ""
    /**
     * Price label text of the last tapped group, passed to the dialog as shown, without parsing.
     */
    private var money: String = ""

    private lateinit var binding: ActivityBuyPropsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBuyPropsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // hideBar only records the setting; init applies it to this activity's window.
        val mImmersionBar: ImmersionBar =
            ImmersionBar.with(this)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        mImmersionBar.init()

        binding.buyPropsBack.setOnClickListener {finish()}

        // One handler serves all eight groups. Its receiver is the tapped view, matched against
        // each group so that group N reads buyPropsNameN and buyPropsTvN.
        setOnClickListener(binding.buyPropsGroup1, binding.buyPropsGroup2, binding.buyPropsGroup3, binding.buyPropsGroup4,
            binding.buyPropsGroup5, binding.buyPropsGroup6, binding.buyPropsGroup7, binding.buyPropsGroup8) {
            when(this){
                binding.buyPropsGroup1 -> {
                    name = binding.buyPropsName1.text.toString()
                    money = binding.buyPropsTv1.text.toString()
                }
                binding.buyPropsGroup2 -> {
                    name = binding.buyPropsName2.text.toString()
                    money = binding.buyPropsTv2.text.toString()
                }
                binding.buyPropsGroup3 -> {
                    name = binding.buyPropsName3.text.toString()
                    money = binding.buyPropsTv3.text.toString()
                }
                binding.buyPropsGroup4 -> {
                    name = binding.buyPropsName4.text.toString()
                    money = binding.buyPropsTv4.text.toString()
                }
                binding.buyPropsGroup5 -> {
                    name = binding.buyPropsName5.text.toString()
                    money = binding.buyPropsTv5.text.toString()
                }
                binding.buyPropsGroup6 -> {
                    name = binding.buyPropsName6.text.toString()
                    money = binding.buyPropsTv6.text.toString()
                }
                binding.buyPropsGroup7 -> {
                    name = binding.buyPropsName7.text.toString()
                    money = binding.buyPropsTv7.text.toString()
                }
                binding.buyPropsGroup8 -> {
                    name = binding.buyPropsName8.text.toString()
                    money = binding.buyPropsTv8.text.toString()
                }
            }

            // Runs after the when, so the dialog opens with whatever name and money now hold.
            showBuyDialog(name, money)
        }

    }

    /**
     * The callback parses the reported string as an integer: for example "3" opens the
     * failed-purchase dialog, while "1" only shows a quantity toast.
     */
    private fun showBuyDialog(name:String, money:String){
        val mBottomDialogFragment = BuyNumberDialog(name,money)
        mBottomDialogFragment.show(supportFragmentManager, "BuyNumberDialog")
        mBottomDialogFragment.setDialogClickListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                if(data.toInt() > 1){
                    showBuyFailedDialog()
                }else{
                    "购买数量：$data".showToast()
                }
            }
        })
    }


    /**
     * Whatever string this listener receives is ignored; the same fixed toast is shown.
     */
    private fun showBuyFailedDialog(){
        val mBuyFailedDialog = BuyFailedDialog()
        mBuyFailedDialog.show(supportFragmentManager, "BuyFailedDialog")
        mBuyFailedDialog.setDialogClickListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                "去学习".showToast()
            }
        })
    }

}
