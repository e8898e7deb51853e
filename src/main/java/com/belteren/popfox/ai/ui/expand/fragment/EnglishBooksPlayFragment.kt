/*
 * Plays one page of a downloaded English book, showing its image, text and translation and playing
 * its audio with an IjkMediaPlayer. newInstance stores the book id and page index in arguments,
 * onCreate reads them back, and onViewCreated takes the page from the book held in Tool.books.
 * Audio and image paths are FilePathUtil.enBooksItem(booksId) followed by the page's file names.
 * Playback starts once the player is prepared, and on completion a DataEvent carrying this page's
 * position is posted on the default EventBus. The player is created in onViewCreated, paused in
 * onPause and released in onDestroyView together with the binding.
 */
package com.belteren.popfox.ai.ui.expand.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentEnglishBooksPlayBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.Tool

import org.greenrobot.eventbus.EventBus

import tv.danmaku.ijk.media.player.IjkMediaPlayer

class EnglishBooksPlayFragment : BaseFragment() {
    private var _binding: FragmentEnglishBooksPlayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var books: BooksDownloadModel? = null
    private var position = 0
    private var booksId: String = ""
    /**
     * Each view gets its own player, created in onViewCreated and released in onDestroyView.
     */
    private lateinit var mediaPlayer: IjkMediaPlayer
    private var audioUrl: String = ""
    private var imageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            booksId = it.getString("booksId").toString()
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnglishBooksPlayBinding.inflate(inflater, container, false)
        val view = binding.root
        return super.onCreateView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        books = Tool.books
        // Created before the null check so onPause and onDestroyView always have a player, even
        // when Tool.books is null and nothing else is set up.
        mediaPlayer = IjkMediaPlayer()
        books?.let {
            // position must lie within lessonInfos, or this indexing throws.
            val item = it.lessonInfos[position]
            audioUrl = FilePathUtil.enBooksItem(booksId) + item.audioFilename
            imageUrl = FilePathUtil.enBooksItem(booksId) + item.imageFilename
            binding.englishImg.load(imageUrl, 15f)

            binding.englishPlayContent.text = item.introduction
            binding.englishPlayContentTranslation.text = item.translation

            // The translation is only ever revealed here; nothing in this fragment hides it again.
            binding.englishPlayTranslation.setOnClickListener {
                binding.englishPlayContentTranslation.visible()
            }
            binding.englishPlayImg.setOnClickListener {
                // The toggle follows the player's actual state, so it stays correct after
                // automatic start or completion.
                if (mediaPlayer.isPlaying) {
                    binding.englishPlayImg.setImageResource(R.drawable.ic_en_pause)
                    mediaPlayer.pause()
                } else {
                    binding.englishPlayImg.setImageResource(R.drawable.ic_en_play)
                    mediaPlayer.start()
                }
            }
            binding.englishImg.load(imageUrl, 15f)
            startAudioPlayer()
        }
    }

    private fun startAudioPlayer() {
        // Returns the player to its idle state so a new data source can be set.
        mediaPlayer.reset()
        mediaPlayer.dataSource = audioUrl
        // Playback begins here, once preparation finishes, not when prepareAsync returns.
        mediaPlayer.setOnPreparedListener {
            it.start()
        }
        // Notify listeners that this page's audio has finished
        mediaPlayer.setOnCompletionListener {
            EventBus.getDefault().post(DataEvent(DataEvent.BOOK_PLAY_COMPLETE, position))
        }
        // Prepares without blocking the main thread; errors during preparation have no listener
        // here.
        mediaPlayer.prepareAsync()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Released after the binding is cleared; the player cannot be used again afterwards.
        mediaPlayer.release()
    }

    companion object {
        /**
         * The position argument is echoed back in the completion event, letting the receiver tell
         * which page finished.
         */
        fun newInstance(booksId: String, position: Int) =
            EnglishBooksPlayFragment().apply {
                arguments = Bundle().apply {
                    putString("booksId", booksId)
                    putInt("position", position)
                }
            }
    }
}
