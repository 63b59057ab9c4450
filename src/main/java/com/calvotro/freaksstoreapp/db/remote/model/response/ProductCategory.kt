/*
 * Models a product category received from the remote API, nesting child categories and offering a
 * one-level flattened view of itself.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class ProductCategory(
    val children: List<ProductCategory>,
    val description: String,
    val display_level: Int,
    val id: String,
    val name: String,
    val pathname: String,
    val publish_at: String,
    val status_id: Int,
    val status_id__name: String,
    val title: String,
    var isParent: Boolean = false
) : Serializable {
    /**
     * Each read flags this node as a parent and returns a new list with the node itself first, so
     * a category with two children yields three entries.
     */
    val childCategories: List<ProductCategory> get() {
        this.isParent = true
        val list =  mutableListOf<ProductCategory>(this)
        list.addAll(children)
        return list
    }

    val displayName get() = name
}
