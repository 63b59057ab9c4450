/*
 * Narrows a list of entries to one topic category, or returns the same list unchanged for ALL.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.ui.main.topics.TopicCategories

fun List<Entry>.getEntryListByCategory(category: TopicCategories): List<Entry> {
    if (category != TopicCategories.ALL) {
        // Keeps an entry when any of its category terms equals category.value; entries with no
        // category list are dropped.
        return filter { it?.category?.map { category ->  category?.term }?.contains(category.value) ?: false }
    }

    return this
}
