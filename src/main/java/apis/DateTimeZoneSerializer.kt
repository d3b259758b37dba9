/*
 * Gives Gson a DateTimeZone adapter. Serializing writes the zone's raw offset as text, and
 * deserializing ignores the JSON and always returns the device's default zone.
 */
package apis

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTimeZone

class DateTimeZoneSerializer : JsonSerializer<DateTimeZone>, JsonDeserializer<DateTimeZone> {
    override fun serialize(
        src: DateTimeZone?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else JsonPrimitive(
            formatOffset(src.toTimeZone().rawOffset)
        )
    }

    /**
     * Turns a millisecond offset into hours and minutes, without zero padding: -19800000 gives
     * "-5:30", and 3600000 gives "1:0". Daylight saving time is not included, because rawOffset
     * leaves it out.
     */
    private fun formatOffset(offset: Int): String {
        val abs = Math.abs(offset)
        return (if (offset < 0) "-" else "") + (abs / (1000 * 60 * 60)).toString() + ":" +
            (abs % (1000 * 60 * 60) / (1000 * 60)).toString()
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTimeZone {
        return DateTimeZone.getDefault()
    }
}
