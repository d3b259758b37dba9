/*
 * Gives Gson a Joda LocalDateTime adapter that works the same way as the DateTime one. Serializing
 * writes ISO text, or JSON null for null. Deserializing trims quotes, tries the ISO date-time
 * parser, the ISO date with optional time parser and the FORMAT_FROM_SERVER pattern (read with the
 * French locale), and returns null for empty or unparseable text. The parsed instant is then
 * turned into local fields, using the zone that the parse produced.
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

import org.joda.time.LocalDateTime

internal class LocalDateTimeSerializer : JsonSerializer<LocalDateTime?>,
    JsonDeserializer<LocalDateTime?> {
    override fun serialize(
        src: LocalDateTime?,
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
    ): LocalDateTime? {
        if (json == null) return null
        var jsonAsString = json.asString
        jsonAsString = jsonAsString.trim('"')
        if (jsonAsString.isEmpty()) return null
        var localDateTime: LocalDateTime? = null
        val parsers = arrayOf(
            ISODateTimeFormat.dateTimeParser().parser,
            ISODateTimeFormat.dateOptionalTimeParser().parser,
            DateTimeFormat.forPattern(FORMAT_FROM_SERVER).withLocale(Locale.FRANCE).parser
        )
        val formatter = DateTimeFormatterBuilder()
            .append(null, parsers)
            .toFormatter()
        try {
            val dt = formatter.withOffsetParsed().parseDateTime(jsonAsString)
            // The chronology carries the offset from the text, so "2020-01-01T10:00:00.000+0200"
            // gives a local time of 10:00 instead of being shifted to the device's zone. Text with
            // no offset, such as "2020-01-01", is read in the default zone.
            localDateTime = LocalDateTime(dt.millis, dt.chronology)
        } catch (ignore: Exception) {
        }
        return localDateTime
    }
}
