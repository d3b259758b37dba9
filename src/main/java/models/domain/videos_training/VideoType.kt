package models.domain.videos_training

/** Videoların tür numarasına ait enum karşılığıdır. **/
enum class VideoType(val value: Int) {

    /**
     * There is no 0 entry; FILM is the fallback for null or unknown ids.
     */
    FILM(1),  /** Film ya da doğrudan oynatılabilir videolar için **/
    EPISODE(2), /** Dizi bölümleri için **/
    SERIE(3); /** Diziler için **/

}
