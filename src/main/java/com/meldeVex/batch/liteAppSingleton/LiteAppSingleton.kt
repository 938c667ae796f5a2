/*
 * Holds one shared LiteAppConfigData for the whole process. Call saveLiteAppConfig before
 * getLiteAppConfig, which throws while nothing is saved.
 */
package com.meldeVex.batch.liteAppSingleton

import com.meldeVex.batch.model.liteAppConfigModel.LiteAppConfigData

object LiteAppSingleton {

    var liteAppConfigData: LiteAppConfigData? = null

    fun saveLiteAppConfig(liteAppConfigData: LiteAppConfigData) {
        this.liteAppConfigData = liteAppConfigData
    }

    fun getLiteAppConfig(): LiteAppConfigData {
        return liteAppConfigData!!
    }
}
