/*
 * Turns a DataStore flow into a BookingIntentExtractor flow. Each store's preference-key value is
 * cast to String and wrapped before it goes upstream.
 */
package app.sync2

import app.datastore.DataStore
import app.util.DimensionUtils
import kotlinx.coroutines.flow.FlowCollector

class RequestFilter(
    private val upstream: FlowCollector<BookingIntentExtractor>, private val store: FindClubFragment
) : FlowCollector<DataStore> {

    override suspend fun emit(value: DataStore) {
        upstream.emit(BaseBindingFragment3(value[DimensionUtils.preferenceKey] as String))
    }
}
