/*
 * Row kinds of the route list: a point, or a separator carrying its title.
 */
package com.torrito.vlcturismo.ui.adapter

sealed class AdapterItemType {
    object Item : AdapterItemType()
    class Separator(val title: String) : AdapterItemType()
}
