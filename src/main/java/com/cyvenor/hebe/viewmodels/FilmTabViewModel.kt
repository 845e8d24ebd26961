/*
 * Fetches the film type and subject option lists from AnnunciateRepository; the two fetch methods
 * only return responses and leave filmTypeList and filmSubjectList for callers to fill.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class FilmTabViewModel @Inject constructor(private val annunciateRepo: AnnunciateRepository): BaseViewModel() {

    var filmTypeList: List<TypeOptionBean>? = null
    var filmSubjectList: List<TypeOptionBean>? = null

    suspend fun filmType(): BaseResponse<List<TypeOptionBean>> = annunciateRepo.typeOptions()

    suspend fun filmSubject(): BaseResponse<List<TypeOptionBean>> = annunciateRepo.subjectOptions()

}
