package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.annotation.Xml

/**
 * Atom `<category term="…"/>` of a topic entry; term is matched against TopicCategories.value.
 */
@Xml(name = "category")
data class Category(val term: String?)
