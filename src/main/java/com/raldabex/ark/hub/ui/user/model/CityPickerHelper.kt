/*
 * Loads a three-level province, city and area list from the bundled city_data.json asset and shows
 * it in a cascading options picker. loadCityData must run before showPicker, which otherwise shows
 * a toast and returns. Loading also fills the id-to-label maps that the label getters read, and
 * these return an empty string for a null or unknown id. The picker callback turns the selected
 * indices back into CityItem objects taken from the same nested lists.
 */
package com.raldabex.ark.hub.ui.user.model

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

class CityPickerHelper(
    private val context: Context
) {

    /**
     * The lists are nested by index: cityList[i] holds the cities of provinceList[i], and
     * areaList[i][j] holds the areas of cityList[i][j].
     */
    private var provinceList: List<CityItem> = emptyList()
    private var cityList: List<List<CityItem>> = emptyList()
    private var areaList: List<List<List<CityItem>>> = emptyList()

    private val provinceMap = mutableMapOf<Int, String>()
    private val cityMap = mutableMapOf<Int, String>()
    private val areaMap = mutableMapOf<Int, String>()

    /**
     * 加载 city_data.json 数据
     */
    fun loadCityData() {
        try {
            val jsonStr = context.assets.open("city_data.json")
                .bufferedReader()
                .use { it.readText() }

            // The root must be an array whose elements 0, 1 and 2 are the province, city and area
            // levels. Any failure here or below is only printed, and lists assigned before the
            // failure keep their new values. If any list stays empty, showPicker refuses to open.
            val jsonArr = JsonParser.parseString(jsonStr).asJsonArray
            val gson = Gson()

            provinceList = gson.fromJson(
                jsonArr.get(0),
                object : TypeToken<List<CityItem>>() {}.type
            )
            cityList = gson.fromJson(
                jsonArr.get(1),
                object : TypeToken<List<List<CityItem>>>() {}.type
            )
            areaList = gson.fromJson(
                jsonArr.get(2),
                object : TypeToken<List<List<List<CityItem>>>>() {}.type
            )



            // 初始化映射表
            provinceList.forEach { provinceMap[it.value] = it.label }
            // Flattening puts every id of a level into one map, so a duplicate value keeps the
            // label that comes last.
            cityList.flatten().forEach { cityMap[it.value] = it.label }
            areaList.flatten().flatten().forEach { areaMap[it.value] = it.label }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * 显示地址选择器
     */
    fun showPicker(
        anchorView: View,
        onResult: (province: CityItem, city: CityItem, area: CityItem) -> Unit
    ) {
        if (provinceList.isEmpty() || cityList.isEmpty() || areaList.isEmpty()) {
            Toast.makeText(context, "城市数据未加载", Toast.LENGTH_SHORT).show()
            return
        }

        // options1, option2 and options3 are the selected indices at each level, used to index the
        // same nested lists.
        val pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, _ ->
            onResult(
                provinceList[options1],
                cityList[options1][option2],
                areaList[options1][option2][options3]
            )
        }.build<CityItem>()

        pvOptions.setPicker(provinceList, cityList, areaList)
        hideKeyboard(context, anchorView)
        pvOptions.show()
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * 根据 value 查省名称
     */
    fun getProvinceLabel(id: Int?): String = id?.let { provinceMap[it] } ?: ""

    /**
     * 根据 value 查市名称
     */
    fun getCityLabel(id: Int?): String = id?.let { cityMap[it] } ?: ""

    /**
     * 根据 value 查区名称
     */
    fun getAreaLabel(id: Int?): String = id?.let { areaMap[it] } ?: ""
}
