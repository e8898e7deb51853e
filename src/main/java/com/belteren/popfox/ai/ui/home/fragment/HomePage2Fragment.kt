/*
 * Shows a pull-to-refresh list of VIP home items and plays short audio clips inline. onResume asks
 * HomeViewModel for data, and the homeVip observer copies each result into the shared vipDataList
 * that the adapter reads. Item taps are checked for login and course VIP status. They then either
 * toggle audio on one ExoPlayer or open a video screen. The playing item is tracked in audioItem,
 * and its isStart flag drives the row display; the player exists only between onViewCreated and
 * onDestroyView.
 */
package com.belteren.popfox.ai.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.FragmentHomePage2Binding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.HomeVipModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.VipEncyclopediaDialog
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel
import com.belteren.popfox.ai.ui.home.HomeViewModel
import com.belteren.popfox.ai.ui.home.activity.PublicityVideoActivity
import com.belteren.popfox.ai.ui.home.adapter.HomePage2Adapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomePage2Fragment : Hilt_HomePage2Fragment() {
    private val viewModel: HomeViewModel by viewModels()
    private val meInfoViewModel: MeInfoViewModel by viewModels()

    /**
     * Only valid between onCreateView and onDestroyView; outside that span _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentHomePage2Binding? = null
    /**
     * The adapter wraps the view model's own vipDataList, so rows change only by editing that list
     * in place and notifying the adapter.
     */
    internal val adapter by lazy { HomePage2Adapter(viewModel.vipDataList) }
    lateinit var player: ExoPlayer
    /**
     * Kept so the previous track's listener can be removed before a new one is added; otherwise
     * stale listeners would still change their old item's isStart.
     */
    private var audioListener: Player.Listener? = null
    private var audioItem: HomeVipModel.TinyKnowledgeSection? = null

    companion object {
        fun newInstance(): HomePage2Fragment {
            return HomePage2Fragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentHomePage2Binding.inflate(inflater, container, false)
        val view: View = binding.root
        return super.onCreateView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh player is built for each view and released in onDestroyView, so a recreated view
        // never reuses a released player.
        player = ExoPlayer.Builder(requireActivity()).build()

        binding.apply {
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                viewModel.onRefreshHomeVip()
            }

            val linearLayoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
        }

        // Login is checked before course VIP status; only when both pass is the row acted on, with
        // i used directly as an index into vipDataList.
        adapter.setOnItemClickListener { baseQuickAdapter, i ->
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.context)
                return@setOnItemClickListener
            }
            if (!Tool.getCourseVipStatus()) {
                val vipEncyclopediaDialog = VipEncyclopediaDialog()
                vipEncyclopediaDialog.showDialog(
                    requireActivity(),
                    object : OnDialogClickListener {
                        override fun onDialogClickListener(data: String) {
                            startActivity(Intent(context, BuyVipActivity::class.java))
                        }
                    })
                return@setOnItemClickListener
            }

            // Every tapped row must be a HomeVipModel.Item wrapping a TinyKnowledgeSection; the
            // casts throw otherwise.
            val data = (viewModel.vipDataList[i] as HomeVipModel.Item).data

            when (val data1 = data as HomeVipModel.TinyKnowledgeSection) {
                is HomeVipModel.TinyKnowledgeSection -> {
                    // Rows whose contentType is "1" toggle inline audio: pause if already marked
                    // playing, else start. Any other value opens PublicityVideoActivity with the
                    // title and video file id.
                    if (data1.contentType == "1") {
                        if (data1.isStart) {
                            player.pause()
                            data1.isStart = false
                            adapter.notifyDataSetChanged()
                        } else {
                            startAudioPlayer(data1)
                        }
                    } else {
                        PublicityVideoActivity.start(
                            PopfoxApplication.context,
                            data1.title,
                            data1.videoFile.id
                        )
                    }
                }
            }
        }

        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or the purchase screen fetches the list
        // again.
        loadHomeVip()
    }

    private fun loadHomeVip() {
        viewModel.getHomeVip()
    }

    private fun observe() {
        // Registers only when no observer is attached yet.
        if (!viewModel.homeVip.hasObservers()) {
            viewModel.homeVip.observe(viewLifecycleOwner) { result ->
                loadFinished()
                val data = result.getOrNull()
                binding.refreshLayout.finishRefresh(1000)
                if (data != null) {
                    val data = data.data as HomeVipModel
                    // The list is cleared and refilled rather than replaced, because the adapter
                    // holds this same list instance.
                    if (viewModel.vipDataList.isNotEmpty()) {
                        viewModel.vipDataList.clear()
                    }
                    viewModel.vipDataList.addAll(data.item)
                    adapter.notifyDataSetChanged()
                } else {
                    val error = ResponseHandler.getFailureTips(result.exceptionOrNull())
                    // A full failure state is shown only when nothing is listed yet; otherwise the
                    // old rows stay and the error is a toast.
                    if (viewModel.vipDataList.isEmpty()) loadFailed(error) else error.showToast()
                }
            }
        }
    }

    /**
     * Example: tapping B while A plays removes A's listener, clears A.isStart and loads B.
     * B.isStart becomes true, and playback starts, only once the player reports STATE_READY.
     */
    private fun startAudioPlayer(data: HomeVipModel.TinyKnowledgeSection) {
        val mediaItem = MediaItem.fromUri(
            data.audioFile.url
        )
        audioListener?.let { player.removeListener(it) }
        audioItem?.isStart = false
        audioItem = data
        player.setMediaItem(mediaItem)
        player.prepare()
        // 设置播放器监听器
        audioListener = object : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                logD("==============================播放失败==============================")
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    ExoPlayer.STATE_READY -> {
                        data.isStart = true
                        player.play()
                        adapter.notifyDataSetChanged()
                    }

                    // At the end of a clip only the flag is cleared, so the row shows as stopped
                    // and a new tap reloads the clip.
                    ExoPlayer.STATE_ENDED -> {
                        data.isStart = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        player.addListener(audioListener!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
        // The view model's list outlives the view, so this flag is cleared to stop a rebuilt row
        // from showing as playing.
        audioItem?.isStart = false
        _binding = null
    }
}
