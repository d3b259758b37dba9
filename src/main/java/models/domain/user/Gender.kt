/*
 * Pairs each gender with a label and a numeric code.
 */
package models.domain.user

enum class Gender(val description: String, val value: Int) {
    MAN("Homme", 1),
    WOMAN("Femme", 0);

    companion object{
        /**
         * Any code but 1 or 0, or null, gives null.
         */
        fun isGender(valueGender : Int?): Gender?{
            return when(valueGender){
                MAN.value -> MAN
                WOMAN.value -> WOMAN
                else -> null
            }
        }
    }
}
