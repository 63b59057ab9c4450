/*
 * Pairs an area title with its sorted shops as one expandable group.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ShopParent(title: String?, items: List<ShopDetail>) : ExpandableGroup<ShopDetail>(title, items) {
}
