/*
 * Describes a subscription plan with its price, promotional terms and advantages; private setters
 * keep every field read-only outside the class.
 */
package models.result.user

import com.google.gson.annotations.SerializedName

class PlanResult {
    /**
     * id and name carry no annotation, so they bind to JSON keys of the same name.
     */
    var id: Int? = null
        private set

    @SerializedName("monthly_price")
    var monthlyPrice: Float? = null
        private set
    var name: String? = null
        private set

    @SerializedName("promo_duration")
    var promoDuration: Int? = null
        private set

    @SerializedName("promo_price")
    var promoPrice: Float? = null
        private set

    @SerializedName("subscription_advantages")
    var subscriptionAdvantages: List<SubscriptionAdvantageResult>? = null
        private set
}
