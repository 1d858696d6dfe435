package com.raldaren.v2.common.city

import android.content.Intent

import com.raldaren.film.R
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.ChooseCityEvent
import com.zaaach.citypicker.model.City

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Hands the city picked on the city page back: as a ChooseCityEvent and in the result intent
 * ("city", "code", "province"). code is the city's position in the picker's list.
 */
class CitySelcectPresent @Inject constructor() : BasePresent<CitySelectContract.CitySelectView>(), CitySelectContract.CitySelectPresent {

    override fun load() {
        view.show()
    }

    override fun select(code: Int, data: City?) {
        // Nothing picked: the page closes without a result.
        if (data == null) {
            view.over()
            return
        }
        // Read at the index the fragment passes as code, so this array must keep the order of the
        // city names.
        val provinces = application.resources.getStringArray(R.array.common_city_provinces)
        // A code outside the array gives an empty province instead of a crash.
        val province = if (code in provinces.indices) provinces[code] else ""
        // The event and the result carry the same three values.
        EventBus.getDefault().post(ChooseCityEvent(data.name, data.code, province))
        val intent = Intent()
        intent.putExtra("city", data.name)
        intent.putExtra("code", data.code)
        intent.putExtra("province", province)
        view.finishWithIntent(intent)
    }
}
