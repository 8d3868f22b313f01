/*
 * Sends analytics events to a push-messaging client under a main event name such as COURSE BASE,
 * STORE BASE, COURSE CONTENT or DYNAMIC_CARDS. Most public methods write a fixed ACTION string
 * into the caller's map and hand it to trackEvent, while trackCourseBase, trackStoreBase and
 * trackNamedEvent pass the map on unchanged and trackDynamicCard builds its own. trackEvent adds
 * shared properties and pushes the result. It reads and then replaces the application-wide
 * lastAnalyticsAction, so each event carries the action of the one sent before it. The caller's
 * map is changed in place.
 */
package app.analytics

import android.content.Context
import android.util.Log
import app.util.PushMessageHelper
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.wellenia.CTAModel

object CleverTapEvents {

    private fun trackEvent(mainEvent: String, properties: HashMap<String, Any>, ctx: Context) {
        // Any exception from the helpers or the client is swallowed, so the event is dropped with
        // no log line; the log below is reached only after a successful push.
        try {
            // Common properties are merged after the caller's keys, so a common key replaces a
            // caller value of the same name.
            properties.putAll(CleverTapHelper.getCommonProperties(ctx))
            // Read before the next lines overwrite lastAnalyticsAction, so LAST_ACTION holds the
            // previous event's action.
            properties["LAST_ACTION"] = ValmeraApplication.lastAnalyticsAction
            // With no ACTION key, Kotlin's toString on null gives the string "null", which is then
            // recorded and stored as the last action; trackCourseBase, trackStoreBase and
            // trackNamedEvent depend on the caller to set it.
            CleverTapHelper.recordAction(properties["ACTION"].toString())
            ValmeraApplication.lastAnalyticsAction = properties["ACTION"].toString()

            PushMessageHelper.getInstance().getClient(ctx).pushEvent(mainEvent, properties)
            Log.i("CleverTapNew", "Main Event : $mainEvent \n Properties: $properties")

        } catch (e: Exception) {
        }
    }

    fun trackCourseBase(ctx: Context, properties: HashMap<String, Any>) {
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackJwPlayerAction(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "JW PLAYER"
        trackEvent("COURSE CONTENT", properties, ctx)
    }
    fun trackOfflineDownloadContent(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "OFFLINE DOWNLOAD CONTENT"
        trackEvent("COURSE CONTENT", properties, ctx)
    }
    fun trackOfflineDownloadIconClick(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "OFFLINE DOWNLOAD ICON CLICK"
        trackEvent("COURSE CONTENT", properties, ctx)
    }
    fun trackOfflineDownloadScreen(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "OFFLINE DOWNLOAD SCREEN"
        trackEvent("COURSE CONTENT", properties, ctx)
    }

    fun trackStoreBase(ctx: Context, properties: HashMap<String, Any>) {
        trackEvent("STORE BASE", properties, ctx)
    }
    fun trackCourseChatTutor(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE CHAT TUTOR"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackCourseDownloadReceipt(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE DOWNLOAD RECEIPT"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackCoursePermissionsEdit(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE EDIT PERMISSIONS"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackCoursePermissionsItemEdit(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE EDIT PERMISSIONS_ITEM"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackCourseResalePricing(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE RESALE PRICING"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackCourseShareClick(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE SHARE CLICK"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackCourseTabClick(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE TAB CLICK"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackCourseTnCClick(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "COURSE TnC CLICK"
        trackEvent("COURSE BASE", properties, ctx)
    }
    fun trackStoreFilterApply(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "STORE FILTER APPLY"
        trackEvent("STORE BASE", properties, ctx)
    }
    fun trackStoreFilterClick(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "STORE FILTER CLICK"
        trackEvent("STORE BASE", properties, ctx)
    }
    fun trackStoreSortingApply(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "STORE SORTING APPLY"
        trackEvent("STORE BASE", properties, ctx)
    }
    fun trackStoreTabClick(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "STORE TAB CLICK"
        trackEvent("STORE BASE", properties, ctx)
    }
    fun trackContentItemClick(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "CONTENT ITEM CLICK"
        trackEvent("COURSE CONTENT", properties, ctx)
    }


    fun trackNamedEvent(ctx: Context, mainEvent: String, properties: HashMap<String, Any>) {
        trackEvent(mainEvent, properties, ctx)
    }
    /**
     * Builds a fresh map and adds each field only when it is present; with a null action no ACTION
     * key is set, so trackEvent records the string "null".
     */
    fun trackDynamicCard(ctx: Context, position: Int, action: String?, ctaModel: CTAModel?, deeplinkModel: DeeplinkModel?) {
        var map = HashMap<String, Any>()

        action?.let { map["ACTION"] = it }
        // -1 means no position, and the key is left out.
        if (position != -1)
            map["position"] = position

        ctaModel?.text?.let { map["ctaText"] = it }
        ctaModel?.type?.let { map["ctaType"] = it }
        // A screen or paramOne missing from the deeplink is left out of the event.
        ctaModel?.deeplink?.let {
            it.screen?.let { screen -> map["screenName"] = screen }
            it.paramOne?.let { param -> map["paramOne"] = param }
        }

        // Written after the CTA deeplink, so these values replace it: a CTA screen of A with a
        // deeplinkModel screen of B sends screenName B.
        deeplinkModel?.let {
            it.paramOne?.let { param -> map["paramOne"] = param }
            it.screen?.let { screen -> map["screenName"] = screen }
        }

        trackEvent("DYNAMIC_CARDS", map, ctx)
    }

}
