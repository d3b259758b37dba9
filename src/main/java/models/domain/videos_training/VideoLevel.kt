package models.domain.videos_training

/** Levelli videolar için seviye numarasına ait enum karşılığıdır. **/
enum class VideoLevel(val value: Int) {

    /**
     * Level 0 is also the fallback for null or unknown ids.
     */
    ALL_LEVEL(0), /** Tüm seviye **/
    EASY(1),  /** Kolay **/
    MEDIUM(2), /** Orta **/
    HARD(3); /** Zor **/
}
