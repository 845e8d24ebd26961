/*
 * Plays a single video inside a fragment, configured from three arguments: a status, a video id
 * and a cover image. A player wrapper is created lazily and tied to the fragment lifecycle.
 * initView wires the control panel to the player in both directions and picks a render type from
 * the cover's size. On first visibility, init either shows the invalid-status view or asks the
 * view model for a source and starts playback from it.
 */
package com.cyvenor.hebe.ui.actor

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.GlideImageLoader
import com.cyvenor.hebe.core.utilities.collectSourceIn
import com.cyvenor.hebe.databinding.FragmentActorInfoVideoLayoutBinding
import com.cyvenor.hebe.viewmodels.ActorVideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.cyvenor.player.VideoViewWrapper
import org.cyvenor.player.bean.PlayerConfig
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class ActorInfoVideoFragment : Hilt_ActorInfoVideoFragment(R.layout.fragment_actor_info_video_layout) {

    private val binding by binding(FragmentActorInfoVideoLayoutBinding::bind)

    private val viewModel: ActorVideoViewModel by viewModels()

    /**
     * A missing argument gives 0, which init treats as invalid, because only 1 shows the player.
     */
    private val vrsVidStatus by lazy {
        arguments?.getInt(VRSVIDSTATUS_KEY,0)?:0
    }

    private val vrsvId by lazy {
        arguments?.getLong(VRSVID_KEY,0L)?:0L
    }

    private val videoCover by lazy {
        arguments?.getString(VIDEO_COVER_KEY)?:""
    }

    /**
     * The wrapper stays null when ctx is null, and then every videoView?. call below does nothing.
     * It is registered as an observer so it receives this fragment's lifecycle events.
     */
    private val videoView: VideoViewWrapper? by lazy(LazyThreadSafetyMode.NONE) {
        ctx?.let {
            VideoViewWrapper(it, PlayerConfig.obtain()).also { videoView ->
                lifecycle.addObserver(videoView)
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        binding.controlPanel.apply {
            setListener {
                // Dragging the panel's progress seeks the player to that position.
                onProgressUpdate { progress, _ ->
                    videoView?.seekTo(progress)
                }
                onPlayOrPauseChange { state ->
                    if (state) videoView?.start() else videoView?.pause()
                }
            }
            // The cover is read from the arguments here, since init() only fills the view model
            // on first visibility.
            cover = videoCover
            toggleCover(true)
        }

        videoView?.apply {
            attach(binding.container)
            // The cover stays visible until the first frame is drawn, and is only hidden here.
            registerFirstFrameListener {
                onFirstFrame {
                    binding.controlPanel.playing = true
                    binding.controlPanel.hideLoading()
                    binding.controlPanel.toggleCover(false)
                }
            }
            setOnCompletionListener { it ->
                Timber.d("onComplete $it")
                // Only COMPLETED_OK resets the panel; any other completion code just gets logged.
                if (it == VideoViewWrapper.COMPLETED_OK) {
                    binding.controlPanel.reset()
                }
            }
            setOnProgressListener { pos, duration, _, _ ->
                binding.controlPanel.updateProgress(pos, duration)
            }
            setOnStartListener {
                binding.controlPanel.apply {
                    playing = true
                    hideLoading()
                }
            }
            setOnPauseListener {
                binding.controlPanel.playing = false
            }
        }

        // A wide cover (width > height) on a portrait screen gives render type 0 and on a
        // landscape screen gives 1. A square or tall cover reverses this; for example, 1080x1080
        // on portrait gives 1.
        GlideImageLoader.obtainImageSize(requireContext(), videoCover) { width, height ->
            val onPortrait =
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            when {
                width > height -> {
                    videoView?.setRenderType(if (onPortrait) 0 else 1)
                }
                else -> {
                    videoView?.setRenderType(if (onPortrait) 1 else 0)
                }
            }
        }
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base class finishes its own teardown.
        videoView?.release()
    }

    private fun init() {
        // The id and cover are set on the view model before getVideoSource is called in initVideo.
        viewModel.videoId = vrsvId
        viewModel.videoCover = videoCover
        // Only status 1 shows the container and panel and loads the video; every other value shows
        // statusInvalid.
        when(vrsVidStatus) {
            1 -> {
                binding.statusInvalid.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                binding.controlPanel.visibility = View.VISIBLE
                initVideo()
            }
            else -> {
                binding.statusInvalid.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                binding.controlPanel.visibility = View.GONE
            }
        }
    }

    private fun initVideo() {
        binding.controlPanel.showLoading()
        viewModel.getVideoSource()
        // Each emitted source is handled while the fragment is at least CREATED.
        viewModel.sourceState.collectSourceIn(this, Lifecycle.State.CREATED) { source ->
            source.playCacheItem?.apply {
                // A null vid is passed on as an empty string.
                videoView?.setKeyInfoData(source.seekCacheItem?.seekContent, source.vid ?: "", source.def)
                // Inline m3u8 content takes priority over the URL. If both are empty, nothing
                // plays, and nothing in this code hides the loading shown above.
                if (!m3u8Content.isNullOrEmpty()) {
                    videoView?.setVideoDataSource(m3u8Content!!)
                    videoView?.start()
                } else if (!m3u8Url.isNullOrEmpty()) {
                    videoView?.setVideoPath(m3u8Url!!)
                    videoView?.start()
                }
            }
        }
    }

    companion object {
        /**
         * Callers put these keys into the arguments bundle; the lazy fields above read them.
         */
        const val VRSVIDSTATUS_KEY = "vrsVidStatus"
        const val VRSVID_KEY = "vrsVid"
        const val VIDEO_COVER_KEY = "videoCover"
    }
}
