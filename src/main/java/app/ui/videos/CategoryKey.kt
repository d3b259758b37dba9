package app.ui.videos

/**
 * Which list the category screen shows: the favourites, a fitness category or a video category.
 */
enum class CategoryKey {
    FAVORITE,
    FITNESS_ID,
    CATEGORY_ID
}
