/*
 * A test screen that displays the result of EmojiUtils.getEmojiContent for a fixed sample string;
 * other screens open it through start.
 */
package com.belteren.popfox.ai.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belteren.popfox.ai.databinding.ActivityTestEmojiBinding
import com.belteren.popfox.ai.util.EmojiUtils

class TestEmojiActivity: AppCompatActivity() {
    private lateinit var binding: ActivityTestEmojiBinding

    companion object {
        /**
         * Starts the activity from the given context with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TestEmojiActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestEmojiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The sample mixes text, digits and two bracketed tags, and the returned value is set
        // directly as the TextView text.
        binding.emojiTv.text = EmojiUtils.getEmojiContent("嘻哈请我而[/爱]且千万2312313[/爱心]")
    }
}
