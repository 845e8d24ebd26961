/*
 * Loads one announcement's details and favourite state, submits it, and toggles its favourite
 * flag. Through the actor repository it also fetches the user's artists. detailsBean and castList
 * only hold results for the screen.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.toRequestBody
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.sources.ActorRepository
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class AnnunciateDetailsViewModel @Inject constructor(private val repo: AnnunciateRepository,private val actorRepo: ActorRepository) : BaseViewModel() {
    var detailsBean: AnnunciateDetailsBean? = null
    var castList: List<CastBean> = emptyList()//角色
    suspend fun details(id: Long, isPreview: Boolean) = repo.annunciateDetails(id, isPreview)

    suspend fun collectState(id: Long) = repo.isFavouriteFilm(id)

    suspend fun submit(id: Long) = repo.submit(id)

    /**
     * Favouriting and unfavouriting send the same body {"id": id}; toggle true favourites the item
     * and false removes it.
     */
    suspend fun collect(toggle: Boolean, id: Long) =
        mapOf("id" to id).toRequestBody().let {
            if (toggle) repo.favouriteFilm(it) else repo.unFavouriteFilm(it)
        }

    suspend fun artists() = actorRepo.myArtists(0L, 2)
}
