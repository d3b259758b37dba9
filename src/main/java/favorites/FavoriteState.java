package favorites;

/**
 * Told each new like state of a news item; FavoriteButton and the like toggles call it.
 */
public interface FavoriteState {
    void setFavorite(boolean isFavorite);
}
