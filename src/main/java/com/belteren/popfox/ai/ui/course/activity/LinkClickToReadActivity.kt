/*
 * Shows up to three picture options for the question held in Tool, plays the question audio, and
 * plays each option's audio when its card is tapped. onCreate reads the lesson ids from the
 * Intent, builds the cards and resolves the question audio, either from a local path or through
 * loadFileInfo. Each tap records currentPosition. When playback ends, playerCompletion hides that
 * card, so each option plays once. Once all three cards are hidden, the last question of the link
 * requests an unlock, and any other question shows the animation dialog. observe handles the
 * unlock result.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkClickToReadBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkClickToReadActivity : LinkBaseActivity() {
    companion object {

        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as an Application start this
         * screen. The three ids are later passed unchanged to unlockNextLink.
         */
        fun start(context: Context,lessonId:String,levelId:String,noId:String,) {
            Intent(context, LinkClickToReadActivity::class.java).apply {
                putExtra(EXTRA_LESSON_ID,lessonId)
                putExtra(EXTRA_LEVEL_ID,levelId)
                putExtra(EXTRA_NO_ID,noId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.let {
                context.startActivity(it)
            }
        }
    }

    private val viewModel: LinksViewModel by viewModels()

    private lateinit var binding : ActivityLinkClickToReadBinding

    /**
     * Holds the most recently resolved audio path or url. titlePlayerComplete replays it after the
     * title audio finishes.
     */
    private var mPlayUrl = ""

    private var lessonId = ""
    private var levelId = ""
    private var noId = ""


    private lateinit var link : Link
    private lateinit var question : Question


    /**
     * -1 means no option has been tapped yet. 0 to 2 is the index of the card whose audio is
     * playing, and playerCompletion uses it to choose which card to hide.
     */
    var currentPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkClickToReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        intent?.apply {
            // A missing extra makes getStringExtra return null, and null.toString() gives the text
            // "null", never an empty string.
            lessonId = getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = getStringExtra(EXTRA_NO_ID).toString()
        }
        // Both values must be set in Tool before this screen starts. Otherwise the !! throws here
        // and the activity crashes.
        link = Tool.link!!
        question = Tool.question!!
        // Only indexes 0 to 2 get a card. Any fourth or later option is ignored.
        question.options.forEachIndexed { index, option ->
            when(index){
                0 -> {
                    showImage1(option)
                }
                1 -> {
                    showImage2(option)
                }
                2 -> {
                    showImage3(option)
                }
            }
        }

        initMediaPlayer()

        // A blank audio id skips the question audio entirely, so nothing plays until an option is
        // tapped.
        if(question.questionAudioFile.id.isNotBlank()){
            loadLocalResource(question.questionAudioFile.id){
                if(it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    // The question audio autoplays only if there is no title audio, the link type
                    // is "1", or Tool.isTitlePlayer() is true. In every other case it waits for
                    // titlePlayerComplete(1).
                    if(link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
                        startAudioPlayer(mPlayUrl)
                    }
                }else{
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
        observe()
    }

    /**
     * The card is only hidden after its audio finishes. The completion of the question audio, with
     * currentPosition still -1, hides nothing but still runs the all-hidden check below.
     */
    override fun playerCompletion() {
        stopBasePlayerAnimation()
        when(currentPosition){
            0 -> {
                binding.linkTemplateContentFl1.gone()
            }
            1 -> {
                binding.linkTemplateContentFl2.gone()
            }
            2 -> {
                binding.linkTemplateContentFl3.gone()
            }
        }
        if(binding.linkTemplateContentFl1.visibility != View.VISIBLE &&
            binding.linkTemplateContentFl2.visibility != View.VISIBLE &&
            binding.linkTemplateContentFl3.visibility != View.VISIBLE){

            // For example, with 4 questions in the link, only currentPlayerPosition 3 triggers the
            // unlock. Earlier positions go straight to the dialog.
            if(currentPlayerPosition == link.questions.size - 1){
                loadUnlockNextLink()
            }else{
                showAnimDialog()
            }
        }

    }

    /**
     * Only type 1 starts the stored audio. Other types just run the base handling.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if(type == 1){
            startAudioPlayer(mPlayUrl)
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // Question audio (no option tapped yet) follows the same wait-for-title rule as in onCreate.
        if(currentPosition != -1 || link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
            startAudioPlayer(url)
        }
    }

    /**
     * The image falls back to option.imageFile when no local copy is found. A tap resolves the
     * option audio the same way: a local path plays at once, and a blank path starts loading and
     * requests it by id.
     */
    private fun showImage1(option : QuestionOption){
        binding.linkTemplateContentFl1.visible()
        loadLocalResource(option.imageFileInfo.id){
            if(it.isNotBlank()){
                binding.linkTemplateImg1.load(it,15f)
            }else {
                binding.linkTemplateImg1.load(option.imageFile, 15f)
            }
        }
        binding.linkTemplateContentFl1.setOnClickListener {
            // If iMediaPlayer is null, null == false is false, so the tap is ignored just as it is
            // during playback. This keeps a second option from interrupting the one that is
            // playing.
            if(iMediaPlayer?.isPlaying == false){
                currentPosition = 0
                loadLocalResource(option.audioFile.id){ path ->
                    if(path.isNotBlank()){
                        loadFinished()
                        startAudioPlayer(path)
                    }else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    /**
     * Same flow as showImage1, but for the second card, which sets currentPosition to 1.
     */
    private fun showImage2(option : QuestionOption){
        binding.linkTemplateContentFl2.visible()
        loadLocalResource(option.imageFileInfo.id){
            if(it.isNotBlank()){
                binding.linkTemplateImg2.load(it,15f)
            }else {
                binding.linkTemplateImg2.load(option.imageFile, 15f)
            }
        }
        binding.linkTemplateContentFl2.setOnClickListener {
            if(iMediaPlayer?.isPlaying == false) {
                currentPosition = 1
                loadLocalResource(option.audioFile.id){ path ->
                    if(path.isNotBlank()){
                        loadFinished()
                        startAudioPlayer(path)
                    }else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    /**
     * Same flow as showImage1, but for the third card, which sets currentPosition to 2.
     */
    private fun showImage3(option : QuestionOption){
        binding.linkTemplateContentFl3.visible()
        loadLocalResource(option.imageFileInfo.id){
            if(it.isNotBlank()){
                binding.linkTemplateImg3.load(it,15f)
            }else {
                binding.linkTemplateImg3.load(option.imageFile, 15f)
            }
        }
        binding.linkTemplateContentFl3.setOnClickListener {
            if(iMediaPlayer?.isPlaying == false) {
                currentPosition = 2
                loadLocalResource(option.audioFile.id){ path ->
                    if(path.isNotBlank()){
                        loadFinished()
                        startAudioPlayer(path)
                    }else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    private fun loadUnlockNextLink(){
        // The loading indicator shown here is cleared by the observer in observe, whether the call
        // succeeds or fails.
        startLoading()
        viewModel.unlockNextLink(link.id,lessonId,levelId,noId)
    }

    private fun observe(){

        // The hasObservers guard keeps a second registration from handling every result twice.
        if(!viewModel.unlockNextLink.hasObservers()) {
            viewModel.unlockNextLink.observe(this) { result ->
                loadFinished()
                // On success, LINK_UNLOCK is posted only while the last question is still current,
                // and the dialog is shown either way. On failure, the exception is turned into a
                // toast message and no dialog appears.
                result.getOrNull()?.apply {
                    if (currentPlayerPosition == link.questions.size - 1) {
                        EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                    }
                    showAnimDialog()
                } ?: let {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }

    }
}
