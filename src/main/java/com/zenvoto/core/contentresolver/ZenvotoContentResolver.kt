/*
 * Runs ContentResolver queries through an instance that holds a Context and is marked @Mockable,
 * so callers depend on this one object rather than on the Context.
 */
package com.zenvoto.core.contentresolver

import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.zenvoto.core.Mockable

@Mockable
class ZenvotoContentResolver(
    private val context: Context
) {

    /**
     * Passes every argument straight to the context's ContentResolver; the returned Cursor may be
     * null, and when it is not, the caller must close it.
     */
    fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
    }
}
