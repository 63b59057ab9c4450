/*
 * Groups the brands in this list response by initial, optionally keeping only names that contain a
 * keyword. getBrandsMap takes the sorted, distinct initials from getInitialList. It then fills a
 * LinkedHashMap in that order, so iteration keeps the sorting, and getByInitial supplies each
 * group.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class BrandListResponse(
    val data: List<Brand>,
    val length: Int,
    val limit: Int,
    val maxlimit: Int,
    val offset: Int,
    val readsize: Int,
    val remainder: Int,
    val status: String,
    val statuscode: Int,
    val success: Boolean,
    val system_status: String,
    val total: Int,
    val total_over: Boolean
) : Serializable {
  fun getBrandsMap(keyword: String?): Map<String, List<Brand>> {
    val brandsMap = LinkedHashMap<String, List<Brand>>()
    getInitialList(keyword).forEach { initial ->
      brandsMap[initial] = getByInitial(initial, keyword)
    }
    return brandsMap
  }

  private fun filterByKeyword(word: String?): List<Brand> {
    // A null keyword returns the unfiltered data list; matching ignores case, so "abc" keeps "ABC
    // Shoes".
    if (word != null) {
      val filteredData = mutableListOf<Brand>()
      data.forEach {
        if (it.name.contains(word, true)) {
          filteredData.add(it)
        }
      }
      return filteredData
    }
    return data
  }

  private fun getByInitial(initial: String, keyword: String?): List<Brand> {
    val data = mutableListOf<Brand>()
    filterByKeyword(keyword).forEach {
      if (it.brandInitial().equals(initial, true)) {
        data.add(it)
      }
    }
    // Brands within one initial are ordered by name, ignoring case.
    return data.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
  }

  private fun getInitialList(keyword: String?): List<String> {
    val initials = mutableListOf<String>()
    filterByKeyword(keyword).forEach {
      initials.add(it.brandInitial())
    }
    // The LinkedHashSet drops repeated initials before sorting, e.g. ["b","#","a","b"] becomes
    // ["#","a","b"].
    val initialList = LinkedHashSet(initials).toList().sorted().toMutableList()
    // Move "#" from the front to the end of the list
    if (initialList.getOrNull(0) == "#") {
      initialList.removeAt(0)
      initialList.add("#")
    }
    return initialList
  }
}
