/*
 * Holds the state of an actor detail screen and forwards its actions to ActorRepository, keyed by
 * the mutable actorId, so callers must set actorId before any repository call. The blur image URL,
 * the photo list and the video source are held in private MutableStateFlows and exposed read-only
 * through asSharedFlow. Because they are StateFlows underneath, a new collector receives the
 * latest value at once. getVideoSource builds a source-hunting chain for videoId and publishes its
 * result to sourceState.
 */
package com.cyvenor.hebe.viewmodels

import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.toRequestBody
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.SendNameCardBean
import com.cyvenor.hebe.sources.ActorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.cyvenor.player.sources.VideoSourceRepository
import org.cyvenor.player.sources.chain.CacheHistoryInterceptor
import org.cyvenor.player.sources.chain.PlaySourceClient
import org.cyvenor.player.sources.chain.RealSourceHunter
import org.cyvenor.player.sources.chain.Response
import org.cyvenor.player.sources.chain.SeekPositionInterceptor
import org.cyvenor.player.sources.chain.bean.VideoBean

@HiltViewModel
class ActorDetailViewModel @Inject constructor(
    private val actorRepo: ActorRepository,
    private val videoSourceRepo: VideoSourceRepository
) : BaseViewModel() {
    /**
     * Defaults to 0 and is read on each call, so it must be assigned before favouriting, loading
     * details or submitting.
     */
    var actorId = 0L
    var videoId = 0L
    var actorBean: ActorInfoBean? = null
    var sendNameCardBean: SendNameCardBean? = null
    private val dirPath: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .absolutePath + "/有戏"
    var videoCover = ""

    /**
     * Starts as an empty string, so collectors see that value until updateBlurImageUrl is called.
     */
    private val _blurImageUrlFlow = MutableStateFlow("")
    val blurImageUrlFlow = _blurImageUrlFlow.asSharedFlow()
    fun updateBlurImageUrl(url: String) {
        _blurImageUrlFlow.value = url
    }

    private val _photoListFlow = MutableStateFlow(emptyList<String>())
    val photoListFlow = _photoListFlow.asSharedFlow()
    /**
     * Replaces the whole list with the bean's photoListWithCover; it reads the argument, not the
     * actorBean field.
     */
    fun updatePhotoList(actorInfo: ActorInfoBean) {
        _photoListFlow.value = actorInfo.photoListWithCover
    }

    /**
     * The id goes in a request body built from a map, while isFavouriteActor passes actorId
     * directly.
     */
    suspend fun favouriteActor() = actorRepo.favouriteActor(mapOf(
        "id" to actorId
    ).toRequestBody())
    suspend fun unFavouriteActor() = actorRepo.unFavouriteActor(mapOf(
        "id" to actorId
    ).toRequestBody())
    suspend fun isFavouriteActor() = actorRepo.isFavouriteActor(actorId)
    /**
     * isPreview picks the preview endpoint; both branches use the current actorId.
     */
    suspend fun actorDetail(isPreview: Boolean) = if (isPreview) {
        actorRepo.actorDetailPreview(actorId)
    } else {
        actorRepo.actorDetail(actorId)
    }

    /**
     * Holds a default Response() until the first hunt completes.
     */
    private val _sourceState = MutableStateFlow(Response())
    val sourceState = _sourceState.asSharedFlow()
    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; overlapping calls
     * each write sourceState, and the last to finish wins.
     */
    fun getVideoSource() {
        viewModelScope.launch {
            // The chain receives videoId in its string form.
            val card = VideoBean(vid = videoId.toString())
            val chain = PlaySourceClient.Builder()
                .configCard(card, 0L, false)
                .addPreInterceptor(CacheHistoryInterceptor(0))
                .addInterceptor(SeekPositionInterceptor())
                .build()
            val hunter = RealSourceHunter(chain)
            _sourceState.value = hunter.huntSource(videoSourceRepo)
        }
    }

    suspend fun submitActor() = actorRepo.submitActor(actorId)
    suspend fun sendNameCard() = actorRepo.sendNameCard(actorId)
    suspend fun sendNameCardCheck() = actorRepo.sendNameCardCheck(actorId)
    /**
     * isAdd chooses between addSelect and cancelSelect for cvId; actorId is not involved.
     */
    suspend fun toggleSelect(isAdd: Boolean, cvId: Long) = if (isAdd) {
        actorRepo.addSelect(cvId)
    } else {
        actorRepo.cancelSelect(cvId)
    }
    suspend fun setRead(id: Long) = actorRepo.setRead(id)
    suspend fun checkSelect(id: Long) = actorRepo.checkSelect(id)
    /**
     * actorId is appended as the fourth argument after the caller's three ids.
     */
    suspend fun checkContact(cvId: Long, projectId: Long, castId: Long) = actorRepo.checkContact(cvId, projectId, castId, actorId)
}
