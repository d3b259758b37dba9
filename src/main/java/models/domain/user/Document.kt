/*
 * Holds a stored file's id, path, optional original name, and its bytes as a list of arrays.
 */
package models.domain.user

import java.io.Serializable

data class Document(
    val id: Int = 0,
    val path: String = "",
    var originalFilename: String? = null,
    var byteFile: List<ByteArray>? = null,
): Serializable
