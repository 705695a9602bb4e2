package com.vendor.item

/** An item whose info names its type. */
interface TypedItem {
    fun getItemInfo(): ItemInfo
}

interface ItemInfo {
    fun getType(): String
}
