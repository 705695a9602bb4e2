/*
 * Keeps the goods list and the chosen item in SavedStateHandle-backed LiveData so both survive
 * state restoration. loadGoods fetches channel groups, publishes the enabled ones ordered by sort,
 * and picks the default item only when no selection exists yet.
 */
package com.valvovik.base.base.buyvip

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.config.AppConfig
import javax.inject.Inject

class BuyVipViewModel @Inject constructor(savedStateHandle: SavedStateHandle, val baseApi: BaseApi) : ViewModel() {
    val goodsList = savedStateHandle.getLiveData<List<ChannelGroups>>("goodsList")

    val selectedGoods = savedStateHandle.getLiveData<ChannelGroups?>("selectedGoods")

    val selectedGoodsByKey = mapOf( // kv 自动推断的类型 (Int, MutableLiveData<ChannelGroups?>)
        20 to selectedGoods
    )

    suspend fun loadGoods() = runCatching {
        baseApi.getChannelGroups(491, AppConfig.getInstance().getChannelId()).data
    }.onSuccess {
        // sortedWith is stable, so items with equal sort keep their server order.
        goodsList.value = it.filter { it.enabled }.sortedWith(compareBy { it.sort })
        // A restored or user-made selection is never overwritten by a reload.
        if (selectedGoods.value == null) selectedGoods.value = it.find { it.is_default }
    }
}
