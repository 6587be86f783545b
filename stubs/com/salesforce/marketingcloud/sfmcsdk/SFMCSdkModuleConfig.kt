package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.MarketingCloudConfig

/** Stand-in for the Salesforce Marketing Cloud SDK's module configuration (not served): the push module's. */
class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {
    class Builder {
        var pushModuleConfig: MarketingCloudConfig? = null
    }

    companion object {
        @JvmStatic
        fun build(init: Builder.() -> Unit) = SFMCSdkModuleConfig(Builder().apply(init).pushModuleConfig)
    }
}
