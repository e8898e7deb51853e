/*
 * Runs a spot-the-difference exercise on two images that share one set of difference points. A tap
 * on a point in either image outlines it on the other image, marks that point as found, and fills
 * the next slot in the progress strip. Once every point is found, the activity calls
 * loadAsyncUnlockNextLink, submits the interaction and shows the animation dialog. The hint button
 * spends a limited number of prompts. Background music and question audio start either at once or
 * after the title audio finishes.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkFindDifferenceBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.course.adapter.LinkFindDifferenceAdapter
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkFindDifferenceActivity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkFindDifferenceBinding

    /**
     * Counts the differences found so far. It is also the index of the next progress slot to fill,
     * so the strip fills from the left whatever order the points are found in.
     */
    private var count = 0
    private var link: Link? = null
    private var question: Question? = null
    /**
     * Hints still left. It starts at numberOfPrompts.
     */
    private var totalCount = 0

    /**
     * Found flags indexed by the point index `which`. datas holds the flags shown in the strip,
     * filled in the order points are found.
     */
    private var list = ArrayList<Boolean>()
    private var datas = ArrayList<Boolean>()
    /**
     * Lazy, so the adapter wraps the same datas list that the loop below fills before the adapter
     * is attached.
     */
    private val adapter by lazy { LinkFindDifferenceAdapter(datas) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkFindDifferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // Both values are read from Tool. If question is null, no images, listeners or hint button
        // are set up.
        link = Tool.link
        question = Tool.question

        initMediaPlayer()
        loadFinished()

        question?.let {
            // If the local path is blank, the remote image is loaded instead.
            loadLocalResource(it.leftImageFileInfo.id) { path ->
                binding.itemImg1.load(if (path.isNotBlank()) path else it.leftImage)
            }

            loadLocalResource(it.rightImageFileInfo.id) { path ->
                binding.itemImg2.load(if (path.isNotBlank()) path else it.rightImage)
            }

            for (point in it.pointInfos) {
                "x:${point.x},y:${point.y}".logD()
            }
            binding.itemImg1.setPoints(it.pointInfos)
            binding.itemImg2.setPoints(it.pointInfos)
            binding.itemImg1.setColor(it.wireframeColorValue)
            binding.itemImg2.setColor(it.wireframeColorValue)

            // Taps can only arrive after onCreate returns, and by then list is sized to
            // pointInfos. Example with 3 points: finding point 2 first sets list[2] and datas[0],
            // and count becomes 1. The third distinct find makes count 3, which equals datas.size,
            // so completion fires once. Points already found are ignored after that.
            binding.itemImg1.setOnTouchClickListener { x, y, which ->
                if (!list[which]) {
                    startOtherMusic(FileUtil.MP3_PATH + "/bg_diff_checked.mp3")
                    binding.itemImg2.addPath(x, y, which)
                    list[which] = true
                    datas[count] = true
                    adapter.notifyDataSetChanged()
                    count += 1
                    if (count == datas.size) {
                        loadAsyncUnlockNextLink()
                        asyncSubmitInteractive("5", "无")
                        showAnimDialog()
                    }
                }
            }
            // Same handling as above with the two images swapped.
            binding.itemImg2.setOnTouchClickListener { x, y, which ->
                if (!list[which]) {
                    startOtherMusic(FileUtil.MP3_PATH + "/bg_diff_checked.mp3")
                    binding.itemImg1.addPath(x, y, which)
                    list[which] = true
                    datas[count] = true
                    adapter.notifyDataSetChanged()
                    count += 1
                    if (count == datas.size) {
                        loadAsyncUnlockNextLink()
                        asyncSubmitInteractive("5", "无")
                        showAnimDialog()
                    }
                }
            }

            // Each used hint costs a star, never going below one
            binding.diffHint.setOnClickListener { _ ->
                if (!binding.itemImg1.getHintState()) {
                    // A hint is only given when neither image is already showing one. Stars drop
                    // by one per hint but never go below 1.
                    if (!binding.itemImg2.getHintState()) {
                        if (totalCount != 0) {
                            stars -= 1
                            if (stars < 1) {
                                stars = 1
                            }
                            binding.itemImg1.findHint()
                            binding.itemImg2.findHint()
                            totalCount -= 1
                            // Shows the remaining hints over the total. With 3 prompts the label
                            // reads 3/3 at first, then 2/3 after one hint.
                            binding.diffHint.text = "提    示 ${totalCount}/${it.numberOfPrompts}"
                        } else {
                            "提示次数已用完".showToast()
                        }

                    }
                }
            }



            for (point in it.pointInfos) {
                list.add(false)
                datas.add(false)
            }
            totalCount = it.numberOfPrompts
            binding.diffHint.text = "提    示  ${totalCount}/${totalCount}"
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter

        }

        // Audio starts now if the link has no title audio, has type "1", or Tool.isTitlePlayer()
        // is true. Otherwise it waits for titlePlayerComplete with type 1.
        link?.let {
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) loadResource()
        }


    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) loadResource()
    }

    /**
     * Plays the URL right away after ending the loading state.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url)
    }

    /**
     * Starts the background loop, then plays the question audio if one exists. A local copy is
     * used first.
     */
    private fun loadResource() {
        startBgMusic(FileUtil.MP3_PATH + "/bg_diff.mp3")
        question?.let {
            if (it.questionAudioFile.id.isNotBlank()) {
                loadLocalResource(it.questionAudioFile.id) { path ->
                    if (path.isNotBlank()) {
                        loadFinished()
                        startAudioPlayer(path) { type, mediaPlayer ->
                            if (type == 1) mediaPlayer.start()
                        }
                    } else {
                        // With no local copy, loadFileInfo is called with the audio id and nothing
                        // is played here.
                        loadFileInfo(it.questionAudioFile.id)
                    }
                }
            } else {
                // With no question audio, the loading state ends right away.
                loadFinished()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LinkFindDifferenceActivity::class.java)
            // NEW_TASK lets start be called from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
