/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Serializing writes JSON null
 * for a null value and otherwise the full ISO-8601 date-time text. Deserializing strips
 * surrounding quotes, then lets one formatter try three parsers: ISO date-time, ISO date with
 * optional time, and the FORMAT_FROM_SERVER pattern. Any parse exception is caught, so text that
 * no parser accepts yields null instead of failing the whole document.
 */
package apis

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

import java.lang.reflect.Type
import java.util.Locale

import org.joda.time.format.DateTimeFormatterBuilder

import org.joda.time.DateTime

internal class DateTimeSerializer : JsonSerializer<DateTime?>, JsonDeserializer<DateTime?> {
    override fun serialize(
        src: DateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else JsonPrimitive(ISODateTimeFormat.dateTime().print(src))
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTime? {
        if (json == null) return null
        var jsonAsString = json.asString
        // Quotes are trimmed from both ends, so an input of just quote characters becomes empty
        // and returns null.
        jsonAsString = jsonAsString.trim('"')
        if (jsonAsString.isEmpty()) return null
        var dateTime: DateTime? = null
        val parsers = arrayOf(
            ISODateTimeFormat.dateTimeParser().parser,
            ISODateTimeFormat.dateOptionalTimeParser().parser,
            DateTimeFormat.forPattern(FORMAT_FROM_SERVER).withLocale(Locale.US).parser
        )
        val formatter = DateTimeFormatterBuilder()
            .append(null, parsers)
            .toFormatter()
        try {
            // withOffsetParsed keeps the offset written in the text, so
            // "2020-01-01T10:00:00.000+0200" stays at +02:00 instead of being moved to the default
            // zone.
            dateTime = formatter.withOffsetParsed().parseDateTime(jsonAsString)
        } catch (ignore: Exception) {
        }
        return dateTime
    }
}
