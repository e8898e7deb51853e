/*
 * Two-level picker data: named entries hold cities, and each city holds area names.
 */
package com.belteren.popfox.ai.logic.model

import com.contrarywind.interfaces.IPickerViewData

data class JsonBean(val name: String, val city: List<CityBean>) : IPickerViewData {
    /**
     * The picker shows each entry's name as its label.
     */
    override fun getPickerViewText(): String = name

    data class CityBean(val name: String, val area: List<String>)
}
