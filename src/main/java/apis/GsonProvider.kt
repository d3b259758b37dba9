/*
 * Holds one shared Gson, built once when the object is first used. It registers the DateTime,
 * DateTimeZone and LocalDateTime adapters so those types serialize through them.
 */
package apis

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

object GsonProvider {
    val gson: Gson

    init {
        val builder = GsonBuilder()

        builder.registerTypeAdapter(DateTime::class.java, DateTimeSerializer());
        builder.registerTypeAdapter(DateTimeZone::class.java, DateTimeZoneSerializer());
        builder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializer());

        val gson = builder.create()

        this.gson = gson
    }
}
