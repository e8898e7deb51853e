/*
 * Shows a cabin screen with five selectable regions, a back button and a go button. Tapping a
 * region stores its label in type and toasts it, go opens BuyPropsActivity, and back finishes the
 * screen. System bars are hidden via ImmersionBar.
 */
package com.belteren.popfox.ai.ui.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityGameCabinBinding
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.ui.BaseActivity

class GameCabinActivity : BaseActivity() {

    private lateinit var binding: ActivityGameCabinBinding
    private var type: String = ""
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the
         * application context, where Android requires it.
         */
        fun start(context: Context) {
            val intent = Intent(context, GameCabinActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameCabinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mImmersionBar: ImmersionBar =
            ImmersionBar.with(this)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        mImmersionBar.init()

        binding.gameCabinBack.setOnClickListener {
            finish()
        }

        binding.gameCabinGo.setOnClickListener {
            startActivity(Intent(this, BuyPropsActivity::class.java))
        }

        // The handler's receiver is the tapped region view; region N reads its own
        // gameCabinRegionTvN label.
        setOnClickListener(binding.gameCabinRegion1, binding.gameCabinRegion2, binding.gameCabinRegion3,
            binding.gameCabinRegion4, binding.gameCabinRegion5) {
            when(this){
                binding.gameCabinRegion1 -> type = binding.gameCabinRegionTv1.text.toString()
                binding.gameCabinRegion2 -> type = binding.gameCabinRegionTv2.text.toString()
                binding.gameCabinRegion3 -> type = binding.gameCabinRegionTv3.text.toString()
                binding.gameCabinRegion4 -> type = binding.gameCabinRegionTv4.text.toString()
                binding.gameCabinRegion5 -> type = binding.gameCabinRegionTv5.text.toString()
            }
            // type keeps the last tapped region across clicks and is read only here.
            type.showToast()
        }

    }
}
