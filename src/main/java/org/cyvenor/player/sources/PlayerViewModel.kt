/*
 * Fetches the player configuration and saves it with PlayerConfig.save when the response parses as
 * success. Nothing is exposed to observers, so callers only trigger getConfig and read the saved
 * config elsewhere.
 */
package org.cyvenor.player.sources

import androidx.lifecycle.viewModelScope
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.parse
import com.cyvenor.hebe.core.utilities.launchFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.cyvenor.player.bean.PlayerConfig

class PlayerViewModel @Inject constructor(private val playerRepository: PlayerRepository) : BaseViewModel() {

    fun getConfig() {
        // viewModelScope is cancelled when the ViewModel is cleared, so a request still running
        // then is dropped and nothing is saved.
        viewModelScope.launch {
            launchFlow({ playerRepository.getConfig() })
                .collect { res ->
                    res.parse {
                        onSuccess {
                            PlayerConfig.save(it)
                        }
                    }
                }
        }
    }
}
