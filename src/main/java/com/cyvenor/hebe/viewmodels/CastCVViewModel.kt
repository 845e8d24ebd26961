/*
 * Loads a cast's CV list and its counters, and publishes the counters through shared flows:
 * castInfo emits the unread, read and selected counts, then one flag per count telling whether it
 * changed since the previous successful call.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.SuccessResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.sources.ActorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CastCVViewModel @Inject constructor(private val actorRepository: ActorRepository) :
    BaseViewModel() {

    var currentIndex = 0
    /**
     * Last counts seen by castInfo, in unread, read, selected order. Because it starts at zeros,
     * any nonzero count on the first call reports as changed.
     */
    var tempNum = Triple(0, 0, 0)
    /**
     * Created without replay or buffer, so each emit suspends until current collectors take it,
     * and the value is lost if none are collecting.
     */
    private val _numState: MutableSharedFlow<Triple<Int, Int, Int>> = MutableSharedFlow()
    val numState: SharedFlow<Triple<Int, Int, Int>> = _numState.asSharedFlow()
    private val _unreadState: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val unreadState: SharedFlow<Boolean> = _unreadState.asSharedFlow()
    private val _readState: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val readState: SharedFlow<Boolean> = _readState.asSharedFlow()
    private val _selectState: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val selectState: SharedFlow<Boolean> = _selectState.asSharedFlow()

    suspend fun castCVList(
        projectId: Long,
        castId: Long,
        tab: String
    ): BaseResponse<List<ActorInfoBean>> {
        return actorRepository.castCVList(projectId, castId, tab)
    }

    suspend fun castInfo(castId: Long, projectId: Long) {
        actorRepository.castInfo(castId, projectId).run {
            if (this is SuccessResponse) {
                (data as CastBean?)?.run {
                    // Example: resumeNum 10, readNum 4 and selectNum 2 give (6, 4, 2). Against a
                    // tempNum of (6, 3, 2), only readState emits true.
                    val pair = Triple(resumeNum - readNum, readNum, selectNum)
                    _numState.emit(pair)

                    _unreadState.emit(pair.first != tempNum.first)
                    _readState.emit(pair.second != tempNum.second)
                    _selectState.emit(pair.third != tempNum.third)
                    tempNum = pair
                }
            }
        }
    }
}
