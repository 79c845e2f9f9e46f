/*
 * Resolves an item's old price from a shared map keyed by item id, falling back to a price carried
 * on the item. Each getOldPrice overload picks the id and fallback field of one data type and
 * delegates to getOldPriceForId.
 */
package com.midazo.gamesstore.country

import com.midazo.gamesstore.Data.HomeRecommendItemData
import com.midazo.gamesstore.Data.Product
import com.midazo.gamesstore.Data.RecommendData
import com.midazo.gamesstore.Data.game.GameProduct
import com.midazo.gamesstore.Data.home.HomePackageBotCommodity
import com.midazo.gamesstore.Data.newsort.NavGameData

object PriceManager {
    /**
     * Starts empty, so until it is replaced every lookup returns the fallback.
     */
    var oldPriceMap: Map<String, String> = emptyMap()

    fun getOldPriceForId(id: String, defaultPrice: String): String {
        return oldPriceMap[id] ?: defaultPrice
    }

    fun getOldPrice(data: HomeRecommendItemData): String {
        return getOldPriceForId(data.cid, data.oldPrice)
    }

    fun getOldPrice(data: GameProduct): String {
        // No fallback field is used here, so an id missing from the map yields an empty string.
        return getOldPriceForId(data.id, "")
    }

    fun getOldPrice(data: NavGameData): String {
        return getOldPriceForId(data.pid, data.oldprice)
    }

    fun getOldPrice(item: HomePackageBotCommodity.NodeData): String {
        return getOldPriceForId(item.cid, item.oldprice)
    }

    fun getOldPrice(item: RecommendData): String {
        return getOldPriceForId(item.cid, item.oldprice)
    }

    /**
     * Lets Java callers omit defaultPrice and get item.old_price.
     */
    @JvmOverloads
    fun getOldPrice(item: Product, defaultPrice: String = item.old_price): String {
        return getOldPriceForId(item.cid, defaultPrice)
    }
}
