// Stand-in for the Singular attribution SDK, which no registry serves: it keeps what it is given
// and logs each report under the tag "Singular"; it sends nothing anywhere.
package com.singular.sdk

import android.content.Context
import android.util.Log
import org.json.JSONObject

object Singular {
    private const val TAG = "Singular"

    var config: SingularConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: SingularConfig): Boolean {
        this.config = config
        Log.i(TAG, "init: apiKey=${config.apiKey} customUserId=${config.customUserId}")
        return true
    }

    @JvmStatic
    fun revenue(currency: String, amount: Double, purchase: Any, attributes: Map<String, Any>) {
        Log.i(TAG, "revenue: $currency $amount $attributes")
    }

    @JvmStatic
    fun adRevenue(data: SingularAdData) {
        Log.i(TAG, "adRevenue: $data")
    }
}

class SingularConfig(val apiKey: String, val secret: String) {
    var customUserId: String? = null
        private set

    fun withCustomUserId(id: String) = apply { customUserId = id }
}

class SingularAdData(adPlatform: String, currency: String, revenue: Double) : JSONObject() {
    init {
        put("ad_platform", adPlatform)
        put("ad_currency", currency)
        put("ad_revenue", revenue)
    }

    fun withAdUnitId(id: String) = apply { put("ad_unit_id", id) }
    fun withNetworkName(name: String) = apply { put("ad_network_name", name) }
    fun withAdType(type: String) = apply { put("ad_type", type) }
}
