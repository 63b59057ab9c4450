/*
 * Topic tabs, each with a string key used for category-id and topic-list lookups.
 */
package com.calvotro.freaksstoreapp.ui.main.topics

enum class TopicCategories(val value: String) {
    ALL("ALL"),
    MEN("MENS"),
    WOMEN("WOMENS"),
    KIDS_LIFE_STYLE("KIDS/LIFE STYLE"),

    ;
    companion object {
        private val map = TopicCategories.values().associateBy(TopicCategories::value)
    }
}
