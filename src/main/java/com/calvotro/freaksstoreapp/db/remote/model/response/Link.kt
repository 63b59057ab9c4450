package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.annotation.Xml

/**
 * Atom `<link href="…"/>` of a topic entry.
 */
@Xml(name = "link")
data class Link(val href: String?)
