package apis

/**
 * Generic envelope; any field absent from the payload stays null.
 */
class DataResponse<T> {
    // Basic response fields
    var code: Int? = null
    var message: String? = null
    var data: T? = null
}
