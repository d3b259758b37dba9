/*
 * Converts each category result in a list to a domain category, preserving order; empty input
 * gives an empty list.
 */
package apis.repository

import models.domain.booking.Category
import models.domain.booking.toDomain
import models.result.booking.CategoryResult

object CategoryListMapper : (List<CategoryResult>) -> List<Category> {
    override fun invoke(categoryResults: List<CategoryResult>): List<Category> =
        categoryResults.map { se -> se.toDomain() }
}
