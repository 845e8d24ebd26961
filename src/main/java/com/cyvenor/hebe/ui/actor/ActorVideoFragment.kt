/*
 * Plays an actor's video inside a fragment, with a control panel that drives a lazily built player
 * and mirrors its state. initView wires the panel's seek and play/pause callbacks to the player,
 * attaches the player to the container and shows the cover. initData reads the fragment arguments
 * to pick between the player and an invalid-status view. When the player is shown, initVideo
 * requests the source from the activity-scoped view model and feeds each emitted item to the
 * player; onDestroy releases it.
 */
package com.cyvenor.hebe.ui.actor

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.GlideImageLoader
import com.cyvenor.hebe.core.utilities.collectSourceIn
import com.cyvenor.hebe.databinding.FragmentActorMediaVideoBinding
import com.cyvenor.hebe.viewmodels.ActorDetailViewModel
import org.cyvenor.player.VideoViewWrapper
import org.cyvenor.player.bean.PlayerConfig
import timber.log.Timber

class ActorVideoFragment : BaseFragment(R.layout.fragment_actor_media_video) {

    private val binding: FragmentActorMediaVideoBinding by binding()
    private val viewModel: ActorDetailViewModel by activityViewModels()

    /**
     * If ctx is null on first access, lazy caches that null, so every later videoView call for
     * this fragment is a no-op; NONE skips locking, so access must stay on one thread.
     */
    private val videoView: VideoViewWrapper? by lazy(LazyThreadSafetyMode.NONE) {
        ctx?.let {
            VideoViewWrapper(it, PlayerConfig.obtain()).apply {
                this@ActorVideoFragment.lifecycle.addObserver(this)
            }
        }
    }

    private var isRenderingStart = false

    override fun initView() {
        binding.controlPanel.setListener {
            onProgressUpdate {
                    progress, _ ->
                videoView?.seekTo(progress)
            }
            onPlayOrPauseChange { isPlaying ->
                if (isPlaying) videoView?.start() else videoView?.pause()
            }
        }

        videoView?.let { player ->
            player.attach(binding.container)
            // The cover and loading indicator are dropped only once the first frame renders, so
            // the cover stays up while the stream buffers.
            player.registerFirstFrameListener {
                onFirstFrame {
                    isRenderingStart = true
                    binding.controlPanel.apply {
                        playing = true
                        hideLoading()
                        toggleCover(false)
                    }
                }
            }
            player.setOnCompletionListener {
                    code ->
                Timber.d("onComplete $code")
                // Only COMPLETED_OK resets the panel; any other completion code is just logged.
                if (code == VideoViewWrapper.COMPLETED_OK) {
                    binding.controlPanel.reset()
                }
            }
            player.setOnProgressListener { current, total, _, _ ->
                binding.controlPanel.updateProgress(current, total)
            }
            player.setOnStartListener {
                binding.controlPanel.playing = true
                binding.controlPanel.hideLoading()
            }
            player.setOnPauseListener {
                binding.controlPanel.playing = false
            }
        }
        binding.controlPanel.apply {
            cover = viewModel.videoCover
            toggleCover(true)
        }
        // Landscape covers use render type 0, others render type 1
        GlideImageLoader.obtainImageSize(requireContext(), viewModel.videoCover) { w, h ->
            if (w > h) videoView?.setRenderType(0)
            else videoView?.setRenderType(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }

    override fun initData() {
        arguments?.let {
            // A missing key defaults to 0, so only an explicit status of 1 shows the player; null
            // arguments leave every view as inflated.
            if (it.getInt("vrsVidStatus", 0) == 1) {
                binding.statusInvalid.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                binding.controlPanel.visibility = View.VISIBLE
                initVideo()
            } else {
                binding.statusInvalid.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                binding.controlPanel.visibility = View.GONE
            }
        }
    }

    private fun initVideo() {
        // The loading indicator is cleared only by the start or first-frame listeners, so it stays
        // visible if no playable source arrives.
        binding.controlPanel.showLoading()
        viewModel.getVideoSource()

        viewModel.sourceState.collectSourceIn(
            this,
            minState = Lifecycle.State.CREATED
        ) {
            val playPathInfo = it.playCacheItem
            // Items without playCacheItem are ignored. Inline m3u8Content wins over m3u8Url, and
            // if both are empty nothing is started.
            if (playPathInfo != null) {
                videoView?.let { player ->
                    player.setKeyInfoData(
                        it.seekCacheItem?.seekContent,
                        it.vid ?: "",
                        it.def
                    )
                }
                if (!playPathInfo.m3u8Content.isNullOrEmpty()) {
                    videoView?.setVideoDataSource(playPathInfo.m3u8Content!!)
                    videoView?.start()
                } else if (!playPathInfo.m3u8Url.isNullOrEmpty()) {
                    videoView?.setVideoPath(playPathInfo.m3u8Url!!)
                    videoView?.start()
                }
            }
        }
    }

    /**
     * Null gives 0; a non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    fun toInt(s: String?): Int {
        return if (s == null) 0 else Integer.parseInt(s)
    }
}
